// Stand-in for the Mobile Ads SDK's mediation adapter; only its class keys the request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
