/*
 * Home screen. After inflating its layout it starts an update check, builds a pager of eight
 * fragments tied to a styled tab strip, and makes this activity the title bar's listener. Back-key
 * presses become a press-twice-to-exit gesture that sends an app-wide broadcast.
 */
package com.talderex.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.base.ZoomPageTransformer;
import com.talderex.entity.UpdateInfo;
import com.talderex.fragment.MainFragment;
import com.talderex.fragment.WeipaiFragment;
import com.talderex.util2.HttpHelper;
import com.talderex.view.PagerSlidingTabStrip;
import com.talderex.view.TitleBarListener;
import com.talderex.view.TitleLinearLayout;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements TitleBarListener{
	
	@Bind(R.id.title_item_layout)TitleLinearLayout titleView;
	@Bind(R.id.tabs) PagerSlidingTabStrip tabs;
	@Bind(R.id.viewPager) ViewPager viewPager;
	
	/**
	 * Zero makes the first back press always take the toast branch, because the current time is
	 * far more than 2000 ms past it.
	 */
	private long lastBackPressTime = 0;
	
	MainPagerAdapter pagerAdapter;
	ArrayList<Fragment> fragments;
	
	UpdateInfo updateInfo ;
	
	Handler handler = new MainUpdateHandler(this);
	
	private void checkForUpdate(){
		// The response goes to a handler object holding this activity; nothing here waits for it.
		HttpHelper.fetch("https://app-host.example/version.json", new MainUpdateResponseHandler(this));
	}

	private void setupViewPager() {
		fragments = new ArrayList<Fragment>();
		// Tab positions follow insertion order, so position 1 is the WeipaiFragment.
		fragments.add(new MainFragment(this, R.layout.fragment_main, 0, 1));
		fragments.add(new WeipaiFragment(this, R.layout.fragment_main, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 2, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 6, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 7, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 3, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 4, 1));
		fragments.add(new MainFragment(this, R.layout.fragment_main, 5, 1));
		pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Keeps two pages on each side of the current one alive instead of recreating them on each
		// swipe.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setPageTransformer(true, new ZoomPageTransformer());

		tabs = findViewById(R.id.tabs);
		tabs.setTextColorResource(R.color.light_gray_text);
		tabs.setDividerColorResource(R.color.common_list_divider);
		tabs.setIndicatorColorResource(R.color.paink_bg);
		tabs.setSelectedTextColorResource(R.color.paink_bg);
		tabs.setViewPager(viewPager);
	}
	
	private void handleBackPress() {
		// Example: a press at time t shows the toast and stores t; a press at t+1500 ms is not
		// over 2000, so the exit broadcast goes out; at t+2500 ms the toast shows again.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			showToast("再按一次返回退出应用");
			lastBackPressTime = System.currentTimeMillis();
		} else {
			// 结束应用
			Intent intent = new Intent();
			intent.setAction("com.talderex.exit.broadcast");
			sendBroadcast(intent);
		}
	}
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_main);
		checkForUpdate();
	}

	@Override
	protected void initData() {
		setupViewPager();
	}

	@Override
	protected void initListeners() {
		titleView.setListener(this);
	}

	@Override
	public void onLeftClick() {
		showToast("刷新");
		showAppWall();
	}

	@Override
	public void onRightClick() {
		openActivity(SettingActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
			// Returning true consumes the back key, so the default back handling does not run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void initEvents() {
		
	}
	
}
