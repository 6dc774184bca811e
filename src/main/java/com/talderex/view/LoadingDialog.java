/*
 * A progress dialog whose message is fixed to a loading text when it is constructed.
 */
package com.talderex.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A plain loading dialog.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage("加载中...");
    }
}
