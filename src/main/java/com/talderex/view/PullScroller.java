package com.talderex.view;

import android.os.Handler;

/**
 * Ticks the layout's handler every period ms until cancelled; the handler moves the layout.
 */
class PullScroller implements Runnable {
    final PullToRefreshLayout layout;
    private final Handler handler;
    private long period;

    PullScroller(PullToRefreshLayout layout, Handler handler) {
        this.layout = layout;
        this.handler = handler;
    }

    void schedule(long period) {
        cancel();
        this.period = period;
        handler.postDelayed(this, period);
    }

    void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(0);
        handler.postDelayed(this, period);
    }
}
