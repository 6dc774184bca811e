package com.talderex.view;

import android.os.Handler;
import android.os.Message;

/**
 * After the refresh result has shown, leaves the refreshing state and hides the header.
 */
class RefreshResultHandler extends Handler {
    final PullToRefreshLayout layout;

    RefreshResultHandler(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.state = PullToRefreshLayout.PULL_TO_REFRESH;
        layout.scrollBack();
    }
}
