/*
 * Helpers that play the phone's part around the app for the tests and for Launcher.
 * installPlayStore registers a billing service with Robolectric's package manager. until pumps the
 * paused main looper until a condition holds. buy replays a buy flow by hand, because Robolectric
 * only records the activities an app starts and never runs them. nextStarted and buy both wait
 * through until, so every wait has the same deadline.
 */
package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.PlayStoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device's part for the Launcher and the tests: the installed Play Store, waiting for the
 * app's background work, and the store's buy screen.
 */
final class Device {

    private Device() {
    }

    /** Installs the Play Store stand-in as a bindable billing service of com.android.vending. */
    static PlayStoreStandIn installPlayStore() {
        Application app = RuntimeEnvironment.getApplication();
        // The component sits in package com.android.vending and answers the
        // InAppBillingService.BIND action, which is what the billing client's bind intent targets.
        ComponentName store = new ComponentName("com.android.vending", PlayStoreStandIn.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        PlayStoreStandIn standIn = new PlayStoreStandIn(app, app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindService(store, standIn);
        return standIn;
    }

    /** Runs the main thread's queue until the condition holds; fails after 10 s. */
    static void until(BooleanSupplier condition) {
        // Ten seconds in nanoseconds; nanoTime is monotonic, so changes to the wall clock cannot
        // stretch the wait.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            // Idles first, so a condition that queued main-thread work already satisfies returns
            // without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition failed, so a condition met just at the deadline
            // still passes.
            assertTrue("timed out", System.nanoTime() < deadline);
            try {
                // The short sleep gives background threads time to post their results to the main
                // queue.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda hand out the intent. getNextStartedActivity removes
        // the intent it returns, so the first non-null value must be kept.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Plays the store's part of a buy flow that the activity started: ProxyBillingActivity runs,
     * the store's buy screen answers, and its answer goes back to ProxyBillingActivity.
     */
    static void buy(Activity activity) {
        Intent proxyIntent = nextStarted(activity);
        // The activity must have started the billing library's proxy activity; anything else fails
        // here.
        assertEquals(ProxyBillingActivity.class.getName(), proxyIntent.getComponent().getClassName());
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(proxy).getNextStartedActivityForResult();
        Activity buyScreen = Robolectric.buildActivity(PlayStoreStandIn.BuyScreen.class, request.intent).setup().get();
        // Hands the buy screen's result code and data back to the proxy, as if the started
        // activity had finished.
        shadowOf(proxy).receiveResult(request.intent, shadowOf(buyScreen).getResultCode(),
                shadowOf(buyScreen).getResultIntent());
        // Runs whatever the proxy posted in response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's navigation button (drawer toggle or back arrow). */
    static void tapNavigation(Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation button. The loop fails with "no
        // navigation button" when there is none, as with no navigation icon set.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Collects the views below root with the given id. */
    static void find(View root, int id, List<View> found) {
        // Walks depth-first with the parent before its children, so found keeps view order; root
        // itself counts when its id matches.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
    }
}
