// Replacement of the billing client library's proxy activity: starts the store's buy screen and hands its answer to the client.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import b.d.b.a.e.e.b_2;

public class ProxyBillingActivity extends Activity {

    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the billing library's activity, this one starts the buy screen again on every
        // onCreate, even after recreation, because saved state is never read.
        receiver = getIntent().getParcelableExtra("result_receiver");
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            b_2.h("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + ex);
            receiver.send(6, null);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Bundle extras = data == null ? null : data.getExtras();
            // Without an answer from the buy screen: cancelled is user cancelled (1), anything else an error (6).
            int code = extras != null && extras.containsKey("RESPONSE_CODE") ? b_2.a(extras, "ProxyBillingActivity")
                    : resultCode == RESULT_CANCELED ? 1 : 6;
            receiver.send(code, extras);
            finish();
        }
    }
}
