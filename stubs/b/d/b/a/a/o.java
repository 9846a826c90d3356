// Stand-in for the Mobile Ads SDK's request configuration; -1 means unspecified.
package b.d.b.a.a;

public class o {

    public int a = -1;
    public int b = -1;
}
