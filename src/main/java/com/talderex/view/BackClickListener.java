package com.talderex.view;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the screen the back title bar sits in.
 */
class BackClickListener implements View.OnClickListener {
    final BackLinearLayout layout;

    BackClickListener(BackLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ((Activity) layout.getContext()).finish();
    }
}
