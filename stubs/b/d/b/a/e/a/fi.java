// Stand-in for the Mobile Ads SDK's rewarded ad load callback wrapper.
package b.d.b.a.e.a;

import b.d.b.a.a.c0.c;

public class fi {

    private final c callback;

    public fi(c callback) {
        this.callback = callback;
    }

    /** The ad was loaded. */
    public void b() {
        callback.b();
    }
}
