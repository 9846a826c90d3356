package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import b.a.a.a.d;

import com.android.vending.billing.PlayStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    PlayStoreStandIn store;

    @Before
    public void setUp() {
        MainActivity.adsRemoved = false;
        PlayStoreStandIn.approveNextPurchase = false;
        // AsyncTask work runs inline on the submitting thread, so background steps finish before
        // the next line runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    MainActivity startWithPlayStore() {
        store = Device.installPlayStore();
        MainActivity main = MainActivityTest.start();
        // Polls a() on the client, cast to d, until it returns true.
        Device.until(((d) main.billingClient)::a);
        return main;
    }

    /**
     * True only when all three agree. The banner is visible and has a child, the remove-ads menu
     * item is visible, and the stored remove_ads flag is false or absent.
     */
    static boolean adsShown(MainActivity main) {
        return MainActivityTest.bannerShown(main.adView)
                && main.navigationView.getMenu().findItem(R.id.removeAds).isVisible()
                && !main.getSharedPreferences("consent", 0).getBoolean("remove_ads", false);
    }

    @Test
    public void anUnpaidPurchaseKeepsTheAds() {
        MainActivity main = startWithPlayStore();
        main.findViewById(R.id.removeAds).performClick();
        // setUp cleared approveNextPurchase, so the buy screen answers without approval;
        // purchasePending must drop back to false and the ads stay.
        Device.buy(main);
        assertFalse(main.purchasePending);
        assertTrue(adsShown(main));
    }

    @Test
    public void anApprovedPurchaseIsAcknowledgedAndRemovesTheAds() {
        MainActivity main = startWithPlayStore();
        PlayStoreStandIn.approveNextPurchase = true;
        main.findViewById(R.id.removeAds).performClick();
        Device.buy(main);
        // adsRemoved may only change after later main-looper work, so the test polls rather than
        // asserting at once.
        Device.until(() -> MainActivity.adsRemoved);
        assertFalse(MainActivityTest.bannerShown(main.adView));
        // With the drawer opened, no view with the removeAds id may be found.
        Device.tapNavigation(main.findViewById(R.id.main_toolbar_id));
        assertNull(main.findViewById(R.id.removeAds));
        assertTrue(main.getSharedPreferences("consent", 0).getBoolean("remove_ads", false));
        assertEquals("Congrats! You are Ad free!", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getPurchases(3, main.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0).contains("\"acknowledged\":true"));

        // Clearing the static flag shows that a fresh MainActivity hides its banner from the
        // stored remove_ads preference alone.
        MainActivity.adsRemoved = false;
        assertFalse(MainActivityTest.bannerShown(MainActivityTest.start().adView));
    }

    @Test
    public void anOwnedPurchaseIsRestoredWithoutBuying() {
        MainActivity main = startWithPlayStore();
        // The item is owned before the click, so it must be restored without any activity being
        // started.
        store.buy("remove_ads");
        main.findViewById(R.id.removeAds).performClick();
        Device.until(() -> MainActivity.adsRemoved);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(MainActivityTest.bannerShown(main.adView));
    }

    @Test
    public void withoutThePlayStoreRemoveAdsChangesNothing() {
        // installPlayStore is not called here, so binding fails and the client logs it under the
        // BillingClient tag.
        MainActivity main = MainActivityTest.start();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Billing service unavailable on device.")));
        main.findViewById(R.id.removeAds).performClick();
        // Drains the main looper so any work the click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(adsShown(main));
    }
}
