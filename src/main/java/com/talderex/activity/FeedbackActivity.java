/*
 * Feedback screen: sets its title and hands submit-button clicks to a FeedbackSubmitListener
 * holding this activity.
 */
package com.talderex.activity;

import android.widget.Button;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.view.BackLinearLayout;

public class FeedbackActivity extends BaseActivity{

	@Bind(R.id.title_item_layout)BackLinearLayout title_item_layout;
	
	/**
	 * Filled by the generated binder; null before bind and again after unbind.
	 */
	@Bind(R.id.evaluateBtn)Button evaluateBtn;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_feedback);
	}

	@Override
	protected void initData() {
		title_item_layout.setMiddleText("意见反馈");
	}

	@Override
	protected void initListeners() {
		evaluateBtn.setOnClickListener(new FeedbackSubmitListener(this));
	}

	@Override
	protected void initEvents() {
		
	}
	
}
