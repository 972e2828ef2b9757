/*
 * Switches the screen to a loading state by hiding the given text view and the activity's add
 * image, then showing the progress layout. Because it touches views, it must run on the UI thread.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.TextView;

class UiRunnable implements Runnable {
    final TextUpdateTask owner;
    private final TextView view;

    UiRunnable(TextUpdateTask owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
        owner.owner.parent.adapter.activity.addImage.setVisibility(View.GONE);
        owner.owner.parent.adapter.activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
