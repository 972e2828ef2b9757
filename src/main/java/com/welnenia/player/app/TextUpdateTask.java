/*
 * Timer task that on each run posts a UiRunnable, built from itself and the TextView, to the UI
 * thread of the activity reached through owner. TimerTask runs on the timer's own thread, and
 * views have to be touched on the UI thread.
 */
package com.welnenia.player.app;

import android.widget.TextView;

import java.util.TimerTask;

class TextUpdateTask extends TimerTask {
    private final TextView textView;
    final DeleteRecordListener owner;

    TextUpdateTask(DeleteRecordListener owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void run() {
        this.owner.parent.adapter.activity.runOnUiThread(new UiRunnable(this, textView));
    }
}
