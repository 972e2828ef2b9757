/*
 * Lets Firebase build a String-to-Object HashMap from an added child; owner records the creating
 * listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseChildListener owner;

    ChildAddedTypeIndicator(DatabaseChildListener owner) {
        this.owner = owner;
    }
}
