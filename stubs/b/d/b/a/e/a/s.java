// Stand-in for the Mobile Ads SDK's flags; without a server they keep their defaults.
package b.d.b.a.e.a;

import android.content.Context;

public class s {

    public static final i<Boolean> v2 = new i<>(false);

    public static void a(Context context) {
        // Nothing to load: no flag server.
    }
}
