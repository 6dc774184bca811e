/*
 * Puts a loading view into the hint view's container and starts its animation. The first run
 * builds a centred square whose background alternates between two colours, and later runs reuse
 * the view stored on view.loadingView. This means repeated loading states share one instance.
 */
package com.talderex.view;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talderex.app.R;

/**
 * Loading: a blinking square in the middle of the hint view, stopped by stopAndHide.
 */
class ShowLoadingTask implements Runnable {
    final ErrorHintView view;

    ShowLoadingTask(ErrorHintView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ImageView image;
        if (view.loadingView == null) {
            image = new ImageView(view.getContext());
            AnimationDrawable frames = new AnimationDrawable();
            // Each colour frame lasts 300 ms; with one-shot off below, the two frames loop until
            // stopped.
            frames.addFrame(new ColorDrawable(view.getResources().getColor(R.color.paink_bg)), 300);
            frames.addFrame(new ColorDrawable(view.getResources().getColor(R.color.ECECEC)), 300);
            frames.setOneShot(false);
            image.setBackground(frames);
            // The square is 48 raw pixels and is centred in the RelativeLayout that wraps it.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(48, 48);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.setLayoutParams(params);
            view.loadingView = new RelativeLayout(view.getContext());
            ((RelativeLayout) view.loadingView).addView(image);
        } else {
            // Depends on the image being the wrapper's only child, as the branch above builds it.
            image = (ImageView) ((RelativeLayout) view.loadingView).getChildAt(0);
        }
        // The wrapper replaces whatever the container held before the animation starts.
        ShowRetryTask.put(view, view.loadingView);
        view.startAnimation(image);
    }
}
