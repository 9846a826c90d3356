// Replacement of the billing client library's buy intent request with extra params.
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {

    private final d client;
    private final int apiVersion;
    private final j sku;
    private final String skuType;
    private final Bundle extraParams;

    public n(d client, int apiVersion, j sku, String skuType, f params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() throws Exception {
        return client.service.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), sku.a(), skuType, null, extraParams);
    }
}
