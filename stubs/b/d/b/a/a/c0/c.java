// Stand-in for the Mobile Ads SDK's rewarded ad load callback.
package b.d.b.a.a.c0;

import b.d.b.a.a.k;

public abstract class c {

    public abstract void a(k error);

    /** The ad was loaded. */
    public abstract void b();
}
