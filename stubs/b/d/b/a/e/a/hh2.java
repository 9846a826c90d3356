// Stand-in for the Mobile Ads SDK's request parcel factory; the request itself is the parcel.
package b.d.b.a.e.a;

import android.content.Context;

public class hh2 {

    public static fk2 a(Context context, fk2 request) {
        return request;
    }
}
