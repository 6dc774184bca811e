/*
 * Logs through the video activity's logger each time the banner reports no ad, appending the code
 * it passes.
 */
package com.talderex.activity;

import com.qq.e.ads.banner.BannerADListener;

class VideoBannerListener implements BannerADListener {

  final VideoActivity activity;

  VideoBannerListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onNoAD(int i) {
    activity.logger.log("banner: no ad " + i);
  }
}
