// Stand-in for the ad SDK's app wall (no registry serves the SDK, and no ads are served here):
// showing it finds no ad.
package com.qq.e.ads.appwall;

import android.app.Activity;
import android.util.Log;

public class APPWall {
	private final String posId;
	private int orientation;

	public APPWall(Activity activity, String appId, String posId) {
		this.posId = posId;
	}

	public void setScreenOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void doShowAppWall() {
		Log.i("APPWall", "no ad for " + posId + " (orientation " + orientation + ")");
	}
}
