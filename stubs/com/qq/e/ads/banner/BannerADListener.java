// Stand-in for the ad SDK's banner listener (no registry serves the SDK).
package com.qq.e.ads.banner;

public interface BannerADListener {
	void onNoAD(int errorCode);
}
