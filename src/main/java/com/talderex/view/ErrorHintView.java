/*
 * Overlay view that shows loading, error, retry or empty states over other content. The show
 * methods for those states go through ViewTaskQueue: showWithCallback, showWithRetry and
 * showLoading enqueue task objects built with this view. show, hide and stopAndHide act at once.
 * The callback field is set before an error or retry task is queued.
 */
package com.talderex.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talderex.app.R;

/**
 * error hint view
 */
public class ErrorHintView extends RelativeLayout {

    RelativeLayout container;

    View loadingView;

    View errorView;

    View emptyView;

    private AnimationDrawable animationDrawable;

    RelativeLayout.LayoutParams containerParams;

    private ViewTaskQueue taskQueue = new ViewTaskQueue(this);

    public ErrorHintView(Context context) {
        super(context);
        initView();
    }

    public ErrorHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.custom_error_hint_view, this);
        // container must exist in custom_error_hint_view, otherwise the field stays null.
        container = findViewById(R.id.container);
        containerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

    }

    /**
     * Package-visible and overwritten by every showWithCallback and showWithRetry call, so only
     * the most recent callback is kept.
     */
    ErrorCallback callback;

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    /**
     * @param callback error callback
     */
    public void showWithCallback(ErrorCallback callback) {
        this.callback = callback;
        taskQueue.enqueue(new ShowErrorTask(this));
    }

    /**
     * @param callback error callback
     */
    public void showWithRetry(ErrorCallback callback) {
        this.callback = callback;
        taskQueue.enqueue(new ShowRetryTask(this));
    }

    public void showLoading() {
        taskQueue.enqueue(new ShowLoadingTask(this));
    }

    /**
     * 启动图片背景的帧动画
     */
    public void startAnimation(ImageView imageView) {
        // The image's background must be an AnimationDrawable, otherwise the cast throws
        // ClassCastException; the drawable is kept so stopAndHide can stop it.
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    public void stopAndHide(){
        // Null when startAnimation was never called, so hiding still works without an animation.
        if(animationDrawable!=null&&animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        hide();
    }
}
