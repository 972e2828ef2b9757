package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OptionsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final FeedLoader owner;

    OptionsTypeIndicator(FeedLoader owner) {
        this.owner = owner;
    }
}
