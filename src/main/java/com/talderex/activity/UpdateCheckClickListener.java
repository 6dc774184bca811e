/*
 * Handles a click on the update-check control: shows a LoadingDialog stored on the activity, posts
 * a DismissHandler message 1500 ms later that runs checkVersion and closes that dialog, and
 * records a statistics event.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.talderex.view.LoadingDialog;

class UpdateCheckClickListener implements View.OnClickListener {

  final SettingActivity activity;

  UpdateCheckClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.updateDialog = new LoadingDialog(activity);
    activity.updateDialog.show();
    new DismissHandler(UpdateCheckClickListener.this).sendEmptyMessageDelayed(0, 1500);
    StatService.onEvent(activity, "checkverison_Onclick", "检测更新", 1);
  }
}
