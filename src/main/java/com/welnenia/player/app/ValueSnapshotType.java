/*
 * Type token that lets Firebase read each config child as a String-keyed HashMap; it holds its
 * ConfigValueListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigValueListener outer;
    ValueSnapshotType(ConfigValueListener outer) {
        this.outer = outer;
    }
}
