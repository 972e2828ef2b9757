/*
 * Lets Firebase read a snapshot as a HashMap of String to Object; owner records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SingleValueListener owner;

    SnapshotTypeIndicator(SingleValueListener owner) {
        this.owner = owner;
    }
}
