/*
 * Response callback that passes a successful response body to the activity's handleResponse, along
 * with a fixed 1.0 and two decoded strings; error responses are ignored.
 */
package com.welnenia.player.app;

import java.util.HashMap;

import unnamed.StringDecoder;

class AdRewardListener implements ResponseCallback {
    final PlayActivity activity;

    AdRewardListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(String tag, String message) {
    }

    @Override
    public void onResponse(String tag, String response, HashMap<String, Object> headers) {
        try {
            // Any exception thrown while decoding or handling is swallowed, so it never reaches
            // the caller.
            activity.handleResponse(response,1.0,StringDecoder.decode(""),StringDecoder.decode(""));

        } catch (Exception e) {
        }
    }
}
