/*
 * Keeps PicActivity's page counter in step with the pager. pos is zero-based, so selecting pos 2
 * of 6 images shows "(3/6)".
 */
package com.talderex.activity;

import android.support.v4.view.ViewPager;

class PicPageChangeListener implements ViewPager.OnPageChangeListener {

	final PicActivity activity;

	PicPageChangeListener(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pos) {
		activity.back_item_layout.setMiddleText("("+(pos+1)+"/"+activity.imgItem.imgUrls.size()+")图片");
	}
}
