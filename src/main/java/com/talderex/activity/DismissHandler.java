package com.talderex.activity;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

  final UpdateCheckClickListener listener;

  DismissHandler(UpdateCheckClickListener listener) {
    this.listener = listener;
  }

  @Override public void handleMessage(Message msg) {
    // Ignores msg.what. Every message checks the version, then closes the dialog opened on click.
    listener.activity.checkVersion();
    listener.activity.updateDialog.dismiss();
  }
}
