// Stand-in for the Mobile Ads SDK's task that tells the listener initialization is complete.
package b.d.b.a.e.a;

import b.d.b.a.a.w.c;

public class ok2 implements Runnable {

    private final c listener;

    public ok2(mk2 manager, c listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
