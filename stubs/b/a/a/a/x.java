// Replacement of the billing client library's broadcast manager: the context and the purchases receiver.
package b.a.a.a;

import android.content.Context;

public class x {

    public final Context a;
    public final y b;
    final i c;

    x(Context context, i purchasesListener) {
        a = context;
        c = purchasesListener;
        b = new y(this);
    }
}
