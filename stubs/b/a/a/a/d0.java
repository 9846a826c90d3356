// Replacement of the billing client library's acknowledge request; the answer goes to the listener on the main thread.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class d0 implements Callable<Void> {

    private final d client;
    private final a_2 params;
    private final b_2 listener;

    public d0(d client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g result;
        try {
            result = g.from(client.service.acknowledgePurchase(9, client.e.getPackageName(), params.a, new Bundle()));
        } catch (Exception ex) {
            b.d.b.a.e.e.b_2.h("BillingClient", "Error acknowledge purchase: " + ex);
            result = v.l;
        }
        final g answer = result;
        client.mainHandler.post(() -> listener.a(answer));
        return null;
    }
}
