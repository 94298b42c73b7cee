/*
 * Lock screen that stays up until the typed password matches the stored one; it then plays a sound
 * and vibrates if those settings are on, and closes. While resumed it listens for the charger
 * being plugged in or out and shows the charging state. The static obj gives other code the last
 * resumed instance.
 */
package com.syretix.screenlock.security;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ScannerScreen extends Activity {
    static ScannerScreen obj;
    PowerConnectionReceiver receiver = new PowerConnectionReceiver();

    public static ScannerScreen getObj() {
        return obj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and not cleared on pause, so getObj keeps returning the last resumed screen.
        obj = this;
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        // Paired with the registration in onResume, so power events arrive only while the screen
        // is in front, and every register is matched by one unregister.
        unregisterReceiver(receiver);
        super.onPause();
    }

    public void setBatteryInfo(boolean isCharging) {
        ((TextView) findViewById(R.id.battery)).setText(isCharging ? "Charging" : "Not charging");
    }

    public void unlock(View view) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        if (!password.equals(preferences.getString("password", ""))) {
            Toast.makeText(this, "Wrong password", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("on".equals(preferences.getString("sound", "")))
            MediaPlayer.create(this, R.raw.door).start();
        if ("on".equals(preferences.getString("vibration", "")))
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(500);
        finish();
    }
}
