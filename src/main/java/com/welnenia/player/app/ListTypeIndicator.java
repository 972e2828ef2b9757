/*
 * Lets Firebase read list data as a HashMap of String to Object; owner only records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildValueListener owner;

    ListTypeIndicator(ChildValueListener owner) {
        this.owner = owner;
    }
}
