// Replacement of the billing client library's plain buy intent request.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {

    private final d client;
    private final j sku;
    private final String skuType;

    public p(d client, j sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntent(3, client.e.getPackageName(), sku.a(), skuType, null);
    }
}
