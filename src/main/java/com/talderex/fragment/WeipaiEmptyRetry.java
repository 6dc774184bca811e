/*
 * Retry callback for the empty-or-unparsable hint on the video grid: it shows the loading state,
 * then fetches the fragment's current url again.
 */
package com.talderex.fragment;

import com.talderex.view.ErrorCallback;

class WeipaiEmptyRetry implements ErrorCallback {
    final WeipaiFragment fragment;

    WeipaiEmptyRetry(WeipaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.showState(4);
        fragment.loadPage(fragment.url, fragment.charset);
    }
}
