/*
 * Firebase type indicator that onChildRemoved in ItemChildListener uses to decode a removed child
 * as HashMap<String, Object>.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedMapType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ItemChildListener outer;

    ChildRemovedMapType(ItemChildListener listener) {
        super();
        this.outer = listener;
    }
}
