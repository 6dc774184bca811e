/*
 * Static holder for the update APK location. prepareApkFile fills updateDir, apkFile and
 * storageAvailable; UpdateService checks storageAvailable right after the call, and the download
 * and install code read apkFile later.
 */
package com.talderex.update;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 升级文件准备类
 */
public class UpdateFiles {

    public static File updateDir = null;

    public static File apkFile = null;

    /**
     * False when external storage is not mounted or the APK file could not be created; callers
     * check it before downloading.
     */
    public static boolean storageAvailable;

    /**
     * 初始化存放APK的文件
     */
    public static void prepareApkFile(String appName){
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            storageAvailable = true;
            updateDir = new File(Environment.getExternalStorageDirectory() + "/konkaUpdateApplication/");
            // For example, appName "demo" gives "<external
            // storage>/konkaUpdateApplication/demo.apk".
            apkFile = new File(updateDir + "/" + appName + ".apk");
            if (!updateDir.exists()) {
                updateDir.mkdirs();
            }
            if (!apkFile.exists()) {
                try {
                    apkFile.createNewFile();
                } catch (IOException e) {
                    storageAvailable = false;
                    e.printStackTrace();
                }
            }
        } else {
            // updateDir and apkFile keep whatever they held before, which is null on a first call.
            storageAvailable = false;
        }
    }
}
