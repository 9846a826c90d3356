// Replacement of the billing client library's buy flow parameters.
package b.a.a.a;

import java.util.ArrayList;

public class f {

    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<j> g;
    public boolean h;

    public f(Object unused) {
    }
}
