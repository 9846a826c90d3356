/*
 * Acts on purchase lists passed to a with a billing result, looking only at the remove_ads
 * product. Each matching purchase that is neither pending nor acknowledged gets an acknowledgment
 * request built from its token and sent through the activity's billingClient. An acknowledgment
 * result whose a field is 0 calls MainActivity.onAdsRemoved and shows a toast.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Toast;

import b.a.a.a.d0;
import b.a.a.a.h0;
import b.a.a.a.v;

import com.pelvodor.bakrieidquotes.MainActivity;

import java.util.List;

import org.json.JSONObject;

public class RemoveAdsPurchaseListener implements b.a.a.a.i {
	
	public final MainActivity activity;
	
	public RemoveAdsPurchaseListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	public void a(b.a.a.a.g billingResult, List<b.a.a.a.h> list) {
		// Every purchase is skipped unless the result's a field is 0 and a list is given.
		if (billingResult.a == 0 && list != null) {
            for (b.a.a.a.h purchase : list) {
            		if(purchase.c.optString("productId").equals("remove_ads")){
            			
	            	        b.a.a.a.b_2 acknowledgePurchaseListener = new b.a.a.a.b_2() {
	    		                @Override
	    		                public void a(b.a.a.a.g acknowledgeResult) {
	    		                	if (acknowledgeResult.a == 0)
	    		                	{
	    		                		MainActivity.onAdsRemoved(activity);
	    		                    	Toast.makeText(activity, "Congrats! You are Ad free!", Toast.LENGTH_SHORT).show();
	    		                   
	    		                	}
	    		                }
	    				};
	    				
	    		        // A stored state of 4 marks a pending purchase, anything else counts as purchased
	    		        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
	    		        
	    		        // A missing acknowledged key defaults to true, so that purchase is
	    		        // skipped. Example: a stored purchaseState of 4 gives 2 and nothing is
	    		        // sent; 0 or a missing key gives 1.
	    		        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
	    		            JSONObject purchaseJson = purchase.c;
	    		            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
	    		            if (purchaseToken == null) {
	    		                throw new IllegalArgumentException("Purchase token must be set");
	    		            }
	    		            b.a.a.a.a_2 params = new b.a.a.a.a_2(null);
	    		            params.a = purchaseToken;

	    		            b.a.a.a.d billingClient = (b.a.a.a.d) activity.billingClient;
	    		            b.a.a.a.g result;
	    		            // The checks run in order, and the first that fails picks a fixed
	    		            // result from v without sending anything; an empty token is logged
	    		            // first.
	    		            if (!billingClient.a()) {
	    		                result = v.l;
	    		            } else if (TextUtils.isEmpty(params.a)) {
	    		                b.d.b.a.e.e.b_2.h("BillingClient", "Please provide a valid purchase token.");
	    		                result = v.i;
	    		            } else if (!billingClient.l) {
	    		                result = v.b_4;
	    		            } else {
	    		                // Once the request is queued the listener receives the result later
	    		                if (billingClient.c(new d0(billingClient, params, acknowledgePurchaseListener), 30000L, new h0(acknowledgePurchaseListener)) != null) {
	    		                    // continue skips the direct listener call below, so the
	    		                    // listener runs once for this purchase.
	    		                    continue;
	    		                }
	    		                result = billingClient.e();
	    		            }
	    		            // Each path that did not queue reports through the same listener,
	    		            // which acts only when the result's a field is 0.
	    		            acknowledgePurchaseListener.a(result);
	    		        }
    		        }
        		}
		}
	}

}
