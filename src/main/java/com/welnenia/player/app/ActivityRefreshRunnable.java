package com.welnenia.player.app;

class ActivityRefreshRunnable implements Runnable {



    final PeriodicRefreshTask owner;



    ActivityRefreshRunnable(PeriodicRefreshTask owner) {

        this.owner = owner;

    }



    @Override

    public void run() {

        owner.activity.refresh();

    }

}
