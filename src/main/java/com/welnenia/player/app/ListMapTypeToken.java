/*
 * Gson TypeToken whose subclass captures the full ArrayList<HashMap<String, Object>> type, so Gson
 * can rebuild a list of maps.
 */
package com.welnenia.player.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ListviweActivity activity;

    ListMapTypeToken(ListviweActivity activity) {
        super();
        this.activity = activity;
    }
}
