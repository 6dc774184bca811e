// Stand-in for the ad SDK's splash ad (no registry serves the SDK, and no ads are served here):
// loading, at construction, tells the listener there is no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashAD {
	/** The error code for "no ad to show". */
	public static final int NO_AD = 501;

	public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
		listener.onNoAD(NO_AD);
	}
}
