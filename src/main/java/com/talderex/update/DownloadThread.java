/*
 * Runs UpdateService.downloadFile off the main thread and reports the outcome to the service's
 * handler. The message has what 1 when any bytes were saved, and 0 when nothing was saved or an
 * exception was thrown.
 */
package com.talderex.update;

import android.os.Message;

/**
 * 升级系统下载线程
 */
class DownloadThread extends Thread {

    final private UpdateService service;

    DownloadThread(UpdateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Message message = new Message();
        try {
            // Writes to UpdateFiles.apkFile, so UpdateFiles.prepareApkFile must have run first;
            // the URL comes from the service's static field.
            long downloadSize = service.downloadFile(UpdateService.downloadUrl,
                    UpdateFiles.apkFile.toString());
            if (downloadSize > 0) {
                //下载成功
                message.what = 1;
            }
            // 0 bytes leaves what at 0: the download failed
            service.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            message.what = 0;
            service.handler.sendMessage(message);
        }
    }
}
