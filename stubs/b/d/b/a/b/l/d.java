// Stand-in for the Mobile Ads SDK's logging helper.
package b.d.b.a.b.l;

import android.util.Log;

public class d {

    public static void b2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void x2(String message) {
        Log.w("Ads", message);
    }
}
