/*
 * Subclassing GenericTypeIndicator keeps the HashMap<String, Object> type at runtime, so Firebase
 * can convert a snapshot into that map.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ItemChildListener outer;

    ChildChangedMapType(ItemChildListener listener) {
        this.outer = listener;
    }
}
