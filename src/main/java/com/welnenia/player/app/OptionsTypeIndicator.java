package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OptionsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener owner;

    OptionsTypeIndicator(ChildListener owner) {
        this.owner = owner;
    }
}
