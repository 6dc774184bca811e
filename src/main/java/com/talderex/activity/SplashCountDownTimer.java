/*
 * Ends the splash screen on a timer: ticks do nothing, and when the countdown finishes it opens
 * MainActivity and finishes the splash activity.
 */
package com.talderex.activity;

import android.content.Intent;
import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer {

  final SplashActivity activity;

  SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override public void onTick(long millisUntilFinished) {

  }

  @Override public void onFinish() {
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    // Finishing after starting takes the splash off the back stack, so Back from MainActivity does
    // not return to it.
    activity.finish();
  }
}
