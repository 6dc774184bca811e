/*
 * Background service that downloads an APK and hands it to the system installer. onStartCommand
 * takes the app name and URL from the intent and prepares the target file through UpdateFiles. It
 * then shows an ongoing progress notification and starts a DownloadThread. The thread calls
 * downloadFile, which updates that notification's RemoteViews, and posts its result to handler,
 * where UpdateHandler shows the final notice and installs or gives up. showDownloadNotification
 * must run before the download starts, because downloadFile uses the remoteViews, notification and
 * notificationManager it creates.
 */
package com.talderex.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.talderex.app.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载服务
 */
public class UpdateService extends Service {

    /**
     * Static so DownloadThread can read it; each start command overwrites it.
     */
    static String downloadUrl;

    String appName;

    Notification notification;

    NotificationManager notificationManager;

    //修改通知内容
    private RemoteViews remoteViews;

    /**
     * Created while the service is constructed, so it binds to that thread's looper, and
     * handleMessage runs there even though DownloadThread posts from its own thread.
     */
    final Handler handler = new UpdateHandler(this);

    PendingIntent pendingIntent;

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appName = intent.getStringExtra("Key_App_Name");
        downloadUrl = intent.getStringExtra("Key_Down_Url");
        UpdateFiles.prepareApkFile(appName);

        if (UpdateFiles.storageAvailable) {
            showDownloadNotification();
            startDownloadThread();
        } else {
            // Without storage, no notification is shown and the download never starts.
            Toast.makeText(UpdateService.this, R.string.insert_card, Toast.LENGTH_SHORT).show();
            this.stopSelf();
        }
        // Restarted after the process was killed, the service gets this intent again, never a null one.
        return START_REDELIVER_INTENT;
    }

    /**
     * 进行安装
     */
    final void installApk() {
        Uri uri = Uri.fromFile(UpdateFiles.apkFile);
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(it);
    }

    /**
     * Streams the URL into pathName, truncating any earlier content, and returns the number of
     * bytes written. A 404 response throws, while other status codes go on to read the body.
     * Connecting and each read have a 10-second timeout.
     */
    public long downloadFile(String downUrl, String pathName) throws Exception {
        URL url = new URL(downUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(10 * 1000);
        InputStream inputStream;
        OutputStream outputStream;
        byte[] buffer = new byte[1024];
        int readCount = 0;//读取到的字节数
        int percent = 0;// 已显示的进度百分比，每增加3%更新一次通知
        int downSize = 0;// 已下载的文件大小
        // -1 when the server sends no length.
        int totalSize = conn.getContentLength();// 总文件大小
        if (conn.getResponseCode() == 404) {
            throw new Exception("fail!");
        } else {
            inputStream = conn.getInputStream();
            outputStream = new FileOutputStream(pathName, false);
            try {
                while ((readCount = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, readCount);
                    downSize += readCount;
                    // percent moves only in 3-point steps, at most one step per read, and the
                    // first read always makes a step. For example, with totalSize 10240 and full
                    // 1024-byte reads: after read 1, percent is 3; after read 2, downSize is 2048
                    // and 20 - 3 = 17 >= 3, so percent becomes 6. The long cast keeps downSize *
                    // 100 from overflowing int. With totalSize -1 the quotient is negative, so
                    // only the first read updates the bar.
                    if (percent == 0 || (long) downSize * 100 / totalSize - 3 >= percent) {
                        percent = percent + 3;
                        //通知栏修改
                        remoteViews.setTextViewText(R.id.notificationPercent, percent + "%");
                        remoteViews.setProgressBar(R.id.notificationProgress, 100, percent, false);
                        notification.contentView = remoteViews;
                        // Same notification ID as showDownloadNotification, so this updates the
                        // existing notification in place.
                        notificationManager.notify(R.layout.notification_item, notification);
                    }
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                // The streams close after the disconnect; an exception from either close
                // propagates to DownloadThread as a failed download.
                inputStream.close();
                outputStream.close();
            }
        }
        // A result of 0 (an empty body) is reported as failure by DownloadThread.
        return downSize;
    }

    public void startDownloadThread() {
        DownloadThread downloadThread = new DownloadThread(UpdateService.this);
        downloadThread.start();
    }

    /**
     * 弹出通知(自定义通知)
     */
    public void showDownloadNotification() {
        notification = new Notification(R.drawable.ic_launcher, appName + getString(R.string.is_downing), System.currentTimeMillis());
        // Ongoing, so the user cannot swipe away the progress notice while downloading;
        // UpdateHandler later swaps this for auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        //自定义通知栏布局
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
        remoteViews.setTextViewText(R.id.notificationTitle, appName + getString(R.string.is_downing));
        remoteViews.setTextViewText(R.id.notificationPercent, 0 + "%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = remoteViews;
        // notificationManager is first set here, so downloadFile and both handler cases depend on
        // this having run.
        notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(R.layout.notification_item, notification);
    }

}
