/*
 * Shows the splash layout and sends one GET request whose answer reaches SilentCallback on the UI
 * thread. It also runs SplashTimerTask once after 1.5 s on the timer's thread.
 */
package com.welnenia.player.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import unnamed.StringDecoder;

public class SplashActivity extends AppCompatActivity {

    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new StorageHelper(this).get(StringDecoder.decode(""), StringDecoder.decode(""), new SilentCallback(this));
        timer.schedule(new SplashTimerTask(this), 1500);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending SplashTimerTask if the screen closes within those
        // 1.5 s.
        timer.cancel();
        super.onDestroy();
    }
}
