/*
 * Lets Firebase decode a snapshot as HashMap<String, Object>; subclassing keeps the generic type
 * that erasure would drop.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedMapType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildValueListener outer;

    ChildAddedMapType(ChildValueListener listener) {
        super();
        this.outer = listener;
    }
}
