/*
 * Forwards a tap on the title bar's right button to the layout's listener, and does nothing while
 * no listener is set.
 */
package com.talderex.view;

import android.view.View;

class RightClickListener implements View.OnClickListener {
    final TitleLinearLayout layout;

    RightClickListener(TitleLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.listener != null) {
            layout.listener.onRightClick();
        }
    }
}
