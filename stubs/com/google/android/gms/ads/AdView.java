// Stand-in for the Mobile Ads SDK's banner view: shows a plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.d.b.a.a.e;

public class AdView extends FrameLayout {

    public e request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void b(e request) {
        this.request = request;
        // Nothing is fetched and no listener is told, unlike the Mobile Ads SDK, which loads over
        // the network.
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF607D8B);
        banner.setGravity(Gravity.CENTER);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(50 * getResources().getDisplayMetrics().density)));
    }

    /** Destroys the banner. */
    public void a() {
        request = null;
        removeAllViews();
    }
}
