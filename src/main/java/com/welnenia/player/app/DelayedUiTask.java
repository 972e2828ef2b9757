/*
 * Runs on the timer's background thread, so it posts SwitchViewsRunnable to the UI thread, where
 * views may be changed.
 */
package com.welnenia.player.app;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {

    final ListviweActivity activity;

    DelayedUiTask(ListviweActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new SwitchViewsRunnable(this));
    }
}
