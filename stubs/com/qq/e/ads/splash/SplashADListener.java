// Stand-in for the ad SDK's splash listener (no registry serves the SDK).
package com.qq.e.ads.splash;

public interface SplashADListener {
	void onADPresent();

	void onADDismissed();

	void onNoAD(int errorCode);
}
