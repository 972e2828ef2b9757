/*
 * Every StorageHelper shares one OkHttpClient, and each helper turns a request's outcome into a
 * ResponseCallback call under the caller's tag.
 */
package com.welnenia.player.app;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Runs a GET request with OkHttp; the answer reaches the callback on the activity's UI thread
public class StorageHelper {

    /**
     * The client is static, so PlayActivity.resolve and every helper share one connection pool and
     * one set of threads.
     */
    static final OkHttpClient client = new OkHttpClient();

    private final Activity activity;

    public StorageHelper(Activity activity) {
        this.activity = activity;
    }

    public void get(String url, final String tag, final ResponseCallback callback) {
        Request request;
        try {
            // A malformed URL fails here, synchronously, but the error is still posted to the UI
            // thread, so callers receive errors the same way on both paths.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            activity.runOnUiThread(() -> callback.onErrorResponse(tag, e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> callback.onErrorResponse(tag, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, which keeps network I/O off the UI
                // thread. string() reads the whole body and closes it.
                final String body = response.body().string();
                final HashMap<String, Object> headers = new HashMap<>();
                // Each header name is visited once, and response.header returns the last value for
                // a repeated name. For example, two Set-Cookie headers keep only the second.
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                activity.runOnUiThread(() -> callback.onResponse(tag, body, headers));
            }
        });
    }
}
