/*
 * Stand-in for the Google Mobile Ads SDK entry point. An ad service is not rebuilt here and there is no ad
 * network: every ad load answers "no fill", unless a test's own call to fillNextLoad() lets the next load fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    public static final int NO_FILL = 3;

    private static boolean fillNext;

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Lets the next ad load fill. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** Answers a load on the main looper: filled once after fillNextLoad(), otherwise no fill. */
    public static void answerLoad(final Runnable filled, final Runnable noFill) {
        final boolean fills = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(fills ? filled : noFill);
    }
}
