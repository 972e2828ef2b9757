/*
 * Posted to the UI thread by DelayedUiTask; it hides emptyText and shows progressLayout in the
 * task's activity.
 */
package com.welnenia.player.app;

import android.view.View;

class SwitchViewsRunnable implements Runnable {

    final DelayedUiTask task;

    SwitchViewsRunnable(DelayedUiTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.emptyText.setVisibility(View.GONE);
        this.task.activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
