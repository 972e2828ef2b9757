/*
 * Dialog button handler that calls finishAffinity, finishing this activity and the activities
 * below it in the task that share its affinity.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;

class ExitAppClickListener implements DialogInterface.OnClickListener {

    final ListviweActivity activity;

    ExitAppClickListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finishAffinity();
    }
}
