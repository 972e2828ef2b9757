/*
 * Forwards every click on the attached view to the stored activity's onBackPressed, so that view
 * acts as a back button.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
