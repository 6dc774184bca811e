/*
 * Logs through the picture activity's logger each time the banner reports no ad, including the
 * code it passes.
 */
package com.talderex.activity;

import com.qq.e.ads.banner.BannerADListener;

class PicBannerListener implements BannerADListener {

  final PicActivity activity;

  PicBannerListener(PicActivity activity) {
    this.activity = activity;
  }

  @Override public void onNoAD(int i) {
    activity.logger.log("banner: no ad " + i);
  }
}
