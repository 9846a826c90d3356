// Replacement of the appcompat resources helper (a.b.k.m): m.j.Z loads a drawable for a theme.
package a.b.k;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class m {

    public static class j {
        public static Drawable Z(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
