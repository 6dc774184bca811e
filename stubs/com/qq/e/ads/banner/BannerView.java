// Stand-in for the ad SDK's banner (no registry serves the SDK, and no ads are served here): an
// empty view whose loading tells its listener there is no ad.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	/** The error code for "no ad to show". */
	public static final int NO_AD = 501;
	private BannerADListener listener;
	private int refreshSeconds;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
		refreshSeconds = seconds;
	}

	public void setADListener(BannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		if (listener != null)
			listener.onNoAD(NO_AD);
	}
}
