// Replacement of the billing client library's sku details listener.
package b.a.a.a;

import java.util.List;

public interface k {

    void a(g result, List<j> skuDetails);
}
