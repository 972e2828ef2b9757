/*
 * Handles an earned reward from the first-stage ad. It shows a toast, adds one to a counter stored
 * as text in the activity's prefs, then reads that counter back into statusText.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import unnamed.StringDecoder;

class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    final RewardLoadCallback loadCallback;

    RewardEarnedListener2(RewardLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        ToastHelper.show(loadCallback.clickListener.activity.getApplicationContext(), StringDecoder.decode(""));
        // The stored text is parsed as a double, increased by one and truncated to long before
        // being saved as text, so "4" becomes 5.0 and then "5". commit() writes synchronously on
        // this thread before the value is read back.
        loadCallback.clickListener.activity.prefs.edit().putString(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(loadCallback.clickListener.activity.prefs.getString(StringDecoder.decode(""), "")) + 1)))
                .commit();
        loadCallback.clickListener.activity.statusText.setText(loadCallback.clickListener.activity.prefs.getString(StringDecoder.decode(""), ""));
    }
}
