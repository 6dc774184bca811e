package com.talderex.view;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ErrorHintView's show and hide tasks one after another on the UI thread.
 */
class ViewTaskQueue {
    final ErrorHintView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    ViewTaskQueue(ErrorHintView view) {
        this.view = view;
    }

    void enqueue(Runnable task) {
        handler.post(task);
    }
}
