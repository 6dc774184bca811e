/*
 * Handles the first-page response. A non-empty body shows the grid, stores the parsed list in
 * fragment.items and, if the list has items, sends what 0 so the handler appends it. An empty body
 * or a parse exception shows the empty hint, and a failed request shows the retry hint.
 */
package com.talderex.fragment;

import com.talderex.parser.ContentParser;
import com.talderex.util2.CollectionUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class MainResponseHandler extends AsyncHttpResponseHandler {
    final MainFragment fragment;

    MainResponseHandler(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.showState(2);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            if (responseBody != null && responseBody.length > 0) {

                // The grid is shown before parsing, so a parsed list that is empty leaves a
                // visible grid with nothing appended.
                fragment.showState(1);
                fragment.items = ContentParser.parsePicItems(new String(responseBody));
                if (!CollectionUtils.isEmpty(fragment.items)) fragment.handler.sendEmptyMessage(0);

            } else {

                fragment.showState(3);
            }

        } catch (Exception e) {
            e.printStackTrace();

            fragment.showState(3);
        }
    }
}
