/*
 * Dialog button listener that finishes the owning DebugActivity on any button, ignoring both the
 * dialog and the which value.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final DebugActivity activity;

    FinishOnClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
