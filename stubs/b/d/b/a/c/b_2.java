// Stand-in for the Mobile Ads SDK's object wrapper.
package b.d.b.a.c;

public class b_2<T> {

    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
