package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ListLoader owner;

    ListTypeIndicator(ListLoader owner) {
        this.owner = owner;
    }
}
