// Replacement of the billing client library's acknowledge parameters: the purchase token.
package b.a.a.a;

public class a_2 {

    public String a;

    public a_2(Object unused) {
    }
}
