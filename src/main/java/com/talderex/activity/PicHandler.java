/*
 * On message 0, applies a parsed imgItem to PicActivity's views. It sets the counter to page 1 of
 * the image count, sets the title, installs a new ImagePagerAdapter over the URLs and hides the
 * spinner; e.g. 6 URLs show "(1/6)".
 */
package com.talderex.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talderex.adapter.ImagePagerAdapter;

class PicHandler extends Handler {
	final PicActivity activity;

	PicHandler(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.back_item_layout.setMiddleText("(1/"+activity.imgItem.imgUrls.size()+")图片");
			activity.ArtDesc.setText(activity.imgItem.title);
			activity.adapter = new ImagePagerAdapter(activity, activity.imgItem.imgUrls);
			activity.viewpager.setAdapter(activity.adapter);
			activity.imgloading.setVisibility(View.GONE);
			break;
		}
	}
}
