package com.talderex.view;

/**
 * Receives PullToRefreshLayout's pull-down (refresh) and pull-up (load more) releases.
 */
public interface OnRefreshListener {
    void onRefresh(PullToRefreshLayout layout);

    void onLoadMore(PullToRefreshLayout layout);
}
