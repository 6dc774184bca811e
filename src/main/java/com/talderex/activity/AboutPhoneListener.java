/*
 * Click handler that opens the dialer with a fixed tel: number and then logs a StatService event.
 * The DIAL action only fills in the number, so the user still places the call.
 */
package com.talderex.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mobstat.StatService;

class AboutPhoneListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutPhoneListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:000-00000000"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		StatService.onEvent(activity, "phone_Onclick", "点击打电话", 1);
	}
}
