/*
 * On message 0, runs on the main thread and compares the fetched verCode with the installed
 * version code. It shows the update prompt only when the fetched code is higher, e.g. 5 against 4.
 */
package com.talderex.activity;

import android.os.Handler;
import android.os.Message;

import com.talderex.base.MyApplication;

class MainUpdateHandler extends Handler {
	final MainActivity activity;

	MainUpdateHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			if (activity.updateInfo.verCode > MyApplication.getInstance().getVersionCode()) {
				activity.showUpdate(activity.updateInfo);
			}
			break;
		}
	}
}
