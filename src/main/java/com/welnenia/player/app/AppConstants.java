package com.welnenia.player.app;

import java.security.SecureRandom;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public class AppConstants {
    public static Pattern pattern = Pattern.compile(StringDecoder.decode(""));
    public static SecureRandom random = new SecureRandom();
    public static volatile SettingValue cacheUrl = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cacheName = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cacheKey = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cacheToken = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cacheHost = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cacheUser = new SettingValue(StringDecoder.decode(""));
    public static volatile SettingValue cachePath = new SettingValue(StringDecoder.decode(""));
}
