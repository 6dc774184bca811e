/*
 * Delayed-message target for pull-down: whatever the message's what code, it calls
 * refreshFinish(0) on the layout it was built with.
 */
package com.talderex.fragment;

import android.os.Handler;

import com.talderex.view.PullToRefreshLayout;

class MainRefreshHandler extends Handler {
    final MainFragment fragment;
    private final PullToRefreshLayout layout;

    MainRefreshHandler(MainFragment fragment, PullToRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        layout.refreshFinish(0);
    }


}
