/*
 * Reacts to the outcome of a consent information update. On failure it only logs. On a status, it
 * reads the EEA-or-unknown flag and, for an UNKNOWN status with that flag set, builds and shows
 * the eu_consent layout as a dialog. It stores that dialog in the shared ConsentDialogState, fills
 * in its texts, and wires the yes, no and learn-more views to listeners that share the same state.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pelvodor.bakrieidquotes.R;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
	
	public final ConsentDialogState dialogState;
	
	public ConsentUpdateListener(ConsentDialogState dialogState) {
		super();
		this.dialogState = dialogState;
	}
	
	@Override
	public void a(String errorDescription) {
		// No dialog is shown on failure; only the error description is logged under the shared
		// tag.
		Log.e(dialogState.tag, "User's consent status failed to update: " + errorDescription);
	}
	
	@Override
	public void b(ConsentStatus consentStatus) {
		// The flag comes from the object returned by f on the ConsentInformation instance for this
		// context.
		boolean inEEA = ConsentInformation.c(dialogState.context).f().isRequestLocationInEeaOrUnknown;
		if (inEEA) {
			Log.d(dialogState.tag, "User is from EEA " + consentStatus);
			// Any other status, such as PERSONALIZED, shows nothing, so only UNKNOWN opens the
			// dialog.
			if (consentStatus == ConsentStatus.UNKNOWN) {
		
				a.b.k.i.a_2 dialogBuilder = new a.b.k.i.a_2(dialogState.context, R.style.Custom_Dialog);
				//Get the layout inflater
				LayoutInflater inflater = LayoutInflater.from(dialogState.context);
				View eulaLayout = inflater.inflate(R.layout.eu_consent, null);
				dialogBuilder.a_5.t = eulaLayout;
				dialogBuilder.a_5.s = 0;
				dialogBuilder.a_5.u = false;
				dialogBuilder.a_5.m = false;
				// The dialog must be stored in dialogState, because YesClickListener and
				// NoClickListener read state.dialog when tapped and call cancel on it.
				dialogState.dialog = dialogBuilder.a();
		
				dialogState.dialog.show();
		
				Button btnYes = eulaLayout.findViewById(R.id.btnConsentYes);
				Button btnNo = eulaLayout.findViewById(R.id.btnConsentNo);
				btnYes.setText("Yes, continue to show relevant ads");
				btnNo.setText("No, show ads that are irrelevant");
				btnYes.setOnClickListener(new YesClickListener(dialogState));
				btnNo.setOnClickListener(new NoClickListener(dialogState));
		
				TextView textViewDescription1 = eulaLayout.findViewById(R.id.txtConsentDescription1);
				textViewDescription1.setText("We use Google Admob to show ads. Ads support our work, and enable further development of this app. We care about your privacy and data security.");
		
				TextView textViewDescription2 = eulaLayout.findViewById(R.id.txtConsentDescription2);
				textViewDescription2.setText("Can we continue to use your data to tailor ads for you?");
		
				TextView textViewDescription3 = eulaLayout.findViewById(R.id.txtConsentDescription3);
				textViewDescription3.setText("You can change your choice anytime for " + dialogState.context.getResources().getString(R.string.app_name) +" in the "
						+ "app settings. Our partners will collect data and use a unique identifier on your device to show you ads.");
		
				TextView textViewLearnMore = eulaLayout.findViewById(R.id.txtConsentMoreLearnMore);
				textViewLearnMore.setText("Learn how " + dialogState.context.getResources().getString(R.string.app_name) +" and our partners collect and use data.");
		
				// Tapping learn-more opens a second dialog over this one without closing this one.
				textViewLearnMore.setOnClickListener(new MoreInfoClickListener(dialogState));
			}
		}
		else {
			Log.d(dialogState.tag, "User is not from EEA " + consentStatus);
		}
	}
}
