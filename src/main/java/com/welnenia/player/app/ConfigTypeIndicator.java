package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildFeed owner;

    ConfigTypeIndicator(ChildFeed owner) {
        this.owner = owner;
    }
}
