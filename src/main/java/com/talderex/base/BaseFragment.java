/*
 * Base for fragments built from a layout id. onCreateView inflates the layout, binds views with
 * ButterKnife, then calls initViews, initData and initListeners in that order and returns the
 * root. Resume and pause report page start and end to the two analytics services. config is only
 * filled in onActivityCreated, after the view exists.
 */
package com.talderex.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dralafen.AnalyticsAgent;
import com.baidu.mobstat.StatService;
import com.talderex.util2.AppConfig;
import com.talderex.util2.Logger;

public abstract class BaseFragment extends Fragment {
    int layoutId;
    protected abstract void initData();// 初始化数据
    protected abstract void initViews();// 初始化控件
    protected abstract void initListeners();// 初始化监听事件

    public LayoutInflater inflater;// 用于inflater View
    public Context context;
    public Logger logger;

    // 构造函数
    public BaseFragment(Context context, int layoutId) {
        super();
        this.context = context;
        this.layoutId = layoutId;
        logger = new Logger(this.getClass().getSimpleName());
    }

    // 打开Activity(带参数)
    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    // 显示Toast
    public void showToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against the container.
        rootView = inflater.inflate(layoutId, null);

        ButterKnife.bind(this, rootView);
        initViews();
        initData();

        initListeners();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsAgent.onPageEnd(getClass().getName());
        StatService.onPause(this);
    }

    public static String getCallerClassName() {
        StackTraceElement[] stElements = new Throwable().getStackTrace();
        // Index 0 is this method's own frame, so index 1 names the class of its direct caller.
        return stElements[1].getClassName();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsAgent.onPageStart(getClass().getName());

        StatService.onResume(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so config is still null inside the init hooks.
        config = AppConfig.getInstance();
    }

    AppConfig config;
}
