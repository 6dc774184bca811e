/*
 * Click handler that logs a StatService event with count 1 and then opens FeedbackActivity from
 * the about screen.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class AboutFeedbackListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutFeedbackListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		StatService.onEvent(activity, "Feedback_Onclick", "进入反馈界面", 1);
		activity.openActivity(FeedbackActivity.class);
	}
}
