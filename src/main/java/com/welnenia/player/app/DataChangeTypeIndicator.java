/*
 * Lets Firebase read each child of a snapshot as a String-to-Object HashMap; owner records its
 * creating listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DataChangeTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SingleValueListener owner;

    DataChangeTypeIndicator(SingleValueListener owner) {
        this.owner = owner;
    }
}
