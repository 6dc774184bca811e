package com.talderex.view;

/**
 * The content of PullToRefreshLayout tells whether it is scrolled to its top or bottom.
 */
public interface Pullable {
    boolean isReadyForPullDown();

    boolean isReadyForPullUp();
}
