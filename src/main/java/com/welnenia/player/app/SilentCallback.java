package com.welnenia.player.app;

import java.util.HashMap;

class SilentCallback implements ResponseCallback {
    final SplashActivity activity;

    SilentCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResponse(String s, String s2, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onErrorResponse(String s, String s2) {
    }
}
