/*
 * Writes debug messages and exception stack traces to the Android log under one tag, which is
 * decoded once when the class loads.
 */
package com.welnenia.player.app;

import android.util.Log;

import unnamed.StringDecoder;

public class Logger {

    private static final String TAG = StringDecoder.decode("");

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable e, boolean fatal) {
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
