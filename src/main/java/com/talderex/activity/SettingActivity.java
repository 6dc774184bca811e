/*
 * Settings screen. initData shows the app version and turns all three switches on, and
 * initListeners sends three rows to onClick and the version row to UpdateCheckClickListener.
 * onClick opens the about screen or shows a toast, and logs a StatService event for each row.
 * checkVersion requests a remote JSON file and sends the reply to VersionInfoResponseHandler.
 * updateInfo, updateDialog and handler are package-private, so other classes in the package can
 * read and set them.
 */
package com.talderex.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.base.MyApplication;
import com.talderex.entity.UpdateInfo;
import com.talderex.util2.HttpHelper;
import com.talderex.view.LoadingDialog;
import com.talderex.view.UISwitchButton;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.clear_cache) View clear_cache;
	@Bind(R.id.layout_about) View layout_about;
	@Bind(R.id.switch_recnews) UISwitchButton switch_recnews;
	@Bind(R.id.switch_autoupdate) UISwitchButton switch_autoupdate;
	@Bind(R.id.switch_news) UISwitchButton switch_news;
	@Bind(R.id.version_check) View version_check;
	@Bind(R.id.tv_version) TextView tv_version;
	@Bind(R.id.helpCenter) View helpCenter;
	LoadingDialog updateDialog;
	UpdateInfo updateInfo;
	/**
	 * The handler is built with the activity on the main thread, so its messages are handled
	 * there.
	 */
	Handler handler = new UpdateCheckHandler(this);

	final void checkVersion() {
		HttpHelper.fetch("https://updates.example/version.json",
				new VersionInfoResponseHandler(this));
	}

	@Override
	protected void initViews() {
			setContentView(R.layout.activity_setting);
	}

	@Override
	protected void initData() {
		// E.g. a version name of 1.2 is displayed as "V1.2".
		tv_version.setText("V" + MyApplication.getInstance().getVersionName());
		// The three switches are turned on each time initData runs; no stored state is read for
		// them here.
		switch_news.setChecked(true);
		switch_recnews.setChecked(true);
		switch_autoupdate.setChecked(true);
	}

	@Override
	protected void initListeners() {
		layout_about.setOnClickListener(this);
		clear_cache.setOnClickListener(this);
		helpCenter.setOnClickListener(this);
		version_check.setOnClickListener(new UpdateCheckClickListener(this));
	}

	@Override
	protected void initEvents() {
	}

	@Override
	public void onClick(View v) {
		// Any ID outside the three cases falls to default and does nothing. This includes
		// version_check, which has its own listener.
		switch (v.getId()) {
		case R.id.helpCenter: {
			showToast("帮助中心");
			StatService.onEvent(this, "helpCenter_Onclick", "帮助中心", 1);
		}
			break;
		case R.id.layout_about: {
				openActivity(AboutActivity.class);
				StatService.onEvent(this, "aboutUs_Onclick", "关于我们", 1);
		}
			break;
		case R.id.clear_cache: {
			showToast("清除缓存");
			StatService.onEvent(this, "clearCache_Onclick", "清除缓存", 1);
		}
			break;
		default:
			break;
		}
	}
}
