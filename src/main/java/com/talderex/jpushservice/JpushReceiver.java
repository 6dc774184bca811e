/*
 * Handles broadcasts from the JPush SDK. Every incoming intent is first logged with all its
 * extras, and then the action decides what happens next. Registration IDs, notification arrivals
 * and notification taps are only logged. A custom message is the one case passed on:
 * forwardMessage rebroadcasts it under an app-level action, with its text in the "message" extra.
 * extrasToString is used only to build the log line in onReceive.
 */
package com.talderex.jpushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 *  接收推送消息的广播接收器
 */
public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // Extras are logged before dispatch, so actions that the chain below ignores still leave a
        // log entry.
        Log.e("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + extrasToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            forwardMessage(context,bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 接收到推送下来的通知");
            // Read with getInt, matching how extrasToString treats this key.
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.e("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 用户点击打开了通知");

        }
    }

    /**
     * 转发消息
     */
    private void forwardMessage(Context context, Bundle bundle){
        String message= bundle.getString(JPushInterface.EXTRA_MESSAGE);
        // Receivers of this action get only the message body; the other extras of the original
        // push are dropped.
        Intent intent = new Intent("com.talderex.app.MESSAGE_RECEIVED_ACTION");
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }

    // 打印所有的 intent extra 数据
    private static String extrasToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each key is read with a getter matching its value type: the notification ID as int,
            // the connection change as boolean, and everything else as String, so a non-String
            // value under any other key prints as null.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
            else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
