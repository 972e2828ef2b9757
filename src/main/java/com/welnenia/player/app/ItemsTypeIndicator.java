package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ItemsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final OptionsLoader owner;

    ItemsTypeIndicator(OptionsLoader owner) {
        this.owner = owner;
    }
}
