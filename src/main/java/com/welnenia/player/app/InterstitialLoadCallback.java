/*
 * Ad load callback that shows an interstitial as soon as it loads. If loading fails, it clears the
 * activity's ad field and starts another load with a new request, using the ad unit id read from
 * preferences.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.StringDecoder;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final PlayActivity activity;

    InterstitialLoadCallback(PlayActivity activity) {
        this.activity = activity;
    }

    public void showAd(@NonNull InterstitialAd interstitialAd) {
        // The ad is stored on the activity before show is called, so the activity holds a
        // reference to it while it is on screen.
        activity.interstitialAd = interstitialAd;

        activity.interstitialAd.show(activity);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        showAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        // The old ad is cleared first, so during the retry the activity holds no ad.
        activity.interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The retry uses InterstitialRetryCallback, not this class, so a second failure is handled
        // there; if the preference is absent, the id passed is an empty string.
        InterstitialAd.load(activity, activity.preferences.getString(StringDecoder.decode(""), ""), adRequest, new InterstitialRetryCallback(InterstitialLoadCallback.this));
    }
}
