package com.talderex.view;

/**
 * Callbacks of TitleLinearLayout's left and right buttons.
 */
public interface TitleBarListener {
    void onLeftClick();

    void onRightClick();
}
