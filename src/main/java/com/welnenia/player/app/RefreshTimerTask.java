/*
 * Timer task that, on each run, posts a TimerUiRunnable to the activity's UI thread, where refresh
 * is called.
 */
package com.welnenia.player.app;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final PlayActivity activity;

    RefreshTimerTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TimerUiRunnable(RefreshTimerTask.this));
    }
}
