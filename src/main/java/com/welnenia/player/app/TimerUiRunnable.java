/*
 * Runnable posted by RefreshTimerTask that calls the activity's refresh on the UI thread.
 */
package com.welnenia.player.app;

class TimerUiRunnable implements Runnable {
    final RefreshTimerTask owner;

    TimerUiRunnable(RefreshTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refresh();
    }
}
