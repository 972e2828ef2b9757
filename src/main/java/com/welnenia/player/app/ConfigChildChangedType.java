/*
 * Type token that lets Firebase read a changed config child as a String-keyed HashMap; it holds
 * its ConfigChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener outer;
    ConfigChildChangedType(ConfigChildListener outer) {
        this.outer = outer;
    }
}
