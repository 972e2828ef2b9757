/*
 * Sets up process-wide state when the application is created. It stores itself and its application
 * context in static fields and installs a CrashHandler as the default uncaught-exception handler.
 * It then runs AppInitializer.initialize() before the superclass onCreate, and finally builds a
 * Handler bound to the main looper. The volatile static flags are only given their starting values
 * here.
 */
package com.welnenia.player.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;

import unnamed.TheeInvisibleMan;

public class ApplicationLoader extends TheeInvisibleMan {
    public static volatile Handler mainHandler;
    @SuppressLint("StaticFieldLeak")
    public static volatile Context appContext;
    public static volatile boolean appReady = true;
    public static volatile boolean appPaused;
    private static volatile boolean debugMode;
    public static volatile boolean notificationsEnabled = true;
    public static volatile boolean adsEnabled = true;
    public static volatile boolean analyticsEnabled = true;
    private static ApplicationLoader instance;
    private static int startupCount = -1;

    public ApplicationLoader() {
        super(0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate() {
        instance = this;
        // Any Throwable from the early context lookup is swallowed, which leaves appContext null;
        // the null check after super.onCreate retries the lookup.
        try {
            appContext = getApplicationContext();
        } catch (Throwable ignore) {

        }
        // This is installed before AppInitializer.initialize(), so an exception that escapes
        // initialization on this thread reaches CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(ApplicationLoader.this));
        AppInitializer.initialize();
        super.onCreate();
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        // If the second lookup also gave null, this line throws NullPointerException.
        mainHandler = new Handler(appContext.getMainLooper());
    }
}
