/*
 * Listens for child events under a Firebase location. Each added child is decoded into a HashMap,
 * and that map is passed with this listener to a new ChildValueListener. That listener is then
 * registered for one value read of the activity's rootRef, so handling of the child continues once
 * the root data arrives. Changed and removed children are decoded with their own type indicators.
 */
package com.welnenia.player.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ItemChildListener implements ChildEventListener {
    final ListviweActivity activity;

    ItemChildListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChildAddedMapTypeToken typeIndicator = new ChildAddedMapTypeToken(this);
        snapshot.getKey();
        HashMap value = snapshot.getValue(typeIndicator);
        ChildValueListener valueListener = new ChildValueListener(this, value);
        // A single-value listener fires once and then detaches, so each added child triggers
        // exactly one read of rootRef.
        this.activity.rootRef.addListenerForSingleValueEvent(valueListener);
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        ChildChangedMapType typeIndicator = new ChildChangedMapType(this);
        snapshot.getKey();
        snapshot.getValue(typeIndicator);
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onChildRemoved(DataSnapshot snapshot) {
        ChildRemovedMapType typeIndicator = new ChildRemovedMapType(this);
        snapshot.getKey();
        snapshot.getValue(typeIndicator);
    }
}
