/*
 * On message 0, plays the activity's videoItem: its videoUrl goes into the VideoView, which
 * starts, and a new LoadingDialog2 becomes the media controller, is shown, and the title text is
 * set. Any other code does nothing.
 */
package com.talderex.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.talderex.view.LoadingDialog2;

class VideoSetupHandler extends Handler {

  final VideoActivity activity;

  VideoSetupHandler(VideoActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0:
        Uri uri = Uri.parse(activity.videoItem.videoUrl);
        activity.videoView.setVideoURI(uri);
        activity.videoView.start();
        activity.videoView.requestFocus();
        activity.videoView.setDrawingCacheEnabled(true);
        activity.loadingDialog = new LoadingDialog2(activity);
        // The link runs both ways: the view takes the dialog as its controller, and the dialog
        // takes the view as the player it drives.
        activity.videoView.setMediaController(activity.loadingDialog);
        activity.loadingDialog.setMediaPlayer(activity.videoView);
        activity.loadingDialog.show();
        activity.title.setText(activity.videoItem.title);
        break;
      default:
        break;
    }
  }
}
