/*
 * Shows ViewActivity's download progress as a percentage on its progress bar and logs each value.
 */
package com.welnenia.player.app;

import android.util.Log;

import com.androidnetworking.interfaces.DownloadProgressListener;

import unnamed.StringDecoder;

class ProgressLogger implements DownloadProgressListener {
    final ViewActivity activity;

    ProgressLogger(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes) {
        // Skips the update when the total size is unknown (zero or negative), which also avoids
        // dividing by zero.
        if (totalBytes <= 0) {
            return;
        }
        // Example: 250 of 1000 bytes gives 25.
        float progress = (bytesDownloaded * 100) / totalBytes;
        // Turns off the indeterminate mode; DownloadCompleteListener turns it back on once the
        // download finishes.
        activity.progressBar.setIndeterminate(false);
        activity.progressBar.setProgress((int) progress);
        Log.d(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + progress
                        + StringDecoder.decode("")
        );
    }
}
