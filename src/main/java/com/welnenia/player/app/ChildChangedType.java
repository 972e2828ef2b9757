/*
 * Type token that lets Firebase read a changed child as a String-keyed HashMap; it holds its
 * ChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener outer;
    ChildChangedType(ChildListener outer) {
        this.outer = outer;
    }
}
