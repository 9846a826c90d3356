// Stand-in for the Mobile Ads SDK's adapter creator; no adapters exist here.
package b.d.b.a.e.a;

public class ua {
}
