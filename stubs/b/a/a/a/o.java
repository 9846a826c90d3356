// Replacement of the billing client library's owned purchases query (runs off the main thread).
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o implements Callable<h.a_2> {

    private final d client;
    private final String skuType;

    public o(d client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public h.a_2 call() throws Exception {
        Bundle answer = client.service.getPurchases(3, client.e.getPackageName(), skuType, null);
        g result = g.from(answer);
        return new h.a_2(result, result.a == 0 ? b.d.b.a.e.e.b_2.purchases(answer, "BillingClient") : null);
    }
}
