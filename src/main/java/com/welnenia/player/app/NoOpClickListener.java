/*
 * Click handler for WadActivity that does nothing; a view it is set on still becomes clickable and
 * takes the click.
 */
package com.welnenia.player.app;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final WadActivity activity;

    NoOpClickListener(WadActivity wadActivity) {
        this.activity = wadActivity;
    }

    @Override
    public void onClick(View view) {
        // No action
    }
}
