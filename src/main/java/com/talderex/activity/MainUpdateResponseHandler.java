/*
 * Handles the update-check HTTP reply. It parses the body into MainActivity.updateInfo and, when
 * the parse yields an object, posts message 0 to the activity's handler, which decides whether to
 * prompt. Failures, empty bodies and parse exceptions post no message.
 */
package com.talderex.activity;

import com.talderex.entity.UpdateInfo;
import com.talderex.util2.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class MainUpdateResponseHandler extends AsyncHttpResponseHandler {
	final MainActivity activity;

	MainUpdateResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		try {
			if (responseBytes != null && responseBytes.length > 0) {
				// The body is decoded as GBK and must hold a top-level "version" object; if the
				// key is missing, getJSONObject throws and the catch below absorbs it.
				JSONObject jsonObject = new JSONObject(new String(responseBytes, "gbk"));
				JSONObject versionObject = jsonObject.getJSONObject("version");
				activity.updateInfo = JsonParser.fromJson(UpdateInfo.class, versionObject);
				if (activity.updateInfo != null) {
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
