/*
 * Type token that lets Firebase read a removed config child as a String-keyed HashMap; it holds
 * its ConfigChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener outer;
    ConfigChildRemovedType(ConfigChildListener outer) {
        this.outer = outer;
    }
}
