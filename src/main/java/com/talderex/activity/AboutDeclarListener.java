/*
 * Click handler that opens DeclarActivity from the about screen and then logs a StatService event
 * for the click with count 1.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class AboutDeclarListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutDeclarListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(DeclarActivity.class);
		StatService.onEvent(activity, "declar_Onclick", "进入条款和建议界面", 1);
	}
}
