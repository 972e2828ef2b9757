/*
 * Spends one coin from a balance stored as text in the activity's prefs. If the balance equals a
 * particular decoded value, the spend goes ahead; otherwise the parsed balance must be greater
 * than 1, or the handler shows a toast and returns. It then decrements and commits the balance,
 * shows it in statusText, and opens the URI in titleText through intentOne.
 */
package com.welnenia.player.app;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class SpendCoinClickListener implements View.OnClickListener {
    final DownloadAflamActivity activity;

    SpendCoinClickListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A match on this decoded value skips the minimum check and goes straight to the
        // decrement.
        if (activity.prefs.getString(StringDecoder.decode(""), "")
                .equals(StringDecoder.decode(""))) {
        } else {
            // The check is strictly greater than one. A balance of "1" is refused with a toast,
            // while "2" passes and is stored as "1".
            if (1 < Double.parseDouble(activity.prefs.getString(StringDecoder.decode(""), ""))) {
            } else {
                ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
                return;
            }
        }
        // Uses the same parse, subtract and truncate-to-long round trip as the reward increment,
        // so "2.5" becomes 1.5 and then "1".
        activity.prefs.edit().putString(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(activity.prefs.getString(StringDecoder.decode(""), "")) - 1)))
                .commit();
        activity.statusText.setText(activity.prefs.getString(StringDecoder.decode(""), ""));
        // Any exception from parsing the URI or starting the activity is caught and dropped, and
        // the deduction committed above stays in place.
        try {
            {
                // intentOne is a single Intent held on the activity, and each click overwrites its
                // action and data.
                activity.intentOne.setAction(StringDecoder.decode(""));
                activity.intentOne.setData(Uri.parse(activity.titleText.getText().toString()));
                activity.startActivity(activity.intentOne);
            }
        } catch (Exception e) {
        }
    }
}
