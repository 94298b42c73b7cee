/*
 * Robolectric tests that drive the settings list, the lock service, the reset screen and the lock
 * screen, with state passing between them through the default shared preferences. Helpers build a
 * fresh row view, click a list item and return the activity it started, or type a password and
 * press the button beside the field.
 */
package com.syretix.screenlock.security;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    ListClass settings = Robolectric.buildActivity(ListClass.class).setup().get();

    View row(int position, int id) {
        // Each call inflates a new row whose checkbox writes to the adapter's shared models, so
        // clicking it counts even unshown.
        return settings.list.getAdapter().getView(position, null, settings.list).findViewById(id);
    }

    Intent click(int position) {
        settings.list.performItemClick(null, position, 0);
        return shadowOf(settings).getNextStartedActivity();
    }

    void enter(Activity activity, String password) {
        EditText field = activity.findViewById(R.id.password);
        field.setText(password);
        ViewGroup parent = (ViewGroup) field.getParent();
        // Relies on the button being the last child of the field's parent in both layouts.
        parent.getChildAt(parent.getChildCount() - 1).performClick();
    }

    @Test
    public void settingsScreenRowsDoTheirJobs() {
        assertNotNull(((ImageView) row(4, R.id.img)).getDrawable());
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.addMob)).getChildCount());
        // Runs tasks posted to the main thread before the list's children are counted.
        idleMainLooper();
        assertTrue(settings.list.getChildCount() > 0);
        // Only rows 0, 2 and 3 show a checkbox; starting from empty preferences each click ticks
        // it, and the handler saves the three keys.
        for (int i = 0; i < 9; i++)
            if (row(i, R.id.check).getVisibility() == View.VISIBLE)
                row(i, R.id.check).performClick();
        // A TreeMap sorts the keys so the comparison does not depend on map order.
        assertEquals("{lock_enable_disable=Checked, sound=on, vibration=on}", new TreeMap<>(preferences.getAll()).toString());
        assertNotNull(shadowOf(settings).getNextStartedService());
        // The reopened screen reads the saved values back, so rows 0, 2 and 3 start ticked.
        settings = Robolectric.buildActivity(ListClass.class).setup().get();
        for (int i : new int[] {0, 2, 3})
            row(i, R.id.check).performClick(); // unchecks only what the reopened screen shows checked
        assertEquals("{lock_enable_disable=notChecked, sound=off, vibration=off}", new TreeMap<>(preferences.getAll()).toString());
        assertNotNull(shadowOf(settings).getNextStoppedService());
        String link = "market://details?id=com.syretix.screenlock.security";
        // Row 4 starts an intent that wraps a send intent under EXTRA_INTENT; the inner intent
        // carries the store link as plain text.
        Intent share = click(4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + "text/plain" + link, share.getAction() + share.getType() + share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(link + link, click(5).getDataString() + click(6).getDataString());
        assertEquals("market://search?q=pub:\"Example+Developer\"", click(7).getDataString());
    }

    @Test
    public void screenOffBringsTheLockScreenThatShowsCharging() {
        var lock = Robolectric.buildService(service.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScannerScreen.class.getName(), intent.getComponent().getClassName());
        // setup runs through onResume, registering the power receiver and setting
        // ScannerScreen.obj.
        ScannerScreen screen = Robolectric.buildActivity(ScannerScreen.class, intent).setup().get();
        // The charging status is published as a sticky broadcast before the power event, so it is
        // already present when that event is handled.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // After onDestroy unregisters the receiver, the second screen-off must start nothing.
        lock.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idleMainLooper();
        assertEquals("Charging", ((TextView) screen.findViewById(R.id.battery)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordSetOnResetScreenUnlocksTheLockScreen() {
        // Ticking sound and vibration makes unlock play the door sound and vibrate.
        row(2, R.id.check).performClick();
        row(3, R.id.check).performClick();
        Activity reset = Robolectric.buildActivity(resetPassword.class, click(1)).setup().get();
        enter(reset, "");
        assertFalse(preferences.contains("password") || reset.isFinishing());
        enter(reset, "1234");
        assertTrue(reset.isFinishing());
        // ShadowMediaPlayer needs media info for a source before preparing it; here 100 ms long
        // with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ScannerScreen lock = Robolectric.buildActivity(ScannerScreen.class).setup().get();
        enter(lock, "123");
        assertFalse(lock.isFinishing());
        enter(lock, "1234");
        assertTrue(lock.isFinishing());
        // The 500 ms vibration is still running because the test clock has not advanced.
        assertTrue(shadowOf((Vibrator) lock.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void setSceneCreatesTheScene() {
        // A one-element array lets the anonymous class record the call, since captured locals must
        // be effectively final.
        String[] created = {""};
        MyScene scene = new MyScene() {
            public void onCreateScene() { created[0] = "created"; }
            public void onPauseGame() {}
            public void onResumeGame() {}
            public void onBackPressed() {}
        };
        scene.setScene(scene);
        assertEquals("created", created[0]);
    }
}
