// Stand-in for the Mobile Ads SDK's main-thread handler.
package b.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class gn {

    public static Handler b_4 = new Handler(Looper.getMainLooper());
}
