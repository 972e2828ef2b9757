/*
 * Lets Firebase build a String-to-Object HashMap from a changed child; owner records the listener
 * that made it.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseChildListener owner;

    ChildChangedTypeIndicator(DatabaseChildListener owner) {
        this.owner = owner;
    }
}
