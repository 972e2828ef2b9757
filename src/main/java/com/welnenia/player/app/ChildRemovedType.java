/*
 * Type token that lets Firebase read a removed child as a String-keyed HashMap; it holds its
 * ChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener outer;
    ChildRemovedType(ChildListener outer) {
        this.outer = outer;
    }
}
