package com.welnenia.player.app;

class ReloadRunnable implements Runnable {
    final ReloadScheduler owner;

    ReloadRunnable(ReloadScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.refresh();
    }
}
