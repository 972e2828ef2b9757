/*
 * Dialog button handler with an empty body; the AlertDialog closes itself after a button click,
 * and nothing else happens.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ListviweActivity activity;

    DismissDialogListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {}
}
