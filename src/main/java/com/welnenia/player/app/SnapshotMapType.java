/*
 * Firebase type indicator that decodes a snapshot as HashMap<String, Object> and holds a
 * VersionCheckListener reference.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotMapType extends GenericTypeIndicator<HashMap<String, Object>> {

    final VersionCheckListener outer;

    SnapshotMapType(VersionCheckListener owner) {
        super();
        this.outer = owner;
    }
}
