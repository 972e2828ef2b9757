/*
 * Listens for child events on a Firebase location. For each added child, it reads the child into a
 * map and starts a one-time read of the activity's configReference, handing that map to a
 * ConfigValueListener. Changed and removed events only deserialize their snapshot, and moved and
 * cancelled events just touch the event or error data. Firebase also calls onChildAdded once for
 * each child already present when the listener is attached.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChildListener implements ChildEventListener {
    final PlayActivity activity;

    ChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
        // A new type token is made for each event; Firebase uses its generic argument to build the
        // HashMap.
        final ChildAddedType genericTypeIndicator = new ChildAddedType(this);
        final String key = snapshot.getKey();
        final HashMap values = snapshot.getValue(genericTypeIndicator);

        // Each added child starts its own single read, so three added children give three
        // ConfigValueListener callbacks, and each one rebuilds the activity's configList.
        activity.configReference.addListenerForSingleValueEvent(new ConfigValueListener(ChildListener.this, values));
    }


    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
        final ChildChangedType genericTypeIndicator = new ChildChangedType(ChildListener.this);
        final String key = snapshot.getKey();
        final HashMap values = snapshot.getValue(genericTypeIndicator);
    }


    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        final ChildRemovedType genericTypeIndicator = new ChildRemovedType(this);
        final String key = snapshot.getKey();
        final HashMap values = snapshot.getValue(genericTypeIndicator);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
    }


    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

}
