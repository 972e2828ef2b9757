/*
 * Copies the application context's display metrics into UiUtils's static fields and writes
 * error-level log lines under one fixed decoded tag.
 */
package com.welnenia.player.app;

import android.util.Log;

import unnamed.StringDecoder;

public class AppInitializer {

    // Reads the display figures that UiUtils hands out
    public static void initialize() {
        // ApplicationLoader.appContext must be set before this runs, and every figure below is
        // read from this one metrics object.
        UiUtils.displayMetrics = ApplicationLoader.appContext.getResources().getDisplayMetrics();
        UiUtils.density = UiUtils.displayMetrics.density;
        UiUtils.screenWidth = UiUtils.displayMetrics.widthPixels;
        UiUtils.screenHeight = UiUtils.displayMetrics.heightPixels;
        // displaySize repeats the width and height as a single point.
        UiUtils.displaySize.set(UiUtils.screenWidth, UiUtils.screenHeight);
    }

    public static void log(String message) {
        Log.e(StringDecoder.decode(""), message);
    }
}
