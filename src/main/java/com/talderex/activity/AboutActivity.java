/*
 * About screen: sets the title text and version label, then gives each of five rows its own click
 * listener object, each constructed with this activity.
 */
package com.talderex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.base.MyApplication;
import com.talderex.view.BackLinearLayout;

public class AboutActivity extends BaseActivity{
	
	@Bind(R.id.version_code)TextView version_code;
	@Bind(R.id.id_offical_phone)View id_offical_phone;
	@Bind(R.id.about_app)View about_app;
	@Bind(R.id.agreement)View agreement;
	@Bind(R.id.id_makeProposal)View id_makeProposal;
	@Bind(R.id.back_item_layout)BackLinearLayout back_item_layout;
	@Bind(R.id.id_shareTofriends)View id_shareTofriends;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_about);
	}

	@Override
	protected void initData() {
		// Dereferences fields the generated binder fills; if binding has not happened yet they are
		// null and this throws.
		back_item_layout.setMiddleText("关于我们");
		// The label is "Version " plus the application's version name, so a version name of 1.2
		// shows "Version 1.2".
		version_code.setText("Version "+MyApplication.getInstance().getVersionName());
	}

	@Override
	protected void initListeners() {
		id_makeProposal.setOnClickListener(new AboutFeedbackListener(this));
		agreement.setOnClickListener(new AboutDeclarListener(this));
		id_offical_phone.setOnClickListener(new AboutPhoneListener(this));
		id_shareTofriends.setOnClickListener(new AboutShareListener(this));
		about_app.setOnClickListener(new AboutAppListener(this));
	}

	@Override
	protected void initEvents() {
		
	}

}
