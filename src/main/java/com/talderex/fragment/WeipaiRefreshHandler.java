/*
 * Delayed-message target for the video grid's pull-down: whatever the message's what code, it
 * calls refreshFinish(0) on the layout it was built with.
 */
package com.talderex.fragment;

import android.os.Handler;

import com.talderex.view.PullToRefreshLayout;

class WeipaiRefreshHandler extends Handler {
    final WeipaiFragment fragment;
    private final PullToRefreshLayout layout;

    WeipaiRefreshHandler(WeipaiFragment fragment, PullToRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        layout.refreshFinish(0);
    }


}
