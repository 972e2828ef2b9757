/*
 * Shared UI helpers and static state: density-based dp conversion, reusable interpolators, scratch
 * rectangles, display metrics fields, and posting Runnables to ApplicationLoader.mainHandler with
 * an optional delay. density starts at 1 and is what dp reads. tempRect and tempRectF are single
 * shared instances, so they suit only short-lived scratch use on one thread.
 */
package com.welnenia.player.app;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Hashtable;

import unnamed.StringDecoder;

public class UiUtils {
    public final static String KEY_VALUE = StringDecoder.decode("");
    public final static String KEY_ID = StringDecoder.decode("");
    public final static String KEY_NAME = StringDecoder.decode("");
    public final static String KEY_TYPE = StringDecoder.decode("");
    public final static String KEY_SIZE = StringDecoder.decode("");
    public static DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
    /**
     * Shared scratch objects: callers must not keep values in them across calls or use them from
     * more than one thread at once.
     */
    public final static RectF tempRectF = new RectF();
    public final static Rect tempRect = new Rect();
    /**
     * With the default of 1, dp returns ceil(value) until density is assigned.
     */
    public static float density = 1;
    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();
    public static Point displaySize = new Point();
    public static DisplayMetrics displayMetrics = new DisplayMetrics();
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static int dp(float value) {
        // Zero short-circuits to 0, and other values round up, so any positive input yields at
        // least 1. With density 2.625, dp(1) is ceil(2.625) = 3 and dp(0.1) is ceil(0.2625) = 1.
        // Negative input rounds toward zero, so dp(-1) is -2.
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(density * value);
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    public static void runOnUIThread(Runnable runnable, long delay) {
        // While no main handler exists, the runnable is dropped without running.
        if (ApplicationLoader.mainHandler == null) {
            return;
        }
        // A zero delay still posts to the end of the main looper's queue rather than running
        // inline, even when called on the UI thread.
        if (delay == 0) {
            ApplicationLoader.mainHandler.post(runnable);
        } else {
            ApplicationLoader.mainHandler.postDelayed(runnable, delay);
        }
    }
}
