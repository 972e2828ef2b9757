/*
 * Stand-in for an interstitial ad: a load answers "no fill" unless MobileAds.fillNextLoad() was called; a
 * filled ad's show() does nothing more (there is no ad to show).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        MobileAds.answerLoad(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(MobileAds.NO_FILL, "No fill."));
            }
        });
    }

    public void show(Activity activity) {
    }
}
