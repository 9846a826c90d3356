// Replacement of the billing client library's acknowledge timeout: tells the listener.
package b.a.a.a;

public class h0 implements Runnable {

    private final b_2 listener;

    public h0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.m);
    }
}
