package com.talderex.activity;

import com.talderex.entity.UpdateInfo;
import com.talderex.util2.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class VersionInfoResponseHandler extends AsyncHttpResponseHandler {

  final SettingActivity activity;

  VersionInfoResponseHandler(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
    try {
      if (bytes != null && bytes.length > 0) {
        // The body is decoded as GBK. Bad JSON or a missing "version" object lands in the catch,
        // which tells the user that the check failed.
        JSONObject jsonObject = new JSONObject(new String(bytes, "gbk"));
        jsonObject = jsonObject.getJSONObject("version");
        activity.updateInfo = JsonParser.fromJson(UpdateInfo.class, jsonObject);
        // Message 0 is sent only when parsing produced an UpdateInfo.
        if (activity.updateInfo != null) {
          activity.handler.sendEmptyMessage(0);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      activity.showToast("检测更新失败，请稍后再试");
    }
  }

  /**
   * A network failure tells the user that the check failed.
   */
  @Override
  public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    activity.showToast("检测更新失败，请稍后再试");
  }
}
