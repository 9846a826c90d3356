/*
 * On a tap of the learn-more text, builds and shows a second dialog from eu_consent_more with the
 * same style and settings as the first. It fills in the app name, a privacy-policy link and a back
 * button, then lists the consent library's ad providers in a grid. The back button dismisses only
 * this second dialog, so the first one stays open for a choice.
 */
package app.ui;

import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentData;
import com.google.ads.consent.ConsentInformation;
import com.pelvodor.bakrieidquotes.R;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoClickListener implements View.OnClickListener {
	
	public final ConsentDialogState state;
	
	public MoreInfoClickListener(ConsentDialogState state) {
		super();
		this.state = state;
	}

	@Override
	public void onClick(View v) {
		
		a.b.k.i.a_2 dialogBuilder = new a.b.k.i.a_2(state.context, R.style.Custom_Dialog);
		//Get the layout inflater
		LayoutInflater inflater = LayoutInflater.from(state.context);
		View eulaLayout = inflater.inflate(R.layout.eu_consent_more, null);
		dialogBuilder.a_5.t = eulaLayout;
		dialogBuilder.a_5.s = 0;
		dialogBuilder.a_5.u = false;
		dialogBuilder.a_5.m = false;
		final a.b.k.i dialog = dialogBuilder.a();

		dialog.show();

		TextView textView = eulaLayout.findViewById(R.id.txtConsentMoreDescription1);
		textView.setText("You can change your choice anytime for " + state.context.getResources().getString(R.string.app_name) +" in the "
				+ "app settings. Learn how our partners collect and use data.");

		TextView textView2 = eulaLayout.findViewById(R.id.txtConsentMoreLearnMore);
		// Html.fromHtml makes the anchor a link span, LinkMovementMethod lets a tap open it, and
		// the text color is forced to blue.
		textView2.setText(Html.fromHtml("<a href=https://apps.example/privacy_policy>How " + state.context.getResources().getString(R.string.app_name) +" uses your data</a>"));
		textView2.setTextColor(Color.BLUE);
		textView2.setMovementMethod(LinkMovementMethod.getInstance());

		Button btnBack = eulaLayout.findViewById(R.id.btnConsentMoreBack);
		btnBack.setOnClickListener(new DismissClickListener(state, dialog));
		


		
		GridView gridNetworks = eulaLayout.findViewById(R.id.gridNetworkProviders);
		ConsentInformation info = ConsentInformation.c(state.context);
		List<AdProvider> providers = null;
		
        // The lock is held on the ConsentInformation instance while the provider list is copied,
        // so the adapter gets its own ArrayList instead of the list inside the consent data.
        synchronized (info) {
            ConsentData consentData =info.f();
            providers = new ArrayList<>(consentData.adProviders);
        }
        
		AdProviderAdapter adapter = new AdProviderAdapter(state.context, providers);
		
		gridNetworks.setAdapter(adapter);

	}
}
