// Stand-in for the Mobile Ads SDK's rewarded ad: loads without a server, shows a plain full-screen placeholder.
package b.d.b.a.a.c0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import b.d.b.a.e.a.xh;

public class a_2 {

    public final xh a_5;

    public a_2(Context context, String adUnitId) {
        a_5 = new xh(context);
    }

    /** Shows the loaded ad once; callback.a() runs when it is closed. */
    public void c(Activity activity, b_2 callback) {
        if (!a_5.loaded) {
            Log.w("Ads", "The rewarded ad is not loaded yet.");
            return;
        }
        a_5.loaded = false;
        TextView view = new TextView(activity);
        view.setText("Rewarded ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(closed -> callback.a());
        dialog.show();
    }
}
