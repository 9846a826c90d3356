// Replacement of the core library's activity helper (a.h.d.a_2): hands the permission request to the platform.
package a.h.d;

import android.app.Activity;

public class a_2 {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
