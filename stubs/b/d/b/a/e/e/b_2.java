// Replacement of the billing client library's logging and bundle helper.
package b.d.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

import b.a.a.a.h;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class b_2 {

    /** The response code of a service answer: 0 when absent, 6 (error) for no answer or a bad value. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            h(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        h(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String g(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    /** The purchases in INAPP_PURCHASE_DATA_LIST, or null when the bundle holds none. */
    public static List<h> purchases(Bundle bundle, String tag) {
        // Purchases are built from the JSON alone and INAPP_DATA_SIGNATURE_LIST is never read,
        // unlike the billing library, which pairs each purchase with its signature.
        ArrayList<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<h> purchases = new ArrayList<>();
        for (String json : data) {
            try {
                purchases.add(new h(json));
            } catch (JSONException ex) {
                h(tag, "Got an exception trying to decode the purchase: " + ex);
            }
        }
        return purchases;
    }
}
