/*
 * Receives the result of an interstitial ad load. A loaded ad is handed to
 * InterstitialLoadCallback.showAd, and a failed load sets the activity's interstitialAd to null.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialRetryCallback extends InterstitialAdLoadCallback {
    final InterstitialLoadCallback loadCallback;

    InterstitialRetryCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        loadCallback.showAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadCallback.activity.interstitialAd = null;
    }
}
