/*
 * Receives splash-ad callbacks for a SplashActivity; every callback body is empty, so an ad
 * showing, closing or failing with a code changes nothing.
 */
package com.talderex.activity;

import com.qq.e.ads.splash.SplashADListener;

class SplashAdListener implements SplashADListener {

  final SplashActivity activity;

  SplashAdListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onADPresent() {

  }

  @Override public void onADDismissed() {

  }

  @Override public void onNoAD(int i) {

  }
}
