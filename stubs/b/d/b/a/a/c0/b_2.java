// Stand-in for the Mobile Ads SDK's rewarded ad callback.
package b.d.b.a.a.c0;

public class b_2 {

    /** The ad was closed. */
    public void a() {
    }
}
