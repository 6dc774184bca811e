/*
 * Forwards a tap on the title bar's left button to the layout's listener, and does nothing while
 * none is set.
 */
package com.talderex.view;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
    final TitleLinearLayout layout;

    LeftClickListener(TitleLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.listener != null) {
            layout.listener.onLeftClick();
        }
    }
}
