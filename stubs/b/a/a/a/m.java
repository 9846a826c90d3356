// Replacement of the billing client library's buy intent request that replaces an old sku.
package b.a.a.a;

import android.os.Bundle;

import java.util.Collections;
import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {

    private final d client;
    private final f params;
    private final j sku;

    public m(d client, f params, j sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntentToReplaceSkus(5, client.e.getPackageName(), Collections.singletonList(params.c), sku.a(), "subs", null);
    }
}
