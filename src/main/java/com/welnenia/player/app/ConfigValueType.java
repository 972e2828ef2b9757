/*
 * Type token that lets Firebase read each version entry as a String-keyed HashMap; it holds its
 * VersionCheckListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final VersionCheckListener outer;
    ConfigValueType(VersionCheckListener outer) {
        this.outer = outer;
    }
}
