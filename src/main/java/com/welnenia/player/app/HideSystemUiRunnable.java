/*
 * Runnable that hides the navigation bar in sticky immersive mode on its HideUiTimerTask owner's
 * activity.
 */
package com.welnenia.player.app;

import android.view.View;

class HideSystemUiRunnable implements Runnable {
    final HideUiTimerTask owner;

    HideSystemUiRunnable(HideUiTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This call sets the whole visibility value, so any system UI flag set earlier and not
        // listed here is cleared.
        owner.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
