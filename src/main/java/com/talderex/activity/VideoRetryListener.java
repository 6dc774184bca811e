/*
 * On retry, sets view state 4 and requests the activity's detailUrl again with "utf-8", the same
 * steps as VideoReloadListener.
 */
package com.talderex.activity;

import com.talderex.view.ErrorCallback;

class VideoRetryListener implements ErrorCallback {

  final VideoActivity activity;

  VideoRetryListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onRetry() {
    activity.setViewState(4);
    activity.loadUrl(activity.detailUrl, "utf-8");
  }
}
