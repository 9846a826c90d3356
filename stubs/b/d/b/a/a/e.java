// Stand-in for the Mobile Ads SDK's ad request and its builder: carries the network extras.
package b.d.b.a.a;

import android.os.Bundle;

import b.d.b.a.e.a.fk2;

public class e {

    public final fk2 a;

    e(fk2 a) {
        this.a = a;
    }

    public static class a_2 {

        private final fk2 request = new fk2();

        public void a(Class<?> adapterClass, Bundle extras) {
            request.networkExtras.put(adapterClass, extras);
        }

        public e b() {
            return new e(request);
        }
    }
}
