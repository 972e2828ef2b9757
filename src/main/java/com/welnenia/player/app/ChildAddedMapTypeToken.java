/*
 * Gives Firebase the generic type HashMap<String, Object> for reading a snapshot, and keeps the
 * listener that created it.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ItemChildListener outer;

    ChildAddedMapTypeToken(ItemChildListener listener) {
        super();
        this.outer = listener;
    }
}
