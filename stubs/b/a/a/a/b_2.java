// Replacement of the billing client library's acknowledge listener.
package b.a.a.a;

public interface b_2 {

    void a(g result);
}
