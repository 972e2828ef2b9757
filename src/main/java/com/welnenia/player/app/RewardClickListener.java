/*
 * Starts a rewarded-ad load on click. It shows a toast, builds a default AdRequest and loads an ad
 * for a decoded unit id. The RewardLoadCallback it passes holds this listener, which is how later
 * callbacks reach the activity and its prefs.
 */
package com.welnenia.player.app;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import unnamed.StringDecoder;

class RewardClickListener implements View.OnClickListener {
    final DownloadAflamActivity activity;

    RewardClickListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, StringDecoder.decode(""),
                adRequest, new RewardLoadCallback(this));
    }
}
