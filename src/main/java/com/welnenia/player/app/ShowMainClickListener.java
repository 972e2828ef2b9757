/*
 * Hides listView and emptyText and shows progressLayout. It then leaves checkPrimary checked and
 * checkSecondary cleared, whatever their earlier state.
 */
package com.welnenia.player.app;

import android.view.View;

class ShowMainClickListener implements View.OnClickListener {

    final ListviweActivity activity;

    ShowMainClickListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.listView.setVisibility(View.GONE);
        this.activity.emptyText.setVisibility(View.GONE);
        this.activity.progressLayout.setVisibility(View.VISIBLE);
        this.activity.checkPrimary.setChecked(true);
        this.activity.checkSecondary.setChecked(false);
    }
}
