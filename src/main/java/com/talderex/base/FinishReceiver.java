/*
 * Broadcast receiver that finishes the BaseActivity it was built for on any intent it receives,
 * whatever the action.
 */
package com.talderex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    FinishReceiver(BaseActivity activity) {
        this.activity = activity;
    }
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
