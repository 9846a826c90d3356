// Stand-in for the Mobile Ads SDK's flag: holds its default value.
package b.d.b.a.e.a;

public class i<T> {

    public final T value;

    public i(T value) {
        this.value = value;
    }
}
