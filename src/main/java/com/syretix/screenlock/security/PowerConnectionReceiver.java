/*
 * On each broadcast, it reads the latest sticky battery status without registering a real
 * receiver. Charging or full counts as charging, and that flag is passed to
 * ScannerScreen.getObj().
 */
package com.syretix.screenlock.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class PowerConnectionReceiver extends BroadcastReceiver {

    boolean isCharging;
    boolean usbCharge;
    boolean acCharge;
    int chargePlug;


    @Override
    public void onReceive(Context context, Intent intent) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);
        // A missing status yields -1, which counts as not charging.
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        ScannerScreen.getObj().setBatteryInfo(isCharging);
    }

}
