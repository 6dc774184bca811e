/*
 * Click handler that shares the app. It uses the app name as both title and content, adds the
 * msgText string and an empty image URL, passes them all to MyApplication.shareContent, and then
 * logs a StatService event.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.talderex.app.R;
import com.talderex.base.MyApplication;

class AboutShareListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutShareListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		String title = activity.getResources().getString(R.string.app_name);
		String content = activity.getResources().getString(R.string.app_name);
		String msgText = activity.getResources().getString(R.string.msgText);
		String imageurl = "";
		MyApplication.shareContent(activity,title, content, msgText, imageurl);
		StatService.onEvent(activity, "share_Onclick", "分享给好友", 1);
	}
}
