/*
 * Captures HashMap<String, Object> as a concrete generic type so Firebase can read snapshot data
 * into that map type; holder only keeps a reference to the listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseChildListener holder;

    MapTypeToken(DatabaseChildListener holder) {
        this.holder = holder;
    }
}
