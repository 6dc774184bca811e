/*
 * Handles a video load-more response. A non-empty parsed list is posted to the fragment's handler
 * as what 1 for appending, and layout gets loadFinish(0). An empty body, an empty list or a parse
 * exception gets loadFinish(1). A failed request shows a toast, moves page back and also reports
 * loadFinish(1).
 */
package com.talderex.fragment;

import android.os.Message;

import com.talderex.entity.PicItem;
import com.talderex.parser.ContentParser;
import com.talderex.util2.CollectionUtils;
import com.talderex.view.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

class WeipaiRefreshResponseHandler extends AsyncHttpResponseHandler {
    final WeipaiFragment fragment;
    private final PullToRefreshLayout layout;

    WeipaiRefreshResponseHandler(WeipaiFragment fragment, PullToRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.showToast("加载失败，请稍后再试");
        // The failed page is asked for again by the next pull.
        fragment.page = fragment.page - 1;
        layout.loadFinish(1);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            if (responseBody != null && responseBody.length > 0) {
                // The grid is made visible before parsing, so it stays visible even when parsing
                // throws and the catch block runs.
                fragment.showState(1);
                // new String(byte[]) decodes with the platform default charset; fragment.charset
                // is not used here.
                List<PicItem> items = ContentParser.parsePicItems(new String(responseBody));
                if (!CollectionUtils.isEmpty(items)) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = items;
                    // The adapter changes when the handler processes this message, not inside this
                    // method.
                    fragment.handler.sendMessage(msg);

                    layout.loadFinish(0);
                } else
                    layout.loadFinish(1);
            } else {
                // An empty body reports failure like onFailure does, but page stays advanced, so
                // the next pull requests the following offset.
                layout.loadFinish(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("加载失败，请稍后再试");
            layout.loadFinish(1);
        }
    }


}
