/*
 * A plain Switch subclass; only the attribute-set constructor, the one layout inflation uses, is
 * declared.
 */
package com.talderex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The settings' on/off switch.
 */
public class UISwitchButton extends Switch {

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
