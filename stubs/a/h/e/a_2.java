// Replacement of the core library's context helper (a.h.e.a_2): the platform's permission check.
package a.h.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
