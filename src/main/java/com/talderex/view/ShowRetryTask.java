package com.talderex.view;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The request failed: a hint whose tap retries.
 */
class ShowRetryTask implements Runnable {
    final ErrorHintView view;

    ShowRetryTask(ErrorHintView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.errorView == null) {
            view.errorView = hintText(view, "网络请求失败，点击重试");
        }
        put(view, view.errorView);
    }

    /**
     * Shows the content alone in the hint view's container.
     */
    static void put(ErrorHintView view, View content) {
        view.container.removeAllViews();
        view.container.addView(content, view.containerParams);
        view.show();
    }

    /**
     * A centred word that calls the hint view's callback when tapped.
     */
    static TextView hintText(final ErrorHintView view, String text) {
        TextView textView = new TextView(view.getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.callback.onRetry();
            }
        });
        return textView;
    }
}
