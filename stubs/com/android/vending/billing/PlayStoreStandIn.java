// Plain stand-in of the Play Store's billing service: holds the in-app product remove_ads and the purchases made; its buy screen answers unpaid unless a test approves.
package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class PlayStoreStandIn extends Binder implements IInAppBillingService {

    public static final String PRODUCT = "remove_ads";
    /** The stand-in the buy screen records purchases in: the last one created. */
    public static PlayStoreStandIn current;
    /** Set only by a test: the next buy screen approves the purchase. */
    public static boolean approveNextPurchase;

    private final Context context;
    private final String packageName;
    private final List<Map<String, Object>> purchases = new ArrayList<>();

    public PlayStoreStandIn(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        current = this;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only inapp is supported; any other type, subs included, gives 3 (billing unavailable),
        // whereas the Play Store also supports subscriptions.
        return "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if ("inapp".equals(type) && skus != null && skus.contains(PRODUCT)) {
            details.add(new JSONObject(Map.of("productId", PRODUCT, "type", "inapp", "price", "$1.99", "title", "Remove ads",
                    "skuDetailsToken", "details-" + PRODUCT, "packageName", this.packageName)).toString());
        }
        Bundle answer = answer(0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // The continuation token is ignored and all purchases come back in one answer with no
        // INAPP_CONTINUATION_TOKEN, whereas the Play Store can page them.
        ArrayList<String> data = new ArrayList<>();
        if ("inapp".equals(type)) {
            for (Map<String, Object> purchase : purchases) {
                data.add(new JSONObject(purchase).toString());
            }
        }
        return purchaseAnswer(data);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return buyIntent(sku, type);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type,
            String developerPayload) {
        return buyIntent(newSku, type);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload,
            Bundle extraParams) {
        return buyIntent(sku, type);
    }

    @Override
    public synchronized Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        for (Map<String, Object> purchase : purchases) {
            if (purchase.get("purchaseToken").equals(purchaseToken)) {
                purchase.put("acknowledged", true);
                return answer(0);
            }
        }
        return answer(8); // item not owned
    }

    /** Records an unacknowledged purchase of the sku and gives its JSON. */
    public synchronized String buy(String sku) {
        Map<String, Object> purchase = new HashMap<>(Map.of("orderId", "order-" + (purchases.size() + 1), "packageName", packageName,
                "productId", sku, "purchaseTime", System.currentTimeMillis(), "purchaseState", 0,
                "purchaseToken", UUID.randomUUID().toString(), "acknowledged", false));
        purchases.add(purchase);
        return new JSONObject(purchase).toString();
    }

    private Bundle buyIntent(String sku, String type) {
        if (!PRODUCT.equals(sku) || !"inapp".equals(type)) {
            return answer(4); // item unavailable
        }
        Bundle answer = answer(0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, new Intent(context, BuyScreen.class).putExtra("sku", sku),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    private static Bundle answer(int responseCode) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        return answer;
    }

    private static Bundle purchaseAnswer(ArrayList<String> data) {
        Bundle answer = answer(0);
        ArrayList<String> signatures = new ArrayList<>();
        for (String json : data) {
            // Every signature is the fixed text unsigned, unlike the Play Store, which signs each
            // purchase JSON with the app's license key.
            signatures.add("unsigned");
        }
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    /** The store's buy screen: answers at once, unpaid (user cancelled) unless approveNextPurchase is set. */
    public static class BuyScreen extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (approveNextPurchase && current != null) {
                approveNextPurchase = false;
                ArrayList<String> data = new ArrayList<>();
                data.add(current.buy(getIntent().getStringExtra("sku")));
                setResult(RESULT_OK, new Intent().putExtras(purchaseAnswer(data)));
            } else {
                setResult(RESULT_CANCELED, new Intent().putExtras(answer(1))); // user cancelled
            }
            finish();
        }
    }
}
