/*
 * Retry callback for the request-failed hint on the video grid: it switches to the loading state,
 * then fetches the fragment's current url again.
 */
package com.talderex.fragment;

import com.talderex.view.ErrorCallback;

class WeipaiLoadErrorRetry implements ErrorCallback {
    final WeipaiFragment fragment;

    WeipaiLoadErrorRetry(WeipaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.showState(4);
        fragment.loadPage(fragment.url, fragment.charset);
    }
}
