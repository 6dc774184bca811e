/*
 * On retry, sets the activity's view state to 4, then requests its detailUrl again with the
 * charset "utf-8".
 */
package com.talderex.activity;

import com.talderex.view.ErrorCallback;

class VideoReloadListener implements ErrorCallback {

  final VideoActivity activity;

  VideoReloadListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onRetry() {
    activity.setViewState(4);
    activity.loadUrl(activity.detailUrl, "utf-8");
  }
}
