package com.welnenia.player.app;

import android.view.View;

class SwitchViewsRunnable implements Runnable {

    final DelayedUiTask activity;

    SwitchViewsRunnable(DelayedUiTask task) {
        this.activity = task;
    }

    public void run() {
        this.activity.activity.emptyText.setVisibility(View.GONE);
        this.activity.activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
