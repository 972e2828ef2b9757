/*
 * Runnable that, when run, calls refresh on the activity held by its RefreshTimerTask owner.
 */
package com.welnenia.player.app;

class ActivityRefreshRunnable implements Runnable {



    final RefreshTimerTask owner;



    ActivityRefreshRunnable(RefreshTimerTask owner) {

        this.owner = owner;

    }



    @Override

    public void run() {

        owner.activity.refresh();

    }

}
