// Replacement of the billing client library's client: binds the store's billing service and runs requests on a background executor.
package b.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class d extends c {

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b_4 = "2.1.0";
    public final x d_3;
    public final Context e;
    public ServiceConnection g;
    /** Supported by the service: h subscriptions, i subscription updates, j buy intent extra params, l acknowledge. */
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean l;
    public final boolean p;
    public String r;
    /** Hands the buy screen's answer from ProxyBillingActivity to the purchases listener. */
    public final ResultReceiver s;
    volatile IInAppBillingService service;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public d(boolean enablePendingPurchases, Context context, i purchasesListener) {
        p = enablePendingPurchases;
        e = context.getApplicationContext();
        d_3 = new x(e, purchasesListener);
        s = new ResultReceiver(mainHandler) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                purchasesListener.a(new g(code, b.d.b.a.e.e.b_2.g(data, "BillingClient")),
                        b.d.b.a.e.e.b_2.purchases(data, "BillingClient"));
            }
        };
    }

    public boolean a() {
        return a == 2 && service != null;
    }

    /** Reports a failed flow to the purchases listener. */
    public void b(g result) {
        d_3.c.a(result, null);
    }

    /** Runs the task in the background; after timeoutMs an unfinished task is cancelled and onTimeout runs on the main thread. */
    public <T> Future<T> c(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        final Future<T> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException ex) {
            b.d.b.a.e.e.b_2.h("BillingClient", "Async task throws exception " + ex);
            return null;
        }
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                b.d.b.a.e.e.b_2.h("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    public g e() {
        return a == 0 || a == 3 ? v.l : v.j;
    }

    public class a_2 implements ServiceConnection {

        private final e listener;

        public a_2(e stateListener, Object unused) {
            listener = stateListener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IInAppBillingService connected = (IInAppBillingService) binder;
            String packageName = e.getPackageName();
            try {
                l = j = connected.isBillingSupported(9, packageName, "inapp") == 0;
                h = i = connected.isBillingSupported(9, packageName, "subs") == 0;
            } catch (RemoteException ex) {
                a = 0;
                listener.a(v.l);
                return;
            }
            service = connected;
            a = 2;
            listener.a(v.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            a = 0;
        }
    }
}
