/*
 * Lets Firebase read item data as a HashMap of String to Object; owner only records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ItemsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigValueListener owner;

    ItemsTypeIndicator(ConfigValueListener owner) {
        this.owner = owner;
    }
}
