/*
 * Receives the download result posted by DownloadThread and turns it into the final notification.
 * what 0 shows a failure notice; what 1 shows a success notice that opens the APK, and starts
 * installation at once. Both cases stop the service. Both reuse the progress notification's ID, so
 * the progress bar is replaced rather than joined by a second notice.
 */
package com.talderex.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.talderex.app.R;

/**
 * 升级管理Handler类
 */
class UpdateHandler extends Handler {

    final UpdateService service;

    UpdateHandler(UpdateService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // Values other than 0 and 1 are ignored and leave the service running.
        switch (msg.what) {
            case 0: {
                // Replacing the ongoing flag with auto-cancel lets the user dismiss the notice; no
                // content intent is set, so tapping it only clears it.
                service.notification.flags = Notification.FLAG_AUTO_CANCEL;
                service.notification.setLatestEventInfo(this.service, service.appName,
                        service.getString(R.string.down_fail), null);
                service.notificationManager.notify(R.layout.notification_item,
                        service.notification);
                service.stopSelf();
                break;
            }
            case 1: {
                Uri uri = Uri.fromFile(UpdateFiles.apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Request code 0 and no flags; tapping the notification later opens the same
                // package installer view that installApk starts right away.
                service.pendingIntent = PendingIntent.getActivity(this.service, 0, intent, 0);
                service.notification.flags = Notification.FLAG_AUTO_CANCEL;
                service.notification.setLatestEventInfo(service, service.appName,
                        service.getString(R.string.down_sucess), service.pendingIntent);
                service.notificationManager.notify(R.layout.notification_item,
                        service.notification);
                service.installApk();
                service.stopSelf();
                break;
            }
            default:
                break;
        }
    }
}
