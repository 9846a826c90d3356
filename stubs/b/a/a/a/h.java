// Replacement of the billing client library's purchase: the purchase JSON of the store.
package b.a.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class h {

    public final JSONObject c;

    public h(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The purchases owned, with the result of the query. */
    public static class a_2 {

        public final g b;
        public final List<h> a;

        public a_2(g result, List<h> purchases) {
            b = result;
            a = purchases;
        }
    }
}
