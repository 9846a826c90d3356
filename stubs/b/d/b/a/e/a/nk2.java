// Stand-in for the Mobile Ads SDK's initialization status.
package b.d.b.a.e.a;

public class nk2 {

    public final mk2 manager;

    public nk2(mk2 manager) {
        this.manager = manager;
    }
}
