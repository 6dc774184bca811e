/*
 * Listens for the app's message broadcast only while the service is alive, and shows each
 * broadcast's "message" extra as a long toast. The receiver is registered in onCreate and
 * unregistered in onDestroy, so messages sent outside that span are not shown.
 */
package com.talderex.jpushservice;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.widget.Toast;

/**
 * While it runs, shows the user each custom push message that JpushReceiver forwards.
 */
public class JpushListenService extends Service {

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(messageReceiver, new IntentFilter("com.talderex.app.MESSAGE_RECEIVED_ACTION"));
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy to pair with the registration in onCreate; skipping
        // it would leave the receiver registered.
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service runs only when started.
        return null;
    }
}
