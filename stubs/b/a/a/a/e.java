// Replacement of the billing client library's connection state listener.
package b.a.a.a;

public interface e {

    void a(g result);
}
