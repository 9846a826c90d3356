// Replacement of the billing client library's result: a response code and a debug message.
package b.a.a.a;

import android.os.Bundle;

import b.d.b.a.e.e.b_2;

public class g {

    public final int a;
    public final String b;

    g(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** The result a service answer bundle carries. */
    static g from(Bundle bundle) {
        return new g(b_2.a(bundle, "BillingClient"), b_2.g(bundle, "BillingClient"));
    }

    public static class a_2 {

        public int a;
        public String b;

        public g a() {
            return new g(a, b);
        }
    }
}
