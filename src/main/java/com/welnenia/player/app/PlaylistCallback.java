/*
 * Receives the outcome of PlaylistLoader.loadPlaylist through UiUtils.runOnUIThread: either the
 * channel list or an error text.
 */
package com.welnenia.player.app;

import java.util.List;

public interface PlaylistCallback {
    void onLoaded(List<Channel> channels);
    void onError(String error);
}
