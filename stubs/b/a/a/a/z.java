// Replacement of the billing client library's sku details query; the answer goes to the listener on the main thread.
package b.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class z implements Callable<Void> {

    private final d client;
    private final String skuType;
    private final List<String> skus;
    private final k listener;

    public z(d client, String skuType, List<String> skus, Object unused, k listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g result;
        List<j> details = null;
        try {
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
            // All skus go into one request here, while the billing library splits the list into
            // batches of 20 and sends one getSkuDetails call per batch.
            Bundle answer = client.service.getSkuDetails(3, client.e.getPackageName(), skuType, request);
            result = g.from(answer);
            ArrayList<String> list = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
            if (result.a == 0 && list != null) {
                details = new ArrayList<>();
                for (String json : list) {
                    details.add(new j(json));
                }
            }
        } catch (Exception ex) {
            b.d.b.a.e.e.b_2.h("BillingClient", "querySkuDetails got an exception: " + ex);
            result = v.j;
        }
        final g answerResult = result;
        final List<j> answerDetails = details;
        client.mainHandler.post(() -> listener.a(answerResult, answerDetails));
        return null;
    }
}
