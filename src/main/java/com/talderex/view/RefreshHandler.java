package com.talderex.view;

import android.os.Handler;
import android.os.Message;

/**
 * On each tick of the scroller, moves the pulled header or footer back: to its threshold while
 * refreshing or loading (unless the user pulled it while holding), else to 0.
 */
class RefreshHandler extends Handler {
    final PullToRefreshLayout layout;

    RefreshHandler(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        PullToRefreshLayout l = layout;
        float step = Math.max(8.0F, (l.pullDownDistance - l.pullUpDistance) / 5);
        if (l.pullDownDistance > 0) {
            float stop = l.state == PullToRefreshLayout.REFRESHING && !l.holding
                    && l.pullDownDistance >= l.pullDownThreshold ? l.pullDownThreshold : 0;
            l.pullDownDistance = Math.max(stop, l.pullDownDistance - step);
            if (stop > 0 && l.pullDownDistance == stop) {
                l.scroller.cancel();
            }
        } else if (l.pullUpDistance < 0) {
            float stop = l.state == PullToRefreshLayout.LOADING && !l.holding
                    && -l.pullUpDistance >= l.pullUpThreshold ? -l.pullUpThreshold : 0;
            l.pullUpDistance = Math.min(stop, l.pullUpDistance + step);
            if (stop < 0 && l.pullUpDistance == stop) {
                l.scroller.cancel();
            }
        }
        if (l.pullDownDistance == 0 && l.pullUpDistance == 0) {
            l.setState(PullToRefreshLayout.PULL_TO_REFRESH);
            l.scroller.cancel();
        }
        l.requestLayout();
    }
}
