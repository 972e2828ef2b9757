/*
 * Tells Firebase to read a feed entry snapshot as a String-to-Object HashMap; owner records the
 * creating listener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class FeedEntryTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener owner;

    FeedEntryTypeIndicator(ChildListener owner) {
        this.owner = owner;
    }
}
