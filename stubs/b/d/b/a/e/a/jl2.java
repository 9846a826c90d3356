// Stand-in for the Mobile Ads SDK's request configuration parcel.
package b.d.b.a.e.a;

import b.d.b.a.a.o;

public class jl2 {

    public final o configuration;

    public jl2(o configuration) {
        this.configuration = configuration;
    }
}
