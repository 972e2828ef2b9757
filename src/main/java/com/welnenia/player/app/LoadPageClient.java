package com.welnenia.player.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps the links of the page inside the WebView
class LoadPageClient extends WebViewClient {
    final DownloadAflamActivity activity;

    LoadPageClient(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
