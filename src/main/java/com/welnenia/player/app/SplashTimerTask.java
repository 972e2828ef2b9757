/*
 * Timer callback that runs on a background thread and passes navigation to the UI thread, where
 * activity calls must run.
 */
package com.welnenia.player.app;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new OpenListRunnable(this));
    }
}
