/*
 * Base for screens. onCreate pushes the activity onto ActivityStack, then runs the subclass hooks
 * initViews, initData, initListeners and initEvents in that order before setting up analytics,
 * config and the update dialog. Each resume registers a receiver for the exit broadcast and
 * reports the page start to the analytics, statistics and push SDKs, and each pause reports the
 * matching end. onDestroy removes the activity from the stack and unregisters the receiver.
 */
package com.talderex.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dralafen.AnalyticsAgent;
import com.baidu.kirin.StatUpdateAgent;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.talderex.entity.UpdateInfo;
import com.talderex.util2.AppConfig;
import com.talderex.util2.Logger;
import com.talderex.view.UpdateDialog;
import com.qq.e.ads.appwall.APPWall;

public abstract class BaseActivity extends FragmentActivity {
    
    public Logger logger;
    /**
     * Finishes this activity when the exit broadcast arrives; it is registered in onResume.
     */
    BroadcastReceiver exitReceiver = new FinishReceiver(this);
    AppConfig config;
    private UpdateDialog updateDialog;//更新提醒工具类

    protected abstract void initData();// 初始化数据
    protected abstract void initViews();// 初始化控件
    protected abstract void initListeners();// 初始化监听事件
    protected abstract void initEvents();// 初始化事件

    // 打开Activity(不带参数)
    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    // 打开Activity(带参数)
    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            // Extras go under the single key "bundle", so the target activity reads them back with
            // getBundleExtra("bundle").
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    // 显示Toast
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    // 初始化统计
    private void initAnalytics() {
        AnalyticsAgent.setChannelEnabled(false);
        AnalyticsAgent.setDebugMode(false);// 设置调试模式
        AnalyticsAgent.applySendStrategy(this);// 发送策略
    }

    /**
     * updateDialog is only created at the very end of onCreate, so this must not be called before
     * onCreate has finished.
     */
    public  void showUpdate(UpdateInfo info){
        updateDialog.show(info);
    }

    private void initStatistics() {
        StatService.setAppChannel(this, "BaiduMarket", true);
        StatService.setSessionTimeOut(30);//设置用户多长时间未操作进行应用后，记log到另一sesson中去

        StatService.setOn(this, 1);
        StatService.setLogSenderDelayed(0);
        StatService.setSendLogStrategy(this,SendStrategyEnum.SET_TIME_INTERVAL,1,false);//设置时间间隔为1小时发送
        // Debug builds are detected from the manifest flag, which turns on the statistics debug
        // log and the update agent's test mode.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        StatService.setDebugOn(debuggable);
        updateDialog = new UpdateDialog(this);
        if (debuggable) {
            StatUpdateAgent.setTestMode();//调试版本的UpdateAgent版本更新时使用stage的测试版本
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initViews so the no-title feature is in place before any content view
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityStack.getInstance().push(this);
        logger = new Logger(getClass().getSimpleName());
        initViews();
        // Binding runs after initViews, so bound fields are still unset inside initViews and
        // usable from initData on.
        ButterKnife.bind(this);
        initData();
        initListeners();
        initEvents();
        initAnalytics();
        // config is assigned after the init hooks, so it is still null while they run on first
        // creation.
        config = AppConfig.getInstance();

        initStatistics();
    }

    protected void onDestroy() {
        // Removes this activity from the shared stack; finishActivity also calls finish() on it.
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
        unregisterReceiver(exitReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsAgent.onPageEnd(getClass().getSimpleName());
        AnalyticsAgent.onPause(this);
        StatService.onPause(this);//bae
        JPushInterface.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 监听退出广播
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action finishes each BaseActivity whose receiver is registered
        // at that moment.
        filter.addAction("com.talderex.exit.broadcast");
        registerReceiver(exitReceiver, filter);
        AnalyticsAgent.onPageStart(getClass().getSimpleName());
        AnalyticsAgent.onResume(this);
        StatService.onResume(this);// bae
        JPushInterface.onResume(this);
    }

    public void showAppWall() { APPWall mAPPWall = new APPWall(this, "YOUR_APPWALL_APP_ID", "YOUR_APPWALL_POS_ID");

        mAPPWall.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);// 设置屏幕方向
        mAPPWall.doShowAppWall();// 显示列表广告

    }
}
