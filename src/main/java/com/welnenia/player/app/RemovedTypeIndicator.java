/*
 * Lets Firebase read a removed child as a String-to-Object HashMap; owner records the listener
 * that made it.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DatabaseChildListener owner;

    RemovedTypeIndicator(DatabaseChildListener owner) {
        this.owner = owner;
    }
}
