/*
 * Makes the secondary box exclusive: checking it unchecks the primary box and sets selectedAction
 * to its own decoded value, and unchecking it does nothing.
 */
package com.welnenia.player.app;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class SecondaryCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ListviweActivity activity;

    SecondaryCheckListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // The primary box's listener receives false and ignores it, so the two listeners never
            // call each other in a loop.
            this.activity.checkPrimary.setChecked(false);
            this.activity.checkSecondary.setChecked(true);
            this.activity.selectedAction = StringDecoder.decode("OGcz");
        }
    }
}
