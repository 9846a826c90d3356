/*
 * Holds one MainActivity and, each time a() is called, passes it to the static
 * MainActivity.requestRewardedAd so the next ad gets requested.
 */
package app.ui;

import com.pelvodor.bakrieidquotes.MainActivity;

/**
 * The rewarded ad's callback: when the ad closes, the next one is loaded for the activity.
 */
public class RewardedAdCallback extends b.d.b.a.a.c0.b_2 {
	
	public final MainActivity activity;
	
	public RewardedAdCallback(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a() {
		MainActivity.requestRewardedAd(activity);
	}
}
