// Stand-in for the ad SDK's banner (no registry serves the SDK, and no ads are served here): an
// empty view whose loading tells its listener there is no ad, and loads again every refresh
// interval until it is destroyed.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	/** The error code for "no ad to show". */
	public static final int NO_AD = 501;
	private BannerADListener listener;
	private int refreshSeconds;
	private boolean destroyed;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable reload = new Runnable() {
		public void run() {
			loadAD();
		}
	};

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
		if (destroyed)
			return;
		if (listener != null)
			listener.onNoAD(NO_AD);
		if (refreshSeconds > 0) {
			handler.removeCallbacks(reload);
			handler.postDelayed(reload, refreshSeconds * 1000L);
		}
	}

	public void destroy() {
		destroyed = true;
		handler.removeCallbacks(reload);
		listener = null;
	}
}
