/*
 * Runnable that calls refresh on the activity reached through its TimerUiRunnable and that
 * runnable's RefreshTimerTask.
 */
package com.welnenia.player.app;

class ReloadRunnable implements Runnable {
    final TimerUiRunnable owner;

    ReloadRunnable(TimerUiRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.refresh();
    }
}
