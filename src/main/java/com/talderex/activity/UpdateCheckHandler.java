/*
 * Acts on message 0, sent once a version check has filled the activity's updateInfo, by showing
 * the update prompt or toasting that the app is current; other codes do nothing.
 */
package com.talderex.activity;

import android.os.Handler;
import android.os.Message;

import com.talderex.base.MyApplication;

class UpdateCheckHandler extends Handler {

  final SettingActivity activity;

  UpdateCheckHandler(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0:
        // Only a strictly greater code offers the update: server 12 against installed 12 toasts.
        if (activity.updateInfo.verCode > MyApplication.getInstance().getVersionCode()) {
          activity.showUpdate(activity.updateInfo);
        } else {
          activity.showToast("当前已经是最新版本");
        }
        break;
      default:
        break;
    }
  }
}
