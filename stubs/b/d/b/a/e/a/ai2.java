// Stand-in for the Mobile Ads SDK's flag reader.
package b.d.b.a.e.a;

public class ai2 {

    public static final ai2 j = new ai2();

    public final Reader f = new Reader();

    public static class Reader {

        public <T> T a(i<T> flag) {
            return flag.value;
        }
    }
}
