/*
 * Lets Firebase read a snapshot as a HashMap of String to Object; owner only records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CategoryTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SingleValueListener owner;

    CategoryTypeIndicator(SingleValueListener owner) {
        this.owner = owner;
    }
}
