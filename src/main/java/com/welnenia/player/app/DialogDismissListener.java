/*
 * Dialog button listener with an empty onClick, so a press has no effect beyond what the dialog
 * does itself.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    DialogDismissListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
