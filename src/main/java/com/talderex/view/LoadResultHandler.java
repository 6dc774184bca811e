package com.talderex.view;

/**
 * After the load result has shown, leaves the loading state and hides the footer, as
 * RefreshResultHandler does for the header.
 */
class LoadResultHandler extends RefreshResultHandler {

    LoadResultHandler(PullToRefreshLayout layout) {
        super(layout);
    }
}
