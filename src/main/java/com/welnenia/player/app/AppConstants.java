/*
 * Holds process-wide static objects that other classes share: one compiled regular expression, one
 * SecureRandom, and seven LooperThread instances, each built from a decoded string. The
 * LooperThread fields are volatile, so a reassignment on one thread is seen by reads on other
 * threads.
 */
package com.welnenia.player.app;

import java.security.SecureRandom;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public class AppConstants {
    /**
     * Compiled once when the class loads; a Pattern is immutable and can be shared across threads.
     */
    public static Pattern pattern = Pattern.compile(StringDecoder.decode(""));
    public static SecureRandom random = new SecureRandom();
    public static volatile LooperThread cacheUrl = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cacheName = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cacheKey = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cacheToken = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cacheHost = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cacheUser = new LooperThread(StringDecoder.decode(""));
    public static volatile LooperThread cachePath = new LooperThread(StringDecoder.decode(""));
}
