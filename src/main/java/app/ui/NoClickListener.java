/*
 * No-button handler: cancels state.dialog, which ConsentUpdateListener sets before wiring this,
 * shows a thank-you toast, and then passes NON_PERSONALIZED with source "programmatic" to h.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class NoClickListener implements View.OnClickListener {
	
	public final ConsentDialogState state;
	
	public NoClickListener(ConsentDialogState state) {
		super();
		this.state = state;
	}

	@Override
	public void onClick(View v) {
		state.dialog.cancel();
		Toast.makeText(state.context, "Thank You !", Toast.LENGTH_LONG).show();
		ConsentInformation.c(state.context).h(ConsentStatus.NON_PERSONALIZED, "programmatic");
	}
}
