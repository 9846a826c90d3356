/*
 * Shows a drawer screen of 28 cards built from randomly paired quote images, loads a banner and a
 * rewarded ad whose requests carry consent-dependent extras, and keeps a one-item "remove_ads"
 * purchase in step with preferences, banner and menu. onCreate builds the UI, reads the stored
 * consent status, restores the saved remove_ads flag into the static adsRemoved, loads both ads,
 * and only then creates the billing client and calls setupBillingClient. setupBillingClient starts
 * the connection and calls queryPurchases only if networkConnected is already true and client.a()
 * returns true. queryPurchases looks up owned purchases and either hides ads, shows them again, or
 * launches the purchase flow when the drawer's remove-ads choice set purchasePending. The
 * preferences, the extras bundle and the static adsRemoved flag are shared by all of these steps.
 */
package com.pelvodor.bakrieidquotes;

import a.b.k.j;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.b0;
import b.a.a.a.c;
import b.a.a.a.d;
import b.a.a.a.e;
import b.a.a.a.f;
import b.a.a.a.g;
import b.a.a.a.h;
import b.a.a.a.m;
import b.a.a.a.n;
import b.a.a.a.o;
import b.a.a.a.p;
import b.a.a.a.v;
import b.a.a.a.x;
import b.a.a.a.y;
import b.a.a.a.z;
import b.d.b.a.e.a.fi;
import b.d.b.a.e.a.fk2;
import b.d.b.a.e.a.hh2;
import b.d.b.a.e.a.xh;
import app.ui.ConsentDialogState;
import app.ui.ConsentUpdateListener;
import app.ui.MenuAdapter;
import app.ui.MenuRow;
import app.ui.RemoveAdsPurchaseListener;
import app.ui.RewardedAdCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Passes itself as the navigation item listener, so drawer choices arrive in a(MenuItem) below.
 */
public class MainActivity extends j implements NavigationView.a_2 {

    public AdView adView;
    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    /**
     * Holds 1 to 56 after onCreate, in shuffled order; each value names one "tq" drawable.
     */
    public ArrayList<Integer> numbers = new ArrayList<Integer>();
    /**
     * MenuRow cards handed to MenuAdapter; filled once in onCreate, one card per pair of numbers.
     */
    public List<Object> items = new ArrayList<Object>();
    /**
     * Replaced by a new object on every loadRewardedAd call; the watchAd drawer item shows
     * whichever one is current.
     */
    public b.d.b.a.a.c0.a_2 rewardAd;
    /**
     * Set only by the billing setup listener and read once at the end of setupBillingClient.
     */
    public boolean networkConnected = false;
    /**
     * Set by the removeAds drawer item and cleared once a purchase flow launch has been attempted;
     * while it is true, a query that finds the item not owned starts the purchase flow instead of
     * restoring ads.
     */
    public boolean purchasePending = false;
    /**
     * Static, so its value outlives this activity within the process; the "remove_ads" preference
     * is its stored copy across restarts.
     */
    public static boolean adsRemoved;
    /**
     * The "consent" preferences file holds both the consentResult entry and the remove_ads flag.
     */
    public SharedPreferences preferences;
    /**
     * Built in onCreate before any ad request and passed as AdMobAdapter extras by both ad
     * loaders.
     */
    public Bundle extras;
    public NavigationView navigationView;
    /**
     * Created in onCreate as a d; each use below casts it back to d.
     */
    public c billingClient;

