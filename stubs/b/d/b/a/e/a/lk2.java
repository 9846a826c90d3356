// Stand-in for the Mobile Ads SDK's initialization task handed to the settings service.
package b.d.b.a.e.a;

import android.content.Context;

public class lk2 {

    public final mk2 manager;
    public final Context context;

    public lk2(mk2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
