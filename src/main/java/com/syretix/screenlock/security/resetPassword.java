/*
 * Screen for choosing the password that ScannerScreen.unlock checks, saved under the preference
 * key password.
 */
package com.syretix.screenlock.security;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class resetPassword extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset);
    }

    public void save(View view) {
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        // An empty entry only shows a notice; nothing is stored and the screen stays open.
        if (password.isEmpty()) {
            Toast.makeText(this, "Enter a password", Toast.LENGTH_SHORT).show();
            return;
        }
        // commit writes synchronously, replacing any earlier password before the screen closes.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("password", password).commit();
        Toast.makeText(this, "Password saved", Toast.LENGTH_SHORT).show();
        finish();
    }
}
