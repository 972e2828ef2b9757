/*
 * Response callback bound to a DownloadAflamActivity whose error and success handlers both do
 * nothing, so any response delivered to it is dropped.
 */
package com.welnenia.player.app;

import java.util.HashMap;

class EventLoggerImpl implements ResponseCallback {

    final DownloadAflamActivity activity;

    EventLoggerImpl(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(String tag, String message) {
        // No operation performed here
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        // No operation performed here
    }
}
