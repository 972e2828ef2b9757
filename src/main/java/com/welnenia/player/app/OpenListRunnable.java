/*
 * Runs on the UI thread after the splash delay. It opens ListviweActivity with a fade and finishes
 * the splash, so Back does not return to it.
 */
package com.welnenia.player.app;

import android.content.Intent;

class OpenListRunnable implements Runnable {
    final SplashTimerTask timerTask;

    OpenListRunnable(SplashTimerTask splashTimerTask) {
        this.timerTask = splashTimerTask;
    }

    @Override
    public void run() {
        Intent intent = new Intent(timerTask.activity, ListviweActivity.class);
        timerTask.activity.startActivity(intent);
        // Must follow startActivity, or the fade will not apply to this transition.
        timerTask.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        timerTask.activity.finish();
    }
}
