// Replacement of the billing client library's purchases-updated receiver.
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class y extends BroadcastReceiver {

    public final x c;
    public boolean b_4;

    y(x manager) {
        c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        c.c.a(g.from(intent.getExtras()), b.d.b.a.e.e.b_2.purchases(intent.getExtras(), "BillingBroadcastManager"));
    }
}
