/*
 * Receives a request's body and headers under its tag, or the error message.
 */
package com.welnenia.player.app;

import java.util.HashMap;

public interface ResponseCallback {

    void onResponse(String tag, String response, HashMap<String, Object> headers);

    void onErrorResponse(String tag, String message);
}
