// Stand-in for the Mobile Ads SDK's process-wide initializer: keeps the application context.
package b.d.b.a.e.a;

import android.content.Context;

public class pa {

    public static pa b_4;

    public Context context;

    public void b(Context context, Object unused) {
        this.context = context.getApplicationContext();
    }
}
