/*
 * Started service that, while it exists, opens the lock screen each time the display turns off;
 * the receiver lives from onCreate to onDestroy.
 */
package com.syretix.screenlock.security;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class service extends Service {
    BroadcastReceiver screenOff = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A context outside an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            startActivity(new Intent(context, ScannerScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    public void onCreate() {
        registerReceiver(screenOff, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOff);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null: the service can be started but not bound.
        return null;
    }
}
