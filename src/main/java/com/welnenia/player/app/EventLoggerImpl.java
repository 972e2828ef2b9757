package com.welnenia.player.app;

import java.util.HashMap;

class EventLoggerImpl implements ResponseCallback {

    final DownloadAflamActivity activity;

    EventLoggerImpl(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(String eventName, String startTime) {
        // No operation performed here
    }

    @Override
    public void onResponse(String eventName, String startTime, HashMap<String, Object> eventParams) {
        // No operation performed here
    }
}
