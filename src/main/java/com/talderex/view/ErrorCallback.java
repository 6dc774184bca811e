package com.talderex.view;

/**
 * Called when the user taps a hint of ErrorHintView.
 */
public interface ErrorCallback {
    void onRetry();
}
