/*
 * Type token that lets Firebase read an added config child as a String-keyed HashMap; it holds its
 * ConfigChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener outer;
    ConfigChildAddedType(ConfigChildListener outer) {
        this.outer = outer;
    }
}
