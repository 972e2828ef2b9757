/*
 * Timer task that hides the activity's system UI each time it runs.
 */
package com.welnenia.player.app;

import java.util.TimerTask;

class HideUiTimerTask extends TimerTask {
    final PlayActivity activity;

    HideUiTimerTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer runs tasks on its own background thread, so the view change is posted to the UI
        // thread.
        activity.runOnUiThread(new HideSystemUiRunnable(HideUiTimerTask.this));
    }
}
