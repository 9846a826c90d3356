// Stand-in for the Mobile Ads SDK's rewarded ad: loads without a server.
package b.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public class xh {

    public final Context b_4;
    public final Loader a = this::load;
    public fk2 request;
    public boolean loaded;

    public xh(Context context) {
        b_4 = context;
    }

    private void load(fk2 request, fi callback) {
        this.request = request;
        gn.b_4.post(() -> {
            loaded = true;
            callback.b();
        });
    }

    public interface Loader {

        void S3(fk2 request, fi callback) throws RemoteException;
    }
}
