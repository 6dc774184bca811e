/*
 * A media controller subclass that adds nothing to the platform class; it declares only the
 * context constructor.
 */
package com.talderex.view;

import android.content.Context;
import android.widget.MediaController;

/**
 * The video page's media controller.
 */
public class LoadingDialog2 extends MediaController {

    public LoadingDialog2(Context context) {
        super(context);
    }
}
