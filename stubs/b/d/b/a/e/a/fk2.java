// Stand-in for the Mobile Ads SDK's ad request model: network extras by adapter class.
package b.d.b.a.e.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class fk2 {

    public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
}
