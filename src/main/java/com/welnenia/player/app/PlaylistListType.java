/*
 * Gson type token for a list of String-keyed maps; the subclass keeps the generic type at runtime.
 * It holds the activity.
 */
package com.welnenia.player.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PlayActivity activity;

    PlaylistListType(PlayActivity activity) {
        this.activity = activity;
    }
}
