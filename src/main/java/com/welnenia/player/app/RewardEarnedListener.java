/*
 * Handles a finished rewarded ad. It shows a toast, increments a counter kept as a string in the
 * activity's preferences, and shows a stored value in statusText. It reaches the activity through
 * host.loadCallback.clickListener.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import unnamed.StringDecoder;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    final RewardAdHost host;

    RewardEarnedListener(RewardAdHost host) {
        this.host = host;
    }

    public void onUserEarnedReward(@NonNull RewardItem item) {
        ToastHelper.show(this.host.loadCallback.clickListener.activity.getApplicationContext(), StringDecoder.decode(""));
        // The stored string is parsed as a double, increased by one and truncated to long, so "3"
        // becomes "4" and "2.7" becomes "3". A missing or non-numeric value makes parseDouble
        // throw NumberFormatException. commit writes synchronously.
        this.host.loadCallback.clickListener.activity.prefs.edit().putString(StringDecoder.decode(""), String.valueOf(
                (long) (Double.parseDouble(this.host.loadCallback.clickListener.activity.prefs.getString(StringDecoder.decode(""), ""))
                        + 1.0D))).commit();
        this.host.loadCallback.clickListener.activity.statusText.setText(this.host.loadCallback.clickListener.activity.prefs.getString(StringDecoder.decode(""), ""));
    }
}
