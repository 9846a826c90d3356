// Replacement of the image loading library's entry point (b.b.a.c): d(context).j(resId).t(view) puts a drawable resource into an ImageView.
package b.b.a;

import android.content.Context;
import android.widget.ImageView;

public class c {

    private int resId;

    public static c d(Context context) {
        return new c();
    }

    public c j(int resId) {
        this.resId = resId;
        return this;
    }

    public void t(ImageView view) {
        view.setImageResource(resId);
    }
}
