/*
 * Checks WadActivity's form and launches PlayActivity with its fields. Title and URL must be
 * non-blank after trimming. Otherwise a decoded message is shown and nothing starts. On success,
 * the activity's launchIntent is pointed at PlayActivity and filled with seven extras: URL, user,
 * password, key, token, host and value.
 */
package com.welnenia.player.app;

import android.view.View;

import unnamed.StringDecoder;

class SubmitClickListener implements View.OnClickListener {
    final WadActivity activity;

    SubmitClickListener(WadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title is checked here but is not among the extras sent.
        if (activity.titleInput.getText().toString().trim().equals("")) {
            ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        if (activity.urlInput.getText().toString().trim().equals("")) {
            ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }

        // launchIntent belongs to the activity and is reused, so each click overwrites the extras
        // stored under the same keys.
        activity.launchIntent.setClass(activity.getApplicationContext(), PlayActivity.class);
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.urlInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.userInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.passwordInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.keyInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.tokenInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.hostInput.getText().toString());
        activity.launchIntent.putExtra(StringDecoder.decode(""), activity.valueInput.getText().toString());
        activity.startActivity(activity.launchIntent);
    }
}
