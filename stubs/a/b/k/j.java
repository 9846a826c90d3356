// Replacement of the appcompat base activity (a.b.k.j): the toolbar as action bar and the back dispatcher f.
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {

    // f.a() does the platform's default back; it never reaches a subclass's onBackPressed.
    protected final BackDispatcher f = new BackDispatcher();

    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    private void defaultBack() {
        super.onBackPressed();
    }

    public class BackDispatcher {
        public void a() {
            defaultBack();
        }
    }
}
