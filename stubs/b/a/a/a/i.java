// Replacement of the billing client library's purchases-updated listener.
package b.a.a.a;

import java.util.List;

public interface i {

    void a(g result, List<h> purchases);
}
