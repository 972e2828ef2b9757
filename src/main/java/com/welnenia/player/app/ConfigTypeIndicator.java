/*
 * Gives Firebase the HashMap of String to Object type to build; owner only records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener owner;

    ConfigTypeIndicator(ConfigChildListener owner) {
        this.owner = owner;
    }
}
