// Replacement of the appcompat drawer toggle (a.b.k.c): the toolbar button that opens and closes the start drawer.
package a.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import a.b.m.a.d;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c implements DrawerLayout.Listener {

    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d c = new d();
    public boolean e = true; // indicator enabled
    public final int f; // description while closed
    public final int g; // description while open
    public boolean i; // warned that the navigation icon is missing

    public c(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        f = openRes;
        g = closeRes;
        // In this stub the button toggles whatever e holds and whatever the drawer's lock mode is.
        // Appcompat's toggle only toggles while the indicator is enabled and respects lock modes.
        toolbar.setNavigationOnClickListener(view -> {
            if (b.n(Gravity.START)) {
                b.b(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(float position) {
        e(position);
    }

    public static class ToolbarDelegate {

        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        // A toolbar always has room for its navigation button.
        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
