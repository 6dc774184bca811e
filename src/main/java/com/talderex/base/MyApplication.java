/*
 * Application subclass that stores itself in a static field on creation, so other classes reach it
 * through getInstance. At launch it starts the push SDK and its listening service. It also offers
 * a share-chooser helper, version lookups for a fixed package, and a static string-to-integer
 * cache that is cleared on termination.
 */
package com.talderex.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.talderex.jpushservice.JpushListenService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {
    private static MyApplication instance;
    public static Map<String,Integer> cache = new HashMap<String, Integer>();


    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance(){
        return instance;
    }

    // 分享
    public static void shareContent(Context context, String activityTitle, String title,String content, String img) {

        //建立分享意图
        Intent intent=new Intent(Intent.ACTION_SEND);
        //设置文件格式
        if(img==null || img.equals("")){
            // A null or empty img shares plain text only.
            intent.setType("text/plain");
        }else{
            File file=new File(img);
            // When the path names no existing regular file, no MIME type is set and only the
            // subject and text are sent.
            if (file != null && file.exists() && file.isFile()) {
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
        }
        //传递数据
        intent.putExtra(Intent.EXTRA_SUBJECT,title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //弹出共享选择窗口
        context.startActivity(Intent.createChooser(intent, activityTitle));
    }

    /**
     * Looks up the fixed package "com.talderex.app", not necessarily this app's own package. Returns
     * 0 when it isn't installed.
     */
    public int getVersionCode() {
        int code = 0;
        try {
            code=getPackageManager().getPackageInfo("com.talderex.app", PackageManager.GET_ACTIVITIES).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    //获得版本名
    public String getVersionName() {
        // Falls back to an empty string when the package is missing, just as getVersionCode falls
        // back to 0.
        String name ="";
        try {
            name=getPackageManager().getPackageInfo("com.talderex.app", PackageManager.GET_ACTIVITIES).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


    public void onCreate() {
        super.onCreate();
        // Assigned before initPush, so any code that runs from here on can use getInstance.
        instance = this;
        initPush();
    }

    private void initPush() {
        // Push debug logging is always on, regardless of build type, unlike the statistics debug
        // flag in BaseActivity.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        startService(new Intent(this, JpushListenService.class));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        cache.clear();
    }


}
