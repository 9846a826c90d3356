// Replacement of the billing client library's sku details: the product JSON of the store.
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class j {

    public final JSONObject b;

    public j(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + b;
    }
}
