/*
 * Tests the consent dialog that MainActivity opens. Each test seeds the consent_information
 * preferences the consent library reads, then inspects the dialogs, the toasts and the npa extra
 * on each banner's ad request. A choice of No must persist in both the library's store and the
 * app's own consent preferences. Banners started later, on both screens, must then carry npa "1".
 */
package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Before
    public void setUp() {
        MainActivity.adsRemoved = false;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** What the consent service would have stored on this device. */
    static void stored(String key, Object value) {
        // commit writes synchronously, so the value is in place before the activity under test
        // starts and reads it.
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("consent_information", Context.MODE_PRIVATE).edit();
        // Only Boolean and String values are handled; any other type fails the String cast.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    static String npa(AdView banner) {
        // Reads the npa string through request.a from the banner's AdMob network extras; null when
        // that bundle has no npa key.
        return banner.request.a.networkExtras.get(AdMobAdapter.class).getString("npa");
    }

    @Test
    public void noStoresNonPersonalizedAndTheNextStartAsksForNonPersonalizedAds() {
        MainActivity main = MainActivityTest.start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Before any choice, the first banner's request has no npa value.
        assertNull(npa(main.findViewById(R.id.adViewActivityMain)));
        consent.findViewById(R.id.btnConsentNo).performClick();
        assertFalse(consent.isShowing());
        assertEquals("Thank You !", ShadowToast.getTextOfLatestToast());
        // The status read back through ConsentInformation must now be NON_PERSONALIZED.
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.c(main).f().consentStatus);

        main = MainActivityTest.start();
        // With the choice stored, the second start opens no new dialog: the latest dialog is still
        // the one closed above.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals("1", npa(main.findViewById(R.id.adViewActivityMain)));
        // The app mirrors the choice as consentResult "1" in its own consent preferences file.
        assertEquals("1", main.getSharedPreferences("consent", 0).getString("consentResult", null));
        // SubMenuActivity builds its own banner, which must also carry npa "1"; tq2 is just any
        // quote drawable.
        Intent quote = new Intent(main, SubMenuActivity.class).putExtra("id", R.drawable.tq2);
        SubMenuActivity sub = Robolectric.buildActivity(SubMenuActivity.class, quote).setup().get();
        assertEquals("1", npa(sub.findViewById(R.id.adViewSubMenu)));
    }

    @Test
    public void learnMoreListsTheProvidersAndItsBackClosesOnlyIt() {
        // Seeds two providers as the JSON list kept under ad_providers, so the learn-more grid
        // must hold exactly two entries.
        stored("ad_providers", "[{\"name\":\"First Ads\",\"privacyPolicyUrlString\":\"https://first.example/privacy\"},"
                + "{\"name\":\"Second Ads\",\"privacyPolicyUrlString\":\"https://second.example/privacy\"}]");
        MainActivityTest.start();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.txtConsentMoreLearnMore).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        GridView providers = more.findViewById(R.id.gridNetworkProviders);
        assertEquals(2, providers.getAdapter().getCount());
        // Builds the view for position 1 without a recycled view, to read the second provider's
        // name.
        TextView second = (TextView) providers.getAdapter().getView(1, null, providers);
        assertEquals("Second Ads", second.getText().toString());
        // Back must close only the learn-more dialog and leave the consent dialog beneath it open.
        more.findViewById(R.id.btnConsentMoreBack).performClick();
        assertFalse(more.isShowing());
        assertTrue(consent.isShowing());
    }

    @Test
    public void noDialogForAStoredChoiceOrOutsideTheEea() {
        // A stored PERSONALIZED status suppresses the dialog.
        stored("consent_status", ConsentStatus.PERSONALIZED.name());
        MainActivityTest.start();
        assertNull(ShadowDialog.getLatestDialog());
        // An UNKNOWN status still shows no dialog once the device is marked as outside the EEA.
        stored("consent_status", ConsentStatus.UNKNOWN.name());
        stored("in_eea_or_unknown", false);
        MainActivityTest.start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
