/*
 * Makes the primary box exclusive: checking it unchecks the secondary box and sets selectedAction
 * to its own decoded value, and unchecking it does nothing.
 */
package com.welnenia.player.app;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class PrimaryCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ListviweActivity activity;

    PrimaryCheckListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.activity.checkPrimary.setChecked(true);
            // The other box's listener receives false and ignores it, so the two listeners never
            // call each other in a loop.
            this.activity.checkSecondary.setChecked(false);
            this.activity.selectedAction = StringDecoder.decode("ECwp");
        }
    }
}
