/*
 * Turns the video-detail HTTP response into the activity's videoItem and sends message 0 to the
 * activity's handler. Outcomes map to view states: 3 for an empty body or any exception while
 * parsing, 2 for a network failure.
 */
package com.talderex.activity;

import com.talderex.parser.ContentParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class VideoResponseHandler extends AsyncHttpResponseHandler {

  final VideoActivity activity;

  VideoResponseHandler(VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    try {
      if (responseBody != null && responseBody.length > 0) {
        // State 1 is set before parsing, so an exception thrown later replaces it with 3.
        activity.setViewState(1);
        // The one-argument String constructor decodes with the platform default charset.
        String json = new String(responseBody);
        activity.videoItem = ContentParser.parseVideoItem(json);
        activity.logger.log(activity.videoItem.toString());
        if (activity.videoItem != null) {
          activity.handler.sendEmptyMessage(0);
        }
      } else {
        activity.setViewState(3);
      }
    } catch (Exception e) {
      e.printStackTrace();
      activity.setViewState(3);
    }
  }

  @Override public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    activity.setViewState(2);
  }
}
