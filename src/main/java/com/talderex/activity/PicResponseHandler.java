/*
 * Turns the image-post HTTP reply into PicActivity.imgItem through ContentParser and posts message
 * 0 to the activity's handler when the parse yields an item. The body is decoded with the platform
 * default charset, and empty bodies, failures and exceptions post nothing.
 */
package com.talderex.activity;

import com.talderex.parser.ContentParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PicResponseHandler extends AsyncHttpResponseHandler {

	final PicActivity activity;

	PicResponseHandler(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		try {
			if (responseBytes != null && responseBytes.length > 0) {
				activity.imgItem = ContentParser.parseImgItem(new String(responseBytes));
				if (activity.imgItem != null) {
					activity.handler.sendEmptyMessage(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}

}
