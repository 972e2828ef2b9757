package com.welnenia.player.app;

import java.util.HashMap;

/**
 * ResponseCallback for SplashActivity that ignores both outcomes, dropping every response and
 * error it receives.
 */
class SilentCallback implements ResponseCallback {
    final SplashActivity activity;

    SilentCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
    }

    @Override
    public void onErrorResponse(String tag, String message) {
    }
}
