/*
 * Retry callback for the request-failed hint: it switches to the loading state, then fetches the
 * fragment's current url again through loadPage.
 */
package com.talderex.fragment;

import com.talderex.view.ErrorCallback;

class MainLoadErrorRetry implements ErrorCallback {
    final MainFragment fragment;

    MainLoadErrorRetry(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.showState(4);
        fragment.loadPage(fragment.url, fragment.charset);
    }
}
