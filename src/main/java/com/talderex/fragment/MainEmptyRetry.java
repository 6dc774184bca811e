/*
 * Retry callback for the empty-or-unparsable hint: it shows the loading state, then fetches the
 * fragment's current url again through loadPage.
 */
package com.talderex.fragment;

import com.talderex.view.ErrorCallback;

class MainEmptyRetry implements ErrorCallback {
    final MainFragment fragment;

    MainEmptyRetry(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.showState(4);
        fragment.loadPage(fragment.url, fragment.charset);
    }
}
