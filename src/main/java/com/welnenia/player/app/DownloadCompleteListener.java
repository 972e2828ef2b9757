/*
 * Handles the end of a file download for ViewActivity. On success it sets the progress bar to
 * indeterminate and asks PlaylistLoader to parse the result, with a DownloadTabsListener that
 * builds the screen. On error it logs the server's error body, shows it in a toast and closes the
 * activity.
 */
package com.welnenia.player.app;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import unnamed.StringDecoder;

class DownloadCompleteListener implements DownloadListener {
    final ViewActivity activity;

    DownloadCompleteListener(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public void onDownloadComplete() {
        activity.progressBar.setIndeterminate(true);
        PlaylistLoader.loadPlaylist( activity.baseUrl + activity.fileName + StringDecoder.decode(""), activity.baseUrl + activity.fileName + StringDecoder.decode(""), new DownloadTabsListener(this));
    }

    @Override
    public void onError(ANError error) {
        Logger.log(StringDecoder.decode("") + error.getErrorBody());
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode("") + error.getErrorBody());
        activity.finish();
    }
}
