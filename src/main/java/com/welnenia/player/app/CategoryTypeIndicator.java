package com.welnenia.player.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CategoryTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SnapshotLoader owner;

    CategoryTypeIndicator(SnapshotLoader owner) {
        this.owner = owner;
    }
}
