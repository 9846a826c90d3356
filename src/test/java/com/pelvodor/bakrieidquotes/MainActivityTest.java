/*
 * Exercises MainActivity and the screens it opens: the card grid, taps on quotes, the drawer and
 * its items, the banner and the rewarded ad. The static helpers start, views, drawableOf and
 * bannerShown are also used by the other tests, so a change to them reaches those tests too. Each
 * test first resets the static adsRemoved flag, which outlives any one activity, and makes
 * AsyncTasks run inline.
 */
package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        MainActivity.adsRemoved = false;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static MainActivity start() {
        // setup() runs create, start and resume and makes the activity visible, so its views exist
        // when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        Device.find(root, id, found);
        return found;
    }

    static int drawableOf(View image) {
        // Gives the resource id the ImageView's drawable was loaded from; a view that is no
        // ImageView throws ClassCastException.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static boolean bannerShown(AdView banner) {
        // Needs both visibility and at least one child, so a visible but empty banner counts as
        // not shown.
        return banner.getVisibility() == View.VISIBLE && banner.getChildCount() > 0;
    }

    @Test
    public void mainScreenShows28CardsUsingEachQuoteOnce() {
        MainActivity main = start();
        assertEquals(main.getString(R.string.app_name), main.getActionBar().getTitle());
        List<View> pictures = views(main.recyclerView, R.id.recycler_item_imageView1);
        // 28 cards, each with a left and a right picture.
        assertEquals(28, pictures.size());
        // Left pictures come first and right ones follow, so indexes 0 to 27 are left and 28 to 55
        // are right.
        pictures.addAll(views(main.recyclerView, R.id.recycler_item_imageView2));
        Set<Integer> shown = new HashSet<>();
        Set<Integer> quotes = new HashSet<>();
        // Collects the 56 shown drawables and the ids of tq1 to tq56. With 56 pictures and 56
        // distinct quotes, equal sets mean each quote appears exactly once.
        for (int n = 1; n <= 56; n++) {
            shown.add(drawableOf(pictures.get(n - 1)));
            quotes.add(main.getResources().getIdentifier("tq" + n, "drawable", main.getPackageName()));
        }
        assertEquals(quotes, shown);
    }

    @Test
    public void tappingAPictureOpensThatQuote() {
        MainActivity main = start();
        // The fourth right-hand picture, in the view order Device.find gives.
        View right = views(main.recyclerView, R.id.recycler_item_imageView2).get(3);
        right.performClick();
        Intent intent = Device.nextStarted(main);
        assertEquals(SubMenuActivity.class.getName(), intent.getComponent().getClassName());
        // The "id" extra carries the drawable resource shown in the tapped picture; 0 is the
        // default when the extra is absent.
        assertEquals(drawableOf(right), intent.getIntExtra("id", 0));

        SubMenuActivity quote = Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
        assertEquals(drawableOf(right), drawableOf(quote.findViewById(R.id.submenu_imageViewQuote)));
        assertEquals(quote.getString(R.string.app_name), quote.getActionBar().getTitle());
        // On the quote screen, the toolbar button finishes the activity.
        Device.tapNavigation(quote.findViewById(R.id.submenu_toolbar_id));
        assertTrue(quote.isFinishing());
    }

    @Test
    public void toggleOpensTheDrawerAndBackClosesItThenLeaves() {
        MainActivity main = start();
        Device.tapNavigation(main.findViewById(R.id.main_toolbar_id));
        assertTrue(main.drawerLayout.n(Gravity.START));
        assertTrue(main.findViewById(R.id.watchAd).isShown());
        // The first back press must only close the drawer; only the second one leaves the
        // activity.
        main.onBackPressed();
        assertFalse(main.drawerLayout.n(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsDoTheirPart() {
        MainActivity main = start();
        main.findViewById(R.id.aboutUs).performClick();
        Intent about = Device.nextStarted(main);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs aboutUs = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        Device.tapNavigation(aboutUs.findViewById(R.id.toolbar_id_about_us));
        assertTrue(aboutUs.isFinishing());

        // Rate: only a browser can take the link, so the store intent fails and the plain one runs.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName());
        // With checkActivities on, startActivity throws when no activity resolves the intent, and
        // that lets the store intent fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PackageManager pm = main.getPackageManager();
        // A made-up browser that accepts VIEW intents with the https scheme in the DEFAULT
        // category.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.View");
        shadowOf(pm).addActivityIfNotPresent(browser);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        shadowOf(pm).addIntentFilterForActivity(browser, view);
        main.findViewById(R.id.rateApp).performClick();
        Intent rate = Device.nextStarted(main);
        assertEquals(page, rate.getData());
        assertNull(rate.getPackage());
        // With the store installed, the store's own view takes it.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.View");
        // A com.android.vending activity registered for the same filter lets the store-targeted
        // intent resolve, so it is the one started.
        shadowOf(pm).addActivityIfNotPresent(store);
        shadowOf(pm).addIntentFilterForActivity(store, view);
        main.findViewById(R.id.rateApp).performClick();
        rate = Device.nextStarted(main);
        assertEquals(page, rate.getData());
        assertEquals("com.android.vending", rate.getPackage());

        // Even without the Play Store installed, the click marks a purchase as pending.
        main.findViewById(R.id.removeAds).performClick();
        assertTrue(main.purchasePending);
    }

    @Test
    public void bannerShowsUnlessAdsAreRemoved() {
        MainActivity main = start();
        assertTrue(bannerShown(main.findViewById(R.id.adViewActivityMain)));
        Intent quote = new Intent(main, SubMenuActivity.class).putExtra("id", R.drawable.tq1);
        SubMenuActivity sub = Robolectric.buildActivity(SubMenuActivity.class, quote).setup().get();
        assertTrue(bannerShown(sub.findViewById(R.id.adViewSubMenu)));

        // commit runs before the next start, so the new activity reads remove_ads as true; the
        // earlier activity is left as it was.
        main.getSharedPreferences("consent", 0).edit().putBoolean("remove_ads", true).commit();
        main = start();
        assertFalse(bannerShown(main.findViewById(R.id.adViewActivityMain)));
        // The remove-ads drawer item is hidden, not removed, since findItem still returns it.
        assertFalse(main.navigationView.getMenu().findItem(R.id.removeAds).isVisible());
        // The same intent built again: the quote screen also reads the flag and hides its banner.
        sub = Robolectric.buildActivity(SubMenuActivity.class, quote).setup().get();
        assertFalse(bannerShown(sub.findViewById(R.id.adViewSubMenu)));
    }

    @Test
    public void watchAdShowsTheRewardedAdAndLoadsTheNextWhenItCloses() {
        MainActivity main = start();
        // Kept by reference, so a replacement ad object can be detected.
        Object shownAd = main.rewardAd;
        main.findViewById(R.id.watchAd).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Cancelling the dialog closes the ad. The new rewardAd object arrives through later
        // main-thread work, so the test polls for it.
        ad.cancel();
        Device.until(() -> main.rewardAd != shownAd);
        assertNotSame(shownAd, main.rewardAd);
    }
}
