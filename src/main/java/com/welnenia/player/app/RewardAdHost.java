/*
 * Second-stage rewarded-ad callback, created only by RewardLoadCallback after its first load
 * fails. On load it stores the ad on the activity reached through loadCallback.clickListener and
 * shows it with a RewardEarnedListener. On failure it clears that field and shows a toast,
 * starting no further load.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import unnamed.StringDecoder;

class RewardAdHost extends RewardedAdLoadCallback {
    final RewardLoadCallback loadCallback;

    RewardAdHost(RewardLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void showAd(@NonNull RewardedAd sAds) {
        // The ad is stored on the activity's shared rewardedAd field before showing, the same
        // field that a failure resets to null.
        loadCallback.clickListener.activity.rewardedAd = sAds;
        if (loadCallback.clickListener.activity.rewardedAd != null) {
            loadCallback.clickListener.activity.rewardedAd.show(loadCallback.clickListener.activity, new RewardEarnedListener(this));
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        loadCallback.clickListener.activity.rewardedAd = null;
        // The failure path ends here with a toast only.
        ToastHelper.show(loadCallback.clickListener.activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        this.showAd(ad);
    }
}
