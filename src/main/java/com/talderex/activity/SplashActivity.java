/*
 * Launch screen. It shows a randomly chosen background with an animation, the app name and
 * version, and a splash ad placed over the welcome image. It also starts a SplashCountDownTimer
 * built with 3000 and 1000, which onDestroy cancels.
 */
package com.talderex.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.base.MyApplication;
import com.qq.e.ads.splash.SplashAD;

import java.util.Random;

/**
 * 欢迎界面Activity
 * 
 */
public class SplashActivity extends BaseActivity {

    private SplashAD splashAd;
    private SplashCountDownTimer splashCountDownTimer;
    @Bind(R.id.version_info) TextView version_info;
    @Bind(R.id.welcome_image) RelativeLayout welcome_image;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_splash);
        // The ad is attached to the welcome_image layout and reports to SplashAdListener. It is
        // built after setContentView so that findViewById can find the view.
        splashAd = new SplashAD(this, findViewById(R.id.welcome_image), "YOUR_GDT_APP_ID", "YOUR_SPLASH_POS_ID", new SplashAdListener(this));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // pick one of four consecutive background drawables
        welcome_image.setBackgroundResource(new Random().nextInt(4) + R.drawable.splash_bg_1);
        version_info.setText(getResources().getString(R.string.app_name) + "\n\n Version"
                + MyApplication.getInstance().getVersionName());
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.welcome);
        welcome_image.startAnimation(ani);
        // The timer is kept in a field so that onDestroy can cancel it.
        splashCountDownTimer = new SplashCountDownTimer(this, 3000, 1000);
        splashCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Left with Back before the 3 s are up, the splash opens nothing.
        splashCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initEvents() {
    }
}
