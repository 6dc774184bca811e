/*
 * Builds and shows an alert dialog from an UpdateInfo, with the version name in the title and the
 * content text as the message. The positive button starts UpdateService, passing the app name and
 * download URL as extras. The negative button has no listener, so it only closes the dialog.
 */
package com.talderex.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.entity.UpdateInfo;
import com.talderex.update.UpdateService;

/**
 * Asks whether to update to a newer version; yes starts UpdateService's download.
 */
public class UpdateDialog {
    final BaseActivity activity;

    public UpdateDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(final UpdateInfo info) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.verName)
                .setMessage(info.content)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, UpdateService.class);
                        // Both values travel as string extras under these exact keys, so the
                        // service can read them only under the same names.
                        intent.putExtra("Key_App_Name", activity.getString(R.string.app_name));
                        intent.putExtra("Key_Down_Url", info.downloadUrl);
                        activity.startService(intent);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
