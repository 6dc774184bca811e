/*
 * Click handler for the about screen's app entry: it shows a fixed toast on the AboutActivity and
 * logs a StatService event with count 1.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class AboutAppListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutAppListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showToast("关于软件介绍");
		StatService.onEvent(activity, "aboutApp_Onclick", "关于软件介绍", 1);
	}
}
