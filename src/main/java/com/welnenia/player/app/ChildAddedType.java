/*
 * Type token that lets Firebase read a snapshot as a String-keyed HashMap; it holds its
 * ChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener outer;
    ChildAddedType(ChildListener outer) {
        this.outer = outer;
    }
}
