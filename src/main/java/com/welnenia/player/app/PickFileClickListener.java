/*
 * Click handler that starts an activity for a result, using an intent whose action is a decoded
 * string.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class PickFileClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PickFileClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(StringDecoder.decode(""));

        // The result comes back to the activity's onActivityResult with request code 0.
        activity.startActivityForResult(intent, 0);
    }
}
