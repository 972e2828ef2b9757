/*
 * First-stage callback for the load that RewardClickListener starts. On success it stores the ad
 * on the activity and shows it with RewardEarnedListener2. On failure it clears the stored ad and
 * retries once with a unit id read from prefsAlt, handing that attempt to RewardAdHost, which does
 * not reload. A click therefore triggers at most two loads.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import unnamed.StringDecoder;

class RewardLoadCallback extends RewardedAdLoadCallback {
    final RewardClickListener clickListener;

    public void showAd(@NonNull RewardedAd sAds) {
        clickListener.activity.rewardedAd = sAds;
        if (clickListener.activity.rewardedAd != null) {
            clickListener.activity.rewardedAd.show(clickListener.activity, new RewardEarnedListener2(this));
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        clickListener.activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The retry's unit id comes from prefsAlt rather than a constant, so it can differ from
        // the first attempt's.
        RewardedAd.load(clickListener.activity, clickListener.activity.prefsAlt.getString(StringDecoder.decode("Zg=="), ""),
                adRequest, new RewardAdHost(this));
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        this.showAd(ad);
    }

    RewardLoadCallback(RewardClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
