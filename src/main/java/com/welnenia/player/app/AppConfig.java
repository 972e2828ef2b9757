/*
 * Holds process-wide settings as static fields, most filled from StringDecoder when the class
 * loads, plus two flags read from the app's SharedPreferences in a static block. Static
 * initializers run in textual order. endpointUrl is therefore computed while premiumUser still has
 * its default false, because the static block assigns premiumUser only later.
 */
package com.welnenia.player.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import unnamed.StringDecoder;

public class AppConfig {

    public static boolean analyticsEnabled = true;
    public static boolean adsEnabled = true;
    public static boolean debugEnabled = false;

    private static Boolean mainPackageCache = null;

    /**
     * The comparison runs once and is cached for the process. If appContext is null on the first
     * call, the cached result is false and stays false even after a context appears.
     */
    public static boolean isMainPackage() {
        if (mainPackageCache == null) {
            mainPackageCache = ApplicationLoader.appContext != null && StringDecoder.decode("").equals(ApplicationLoader.appContext.getPackageName());
        }
        return mainPackageCache;
    }

    /**
     * True on API level 29 and below, and fixed when the class loads.
     */
    public static boolean legacySdk = Build.VERSION.SDK_INT <= 29;

    public static int buildNumber = 3252;

    public static String serverHost = StringDecoder.decode("");
    public static int maxRetries = 4;
    public static String cacheDirName = StringDecoder.decode("");
    public static String userAgent = StringDecoder.decode("");
    /**
     * The decoded string is chosen by isMainPackage() first, then by premiumUser, at class-load
     * time.
     */
    public static String endpointUrl = StringDecoder.decode(isMainPackage() ? "" : AppConfig.premiumUser ? "" : "");
    public static String appKeyName = StringDecoder.decode("");
    public static String prefName = StringDecoder.decode("");
    public static String tokenName = StringDecoder.decode("");

    public static boolean offlineMode = false;
    public static boolean firstRun;
    public static boolean premiumUser;
    public static String currentHost;

    static {
        // With no context yet, the preference reads are skipped, and firstRun and premiumUser keep
        // their default false.
        if (ApplicationLoader.appContext != null) {
            SharedPreferences sp = ApplicationLoader.appContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            // This reads premiumUser before the next statement loads it from preferences, so it
            // sees the value premiumUser held before this block.
            firstRun = premiumUser || sp.getBoolean(StringDecoder.decode(""), premiumUser);
            premiumUser = sp.getBoolean(StringDecoder.decode(""), false);
        }
        // Runs whether or not a context exists, so currentHost always starts out equal to
        // cacheDirName.
        currentHost = cacheDirName;
    }

    public static String defaultLocale = StringDecoder.decode("");

}
