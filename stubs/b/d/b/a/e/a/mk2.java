// Stand-in for the Mobile Ads SDK's settings manager: one per process, with an in-process settings service.
package b.d.b.a.e.a;

import android.content.Context;

import b.d.b.a.a.o;
import b.d.b.a.a.w.c;
import b.d.b.a.c.b_2;

public class mk2 {

    private static mk2 instance;

    public final Object a_5 = new Object();
    public dj2 b_4;
    public boolean c;
    public o e = new o();
    public Object f;

    public static synchronized mk2 c() {
        if (instance == null) {
            instance = new mk2();
        }
        return instance;
    }

    public void b(Context context) {
        b_4 = new Service();
    }

    /** The SDK version. */
    public String a() {
        return "20.2.0";
    }

    /** Wraps the listener told when initialization completes. */
    public class a_2 {

        private final c listener;

        public a_2(c listener, Object unused) {
            this.listener = listener;
        }

        public void a() {
            listener.a();
        }
    }

    /** Records what it is given; Q() completes initialization and tells the listener on the main thread. */
    public static class Service implements dj2 {

        public a_2 listener;
        public ua adapterCreator;
        public boolean initialised;
        public b_2<?> wrapper;
        public jl2 configuration;

        public void U1(a_2 listener) {
            this.listener = listener;
        }

        public void e2(ua adapterCreator) {
            this.adapterCreator = adapterCreator;
        }

        public void Q() {
            initialised = true;
            if (listener != null) {
                gn.b_4.post(listener::a);
            }
        }

        public void r7(Object unused, b_2<?> wrapper) {
            this.wrapper = wrapper;
        }

        public void Z6(jl2 configuration) {
            this.configuration = configuration;
        }
    }
}