    /**
     * Static so the anonymous purchase listener and other classes can call it with an activity; it
     * persists the flag at once, so a later onCreate hides the menu item and skips the banner even
     * before billing answers. On API 23 and up it calls adView.a() rather than changing
     * visibility.
     */
    public static void onAdsRemoved(MainActivity activity) {
        adsRemoved = true;
        activity.preferences.edit().putBoolean("remove_ads", adsRemoved).apply();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.adView.a();
        } else {
            activity.adView.setVisibility(View.GONE);
        }
        activity.navigationView.getMenu().findItem(R.id.removeAds).setVisible(false);
    }

    /**
     * Returns true when at least one network entry whose type name is WIFI or MOBILE, in any
     * letter case, reports connected. Example: a connected WIFI entry and a disconnected MOBILE
     * entry give true; a device with only other network types connected gives false.
     */
    public static boolean isNetworkConnected(MainActivity instance) {

        boolean wifiConnected = false;
        boolean mobileConnected = false;

        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts as an empty array, so a missing ConnectivityManager makes the loop below run zero
        // times and the method return false.
        NetworkInfo[] netInfo = new NetworkInfo[0];

        if (cm != null) {
            netInfo = cm.getAllNetworkInfo();
        }

        for (NetworkInfo ni : netInfo) {

            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnected = true;

            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileConnected = true;
        }

        return wifiConnected || mobileConnected;
    }

    /**
     * Static entry point that lets code holding only an activity ask for a fresh rewarded ad.
     */
    public static void requestRewardedAd(MainActivity activity) {
        activity.loadRewardedAd();
    }

    @Override
    public void onBackPressed() {
        // A back press while the drawer is open on the start side only closes the drawer; f.a()
        // runs only when the drawer is closed.
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {
            f.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);

        // Must be assigned before the remove_ads and consentResult entries are read or written
        // further down.
        preferences = this.getSharedPreferences("consent", MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.main_toolbar_id);
        v(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        // ++++++++==>> NAVIGATION VIEW <<==+++++++
        navigationView = findViewById(R.id.navigation_view);
        // Drawer selections are routed to a(MenuItem) in this class.
        navigationView.setNavigationItemSelectedListener(this);

        // ++++++++==>> get NavigationDrawerToggle instance <<==+++++++
        a.b.k.c toggle = new a.b.k.c(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);

        // register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            // The drawer's listener list is created on first use, so the toggle can be added even
            // when no listener was registered before.
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);

        // sync the toggle indicator with the drawer state
        toggle.e(toggle.b.n(Gravity.START) ? 1.0F : 0.0F);
        if (toggle.e) {
            a.b.m.a.d indicator = toggle.c;
            // Picks toggle.g as the description while the drawer is open and toggle.f while it is
            // closed.
            int descriptionRes = toggle.b.n(Gravity.START) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                // Setting toggle.i means the missing-navigation-icon warning is logged at most
                // once for this toggle.
                toggle.i = true;
            }
            toggle.a.a(indicator, descriptionRes);
        }

        // ++++++++==>> Buttons to Card Views <<==+++++++
        recyclerView = findViewById(R.id.main_recycler_id);
        // The 56 here sets how many drawables are drawn from, "tq1" to "tq56"; the pairing bound
        // below depends on it.
        for (int i = 1; i <= 56; i++) {
            numbers.add(i);
        }
        // Shuffling first gives a different pairing and card order on each onCreate.
        Collections.shuffle(numbers);
        // Pairs the shuffled numbers two at a time, so the 56 numbers become 28 cards and each
        // number is used exactly once. The bound 55 keeps i + 1 at most 55, the last index. If the
        // count of 56 above changes, this bound must change with it.
        for (int i = 0; i < 55; i += 2) {
            MenuRow item = new MenuRow();
            // getIdentifier returns 0 when no drawable has that name, so a missing "tqN" image
            // leaves that side of the card with id 0.
            int leftId = getResources().getIdentifier("tq" + numbers.get(i), "drawable", getPackageName());
            int rightId = getResources().getIdentifier("tq" + numbers.get(i + 1), "drawable", getPackageName());
            item.leftId = leftId;
            item.rightId = rightId;
            items.add(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.removeAllViewsInLayout();

        // The adapter gets the base context and the same items list filled above.
        MenuAdapter customAdapter = new MenuAdapter(getBaseContext(), items);
        recyclerView.setAdapter(customAdapter);

        // ++++++++===>> fetch ad from Google Admob <<===++++++++
        ConsentInformation consentInformation = ConsentInformation.c(this);
        // The dialog state wraps this activity and is handed to the listener, which receives the
        // outcome of the consent update started below.
        ConsentDialogState dialogState = new ConsentDialogState(this);
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentUpdateListener listener = new ConsentUpdateListener(dialogState);
        String testDeviceMessage;
        // Only the log text depends on this check: a test device gets a plain note, any other
        // device gets its id in a hint for adding it as a test device.
        if (consentInformation.e()) {
            testDeviceMessage = "This request is sent from a test device.";
        } else {
            String deviceId = consentInformation.b();
            testDeviceMessage = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + deviceId
                    + "\") to get test ads on this device.";
        }
        Log.i("ConsentInformation", testDeviceMessage);
        // execute() runs the update in the background, so the status read just below is the one
        // already stored, not the result of this request.
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors",
                consentInformation, Arrays.asList(publisherIds), listener).execute();
        extras = new Bundle();
        ConsentStatus consentStatus;
        // Reads the stored consent info while holding the consentInformation monitor.
        synchronized (consentInformation) {
            consentStatus = consentInformation.f().consentStatus;
        }
        // Only NON_PERSONALIZED adds "npa" = "1". The extras bundle goes into every banner and
        // rewarded request, so it must be filled before loadBannerAd and loadRewardedAd.
        // consentResult is written here but never cleared for other statuses.
        if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
            preferences.edit().putString("consentResult", "1").apply();
        }
        // When the key is absent, adsRemoved keeps whatever value the static field already had in
        // this process.
        if (preferences.contains("remove_ads")) {
            adsRemoved = preferences.getBoolean("remove_ads", false);
        }
        // Hides the remove-ads item for a remembered purchase before billing has confirmed it;
        // queryPurchases can show it again if the item turns out not to be owned.
        if (adsRemoved) {
            navigationView.getMenu().findItem(R.id.removeAds).setVisible(false);
        }
        // +++==>> FIRE AD <<===+++
        loadBannerAd();
        loadRewardedAd();

        RemoveAdsPurchaseListener removeAdsPurchaseListener = new RemoveAdsPurchaseListener(this);
        // The client must exist before setupBillingClient, which casts billingClient to d;
        // RemoveAdsPurchaseListener gets this activity.
        billingClient = new d(true, this, removeAdsPurchaseListener);
        setupBillingClient();
    }

    /**
     * Builds a request with extras as AdMobAdapter network extras and passes it with the callback
     * to S3 on the ad's remote object. Both callback methods are empty, so load failures and
     * completions cause no action here; a RemoteException is logged, not thrown.
     */
    public final void loadRewardedAd() {
        rewardAd = new b.d.b.a.a.c0.a_2(this, getString(R.string.Reward_Ad_ID));
        b.d.b.a.a.c0.c callback = new b.d.b.a.a.c0.c(){

            @Override
            public void a(b.d.b.a.a.k error) {
            }

            @Override
            public void b() {
            }
        };
        b.d.b.a.a.e.a_2 requestBuilder = new b.d.b.a.a.e.a_2();
        requestBuilder.a(AdMobAdapter.class, extras);
        b.d.b.a.a.e rewardAdRequest = requestBuilder.b();
        xh rewardedAdImpl = rewardAd.a_5;
        fk2 requestParcel = rewardAdRequest.a;
        try {
            // The call goes through the rewarded ad's inner object: its b_4 value and the request
            // parcel go through hh2.a, and the callback is wrapped in fi.
            rewardedAdImpl.a.S3(hh2.a(rewardedAdImpl.b_4, requestParcel), new fi(callback));
        } catch (RemoteException e) {
            b.d.b.a.b.l.d.k2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Looks the banner view up again on each call; with ads removed it only hides the view and
     * sends no request. Called from onCreate and again when a query finds the item not owned.
     */
    public final void loadBannerAd(){
        adView = findViewById(R.id.adViewActivityMain);
        if (!adsRemoved) {
            adView.setVisibility(View.VISIBLE);
            b.d.b.a.a.e.a_2 requestBuilder = new b.d.b.a.a.e.a_2();
            requestBuilder.a(AdMobAdapter.class, extras);
            b.d.b.a.a.e adRequest = requestBuilder.b();
            adView.b(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public final void setupBillingClient() {
        // Sets networkConnected only when the response code is 0 and isNetworkConnected reports
        // WIFI or MOBILE; any other outcome leaves the flag as it was.
        final e listener = new e() {
            @Override
            public void a(g billingResult) {
                int responseCode = billingResult.a;
                if (responseCode == 0) {
                    if (isNetworkConnected(MainActivity.this)) {
                        networkConnected = true;
                    }
                }
            }
        };
        final d client = ((d)billingClient);
        // Every path that does not bind the service sets result and reaches listener.a at the end
        // of this block; a successful bind leaves the block early, so the listener is not called
        // from here in that case.
        startConnection: {
            g result;
            // When client.a() returns true, nothing is rebound and the listener gets v.k.
            if (client.a()) {
                b.d.b.a.e.e.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = v.k;
            } else {
                int state = client.a;
                // State 1 logs that a connection is already under way and reports v.d; state 3
                // logs that the client was closed and reports v.l; any other state starts a new
                // connection.
                if (state == 1) {
                    b.d.b.a.e.e.b_2.h("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = v.d;
                } else if (state == 3) {
                    b.d.b.a.e.e.b_2.h("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    result = v.l;
                } else {
                    // The state is set to 1 before binding, so a call made meanwhile takes the
                    // state 1 branch instead of binding twice.
                    client.a = 1;
                    x broadcastManager = client.d_3;
                    y receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b_4 ensures receiver.c.b is registered for the purchases-updated
                    // action at most once.
                    if (!receiver.b_4) {
                        context.registerReceiver(receiver.c.b, intentFilter);
                        receiver.b_4 = true;
                    }
                    b.d.b.a.e.e.b_2.e("BillingClient", "Starting in-app billing setup.");
                    // client.g, built around the listener, is the connection object passed to
                    // bindService below.
                    client.g = client.new a_2(listener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first service that resolves for the bind action is looked at.
                    List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            String message;
                            // The bind is tried only when the resolved service belongs to
                            // com.android.vending and has a class name; otherwise a Play Store
                            // message is logged.
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName component = new ComponentName(packageName, serviceName);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                // Passes the client's b_4 value to the service as
                                // playBillingLibraryVersion.
                                bindIntent.putExtra("playBillingLibraryVersion", client.b_4);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a true return counts as
                                // success and exits the labeled block.
                                if (client.e.bindService(bindIntent, client.g, 1)) {
                                    b.d.b.a.e.e.b_2.e("BillingClient", "Service was bonded successfully.");
                                    break startConnection;
                                }
                                message = "Connection to Billing service is blocked.";
                            } else {
                                message = "The device doesn't have valid Play Store.";
                            }
                            b.d.b.a.e.e.b_2.h("BillingClient", message);
                        }
                    }
                    // Any failure to bind puts the state back to 0, so a later call can try again,
                    // and reports v.c.
                    client.a = 0;
                    b.d.b.a.e.e.b_2.e("BillingClient", "Billing service unavailable on device.");
                    result = v.c;
                }
            }
            listener.a(result);
        }
        // Example: on a first call with state 0 and a successful bind, the listener is not run
        // here, networkConnected keeps its earlier value, and no query starts unless that value
        // was already true and client.a() returns true.
        if (networkConnected) {
            if (client.a()) {
                queryPurchases();
            }
        }
    }

    /**
     * Asks the client for the "remove_ads" item through a z task with a 30-second limit and b0
     * built around the listener. A non-null future means the listener will be called later, so the
     * method returns; otherwise the listener runs here with client.e() or v.l and a null list.
     */
    public final void queryPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add("remove_ads");
        ArrayList<String> requestedSkus = new ArrayList<>(skuList);
        b.a.a.a.k purchaseResponseListener = new b.a.a.a.k() {
            @Override
            public void a(g billingResult, List<b.a.a.a.j> purchasesList) {
                int responseCode = billingResult.a;
                // Only response code 0 with a non-null list is handled; any other result,
                // including the null-list calls made at the end of queryPurchases, does nothing.
                if (responseCode == 0) {
                    // Process the result
                    if (purchasesList != null) {
                        for (b.a.a.a.j purchase : purchasesList) {
                            final String sku = purchase.a();
                            // Each entry whose a() is "remove_ads" triggers a separate owned-items
                            // lookup below; other entries are skipped.
                            if ("remove_ads".equals(sku)) {
                                boolean purchased = false;
                                d client = (d) billingClient;
                                h.a_2 purchaseResult;
                                if (!client.a()) {
                                    purchaseResult = new h.a_2(v.l, null);
                                } else if (TextUtils.isEmpty("inapp")) {
                                    b.d.b.a.e.e.b_2.h("BillingClient", "Please provide a valid SKU type.");
                                    purchaseResult = new h.a_2(v.g_3, null);
                                } else {
                                    // future.get blocks the calling thread for up to 5000 ms; a
                                    // timeout or cancellation becomes v.m, any other exception
                                    // becomes v.j, and client.a() false gives v.l, all with a null
                                    // list.
                                    Future future = client.c(new o(client, "inapp"), 5000L, null);
                                    try {
                                        purchaseResult = (h.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                                    } catch (TimeoutException | CancellationException e) {
                                        purchaseResult = new h.a_2(v.m, null);
                                    } catch (Exception e) {
                                        purchaseResult = new h.a_2(v.j, null);
                                    }
                                }
                                // A null list counts as not owned. Example: a timeout yields v.m
                                // with a null list, so purchased stays false and, when no purchase
                                // is pending, ads are switched back on.
                                if (purchaseResult.a != null) {
                                    for (h pqr : purchaseResult.a) {
                                        String sku2 = pqr.c.optString("productId");
                                        // The match is on the productId field of each owned entry
                                        // against the sku from the outer list.
                                        if (sku2.equals(sku)) {
                                            purchased = true;
                                            break;
                                        }
                                    }
                                }
                                // A confirmed purchase hides ads; otherwise, without a pending
                                // request, the flag is cleared and saved, the banner is loaded,
                                // and the remove-ads item is shown again.
                                if (purchased) {
                                    onAdsRemoved(MainActivity.this);
                                } else if (!purchasePending) {
                                    // remove_ads item is not owned: show ads again
                                    adsRemoved = false;
                                    preferences.edit().putBoolean("remove_ads", adsRemoved).apply();
                                    loadBannerAd();
                                    MenuItem removeAdsItem = navigationView.getMenu().findItem(R.id.removeAds);
                                    if (!removeAdsItem.isVisible()) {
                                        removeAdsItem.setVisible(true);
                                    }
                                }
                                // Reached only when the item is not owned and the user chose
                                // remove-ads; the single entry from the outer list becomes the SKU
                                // list for the purchase flow.
                                if (!purchased && purchasePending) {
                                    // launch the billing flow for the pending purchase
                                    ArrayList<b.a.a.a.j> skuDetailsList = new ArrayList<>();
                                    skuDetailsList.add(purchase);
                                    if (skuDetailsList.isEmpty()) {
                                        throw new IllegalArgumentException("SkuDetails must be provided.");
                                    }
                                    for (b.a.a.a.j skuDetails : skuDetailsList) {
                                        if (skuDetails != null) {
                                        } else {
                                            throw new IllegalArgumentException("SKU cannot be null.");
                                        }
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        b.a.a.a.j skuDetailsParamsList0 = skuDetailsList.get(0);
                                        String skuType = skuDetailsParamsList0.b();
                                        for (b.a.a.a.j skuDetailsParams : skuDetailsList) {
                                            if (!skuType.equals(skuDetailsParams.b())) {
                                                throw new IllegalArgumentException("SKUs should have the same type.");
                                            }
                                        }
                                        String packageName = skuDetailsParamsList0.c();
                                        if (TextUtils.isEmpty(packageName)) {
                                            for (b.a.a.a.j skuDetailsParams : skuDetailsList) {
                                                if (!TextUtils.isEmpty(skuDetailsParams.c())) {
                                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                                }
                                            }
                                        } else {
                                            for (b.a.a.a.j skuDetailsParams : skuDetailsList) {
                                                if (!packageName.equals(skuDetailsParams.c())) {
                                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                                }
                                            }
                                        }
                                    }
                                    // Every optional field is set to null, 0 or false and only g
                                    // holds the list, so those fields add nothing to the buy
                                    // request.
                                    f billingFlowParams = new f(null);
                                    billingFlowParams.a = null;
                                    billingFlowParams.b = null;
                                    billingFlowParams.e = null;
                                    billingFlowParams.c = null;
                                    billingFlowParams.d = null;
                                    billingFlowParams.f = 0;
                                    billingFlowParams.g = skuDetailsList;
                                    billingFlowParams.h = false;
                                    MainActivity activity = MainActivity.this;
                                    d flowClient = (d) activity.billingClient;
                                    // Leaving launchFlow means the result was handled in place;
                                    // leaving failed reports the chosen failure through
                                    // flowClient.b; leaving unavailable first sets v.l and then
                                    // reports it.
                                    launchFlow: {
                                        g failure;
                                        failed: {
                                            unavailable: {
                                                // When flowClient.a() returns false, control drops
                                                // to the unavailable exit and v.l is reported.
                                                if (flowClient.a()) {
                                                    ArrayList flowSkuDetails = new ArrayList<>();
                                                    flowSkuDetails.addAll(billingFlowParams.g);
                                                    b.a.a.a.j firstSkuDetails = (b.a.a.a.j) flowSkuDetails.get(0);
                                                    String skuType = firstSkuDetails.b();
                                                    // A "subs" item needs flowClient.h; otherwise v.n is
                                                    // reported.
                                                    if (skuType.equals("subs") && !flowClient.h) {
                                                        b.d.b.a.e.e.b_2.h("BillingClient",
                                                                "Current client doesn't support subscriptions.");
                                                        failure = v.n;
                                                    } else {
                                                        // billingFlowParams.c was set to null above, so
                                                        // replacesSku is false on this path and flowClient.i
                                                        // is not needed.
                                                        boolean replacesSku = billingFlowParams.c != null;
                                                        if (!replacesSku || flowClient.i) {
                                                            boolean allHavePackageName = true;
                                                            for (b.a.a.a.j details : billingFlowParams.g) {
                                                                if (details.c().isEmpty()) {
                                                                    allHavePackageName = false;
                                                                    break;
                                                                }
                                                            }
                                                            // Any optional field set, or every SKU having a
                                                            // non-empty c() value, counts as extra parameters,
                                                            // which need flowClient.j; otherwise v.h is
                                                            // reported. With the fields nulled above, only
                                                            // allHavePackageName can make this true.
                                                            boolean hasExtraParams = billingFlowParams.h
                                                                    || billingFlowParams.b != null
                                                                    || billingFlowParams.a != null
                                                                    || billingFlowParams.e != null
                                                                    || billingFlowParams.f != 0
                                                                    || allHavePackageName;
                                                            if (!hasExtraParams || flowClient.j) {
                                                                // Joins the SKU entries for the log text only.
                                                                // Example: two entries A and B give "A, B".
                                                                String skus = "";
                                                                for (int i = 0; i < flowSkuDetails.size(); i++) {
                                                                    skus = skus + String.valueOf(flowSkuDetails.get(i));
                                                                    if (i < flowSkuDetails.size() - 1) {
                                                                        skus = skus.concat(", ");
                                                                    }
                                                                }
                                                                b.d.b.a.e.e.b_2.e("BillingClient",
                                                                        "Constructing buy intent for " + skus
                                                                        + ", item type: " + skuType);
                                                                Callable callable;
                                                                // With flowClient.j the request carries a Bundle of
                                                                // optional values built below and goes through n;
                                                                // without it, m is used when replacing a SKU and p
                                                                // otherwise.
                                                                if (flowClient.j) {
                                                                    boolean pendingPurchasesSupported = flowClient.l;
                                                                    boolean pendingPurchasesEnabled = flowClient.p;
                                                                    String libraryVersion = flowClient.b_4;
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                                    int prorationMode = billingFlowParams.f;
                                                                    if (prorationMode != 0) {
                                                                        bundle.putInt("prorationMode", prorationMode);
                                                                    }
                                                                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                                        bundle.putString("accountId", billingFlowParams.b);
                                                                    }
                                                                    if (!TextUtils.isEmpty(billingFlowParams.e)) {
                                                                        bundle.putString("obfuscatedProfileId", billingFlowParams.e);
                                                                    }
                                                                    if (billingFlowParams.h) {
                                                                        bundle.putBoolean("vr", true);
                                                                    }
                                                                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                                        bundle.putStringArrayList("skusToReplace",
                                                                                new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.c})));
                                                                    }
                                                                    if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                                                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.d);
                                                                    }
                                                                    // The pending-purchases flag is sent only when
                                                                    // flowClient.l and flowClient.p are both true.
                                                                    if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                                    }
                                                                    if (!firstSkuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                                                        bundle.putString("skuDetailsToken",
                                                                                firstSkuDetails.b.optString("skuDetailsToken"));
                                                                    }
                                                                    if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                                                        bundle.putString("skuPackageName", firstSkuDetails.c());
                                                                    }
                                                                    if (!TextUtils.isEmpty(flowClient.r)) {
                                                                        bundle.putString("accountName", flowClient.r);
                                                                    }
                                                                    // Only entries after the first go into
                                                                    // additionalSkus, by their a() value; the first is
                                                                    // passed to n directly.
                                                                    if (flowSkuDetails.size() > 1) {
                                                                        ArrayList<String> additionalSkus = new ArrayList<>(flowSkuDetails.size() - 1);
                                                                        for (int i = 1; i < flowSkuDetails.size(); i++) {
                                                                            additionalSkus.add(((b.a.a.a.j) flowSkuDetails.get(i)).a());
                                                                        }
                                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                    }
                                                                    // The version passed to n is 9 when flowClient.l is
                                                                    // true, else 7 when h is set, else 6. Example: l
                                                                    // false and h false give 6.
                                                                    int apiVersion = flowClient.l ? 9 : billingFlowParams.h ? 7 : 6;
                                                                    callable = new n(flowClient, apiVersion, firstSkuDetails, skuType,
                                                                            billingFlowParams, bundle);
                                                                } else {
                                                                    callable = replacesSku ? new m(flowClient, billingFlowParams, firstSkuDetails)
                                                                            : new p(flowClient, firstSkuDetails, skuType);
                                                                }
                                                                // The buy-intent call gets the same 5000 ms limit as
                                                                // the owned-items lookup, and this thread waits for
                                                                // it.
                                                                Future future = flowClient.c(callable, 5000L, null);
                                                                try {
                                                                    Bundle buyIntentBundle = (Bundle) future.get(5000L,
                                                                            TimeUnit.MILLISECONDS);
                                                                    int buyResponseCode = b.d.b.a.e.e.b_2.a(buyIntentBundle, "BillingClient");
                                                                    String debugMessage = b.d.b.a.e.e.b_2.g(buyIntentBundle, "BillingClient");
                                                                    // A non-zero code from the returned bundle is sent
                                                                    // to flowClient.b with its debug message, and the
                                                                    // flow ends without starting an activity.
                                                                    if (buyResponseCode != 0) {
                                                                        b.d.b.a.e.e.b_2.h("BillingClient",
                                                                                "Unable to buy item, Error response code: " + buyResponseCode);
                                                                        g.a_2 resultBuilder = g.a();
                                                                        resultBuilder.a = buyResponseCode;
                                                                        resultBuilder.b = debugMessage;
                                                                        flowClient.b(resultBuilder.a());
                                                                        break launchFlow;
                                                                    }
                                                                    // On success the buy PendingIntent and the client's
                                                                    // result receiver s are handed to
                                                                    // ProxyBillingActivity, which this activity starts.
                                                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                                    intent.putExtra("result_receiver", flowClient.s);
                                                                    intent.putExtra("BUY_INTENT",
                                                                            (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                                    activity.startActivity(intent);
                                                                } catch (TimeoutException | CancellationException e) {
                                                                    b.d.b.a.e.e.b_2.h("BillingClient",
                                                                            "Time out while launching billing flow: ; for sku: "
                                                                            + skus + "; try to reconnect");
                                                                    failure = v.m;
                                                                    break failed;
                                                                } catch (Exception e) {
                                                                    b.d.b.a.e.e.b_2.h("BillingClient",
                                                                            "Exception while launching billing flow: ; for sku: "
                                                                            + skus + "; try to reconnect");
                                                                    break unavailable;
                                                                }
                                                                break launchFlow;
                                                            }
                                                            b.d.b.a.e.e.b_2.h("BillingClient",
                                                                    "Current client doesn't support extra params for buy intent.");
                                                            failure = v.h;
                                                        } else {
                                                            b.d.b.a.e.e.b_2.h("BillingClient",
                                                                    "Current client doesn't support subscriptions update.");
                                                            failure = v.o;
                                                        }
                                                    }
                                                    break failed;
                                                }
                                            }
                                            // Reached only through the unavailable exit.
                                            failure = v.l;
                                        }
                                        flowClient.b(failure);
                                    }
                                    // Cleared after any launch attempt, whether it succeeded or
                                    // failed, so a later query does not start the flow again
                                    // without a new drawer choice.
                                    purchasePending = false;
                                }
                            }
                        }
                    }
                }
            }
        };
        // The owned-items query runs only when client.a() returns true; otherwise the listener
        // gets v.l with a null list and does nothing.
        final d client = ((d)billingClient);
        g result;
        if (client.a()) {
            if (TextUtils.isEmpty("inapp")) {
                b.d.b.a.e.e.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = v.g_3;
            } else {
                Future future = client.c(new z(client, "inapp", requestedSkus, null, purchaseResponseListener), 30000L, new b0(purchaseResponseListener));
                // A null future means the task was not scheduled; client.e() then supplies the
                // result passed to the listener.
                if (future != null) {
                    return;
                }
                result = client.e();
            }
        } else {
            result = v.l;
        }
        purchaseResponseListener.a(result, null);
    }

    /**
     * Drawer items; the drawer closes after a choice.
     */
    @Override
    public boolean a(MenuItem item) {
        // Unknown ids fall through the switch, and the drawer still closes for them.
        switch (item.getItemId()) {
            case R.id.removeAds:
                // The flag must be set before the query so its listener launches the purchase flow
                // when the item is not owned.
                purchasePending = true;
                queryPurchases();
                break;
            case R.id.aboutUs:
                startActivity(new Intent(this, AboutUs.class));
                break;
            case R.id.rateApp:
                openPlayStore("https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.watchAd:
                // Uses the most recently loaded rewardAd; RewardedAdCallback gets this activity.
                rewardAd.c(this, new RewardedAdCallback(this));
                break;
        }
        drawerLayout.b(Gravity.START);
        return true;
    }

    /**
     * The link is parsed directly as a URI, so callers pass a full link, not a bare package name.
     */
    public final void openPlayStore(String link) {
        Uri uri = Uri.parse(link);
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
        playStoreIntent.setData(uri);
        // Open in the Play Store app, falling back to any app that can view the link
        playStoreIntent.setPackage("com.android.vending");
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(playStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            // The fallback has no package set, so any app that handles ACTION_VIEW for the link
            // can open it; if none exists, this second startActivity throws
            // ActivityNotFoundException, which nothing here catches.
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
        }
    }

}
