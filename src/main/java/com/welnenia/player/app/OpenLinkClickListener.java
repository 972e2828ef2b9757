/*
 * Reuses the activity's shared navIntent and overwrites its action and data on each click before
 * starting it. startActivity throws ActivityNotFoundException if nothing can handle the intent.
 */
package com.welnenia.player.app;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

// Starts navIntent with a link as its data
class OpenLinkClickListener implements View.OnClickListener {

    final ListviweActivity activity;

    OpenLinkClickListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.navIntent.setAction(StringDecoder.decode(""));
        this.activity.navIntent.setData(Uri.parse(StringDecoder.decode("")));
        this.activity.startActivity(this.activity.navIntent);
    }
}
