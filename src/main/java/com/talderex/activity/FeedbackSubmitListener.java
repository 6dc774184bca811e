/*
 * Click handler for the feedback submit button: it shows a fixed toast on FeedbackActivity and
 * logs a StatService event with count 1.
 */
package com.talderex.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class FeedbackSubmitListener implements View.OnClickListener{

	final FeedbackActivity activity;
	
	FeedbackSubmitListener(FeedbackActivity feedbackActivity)
	{
		activity = feedbackActivity;
	}
	@Override
	public void onClick(View v) {		
		activity.showToast("反馈成功");		
		StatService.onEvent(activity, "evaluateBtn_Onclick", "反馈", 1);
	}
    
}
