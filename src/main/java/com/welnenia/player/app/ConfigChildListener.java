/*
 * Listens for child events on a Firebase location. For each added child, it reads the child into a
 * map and starts a one-time read of the activity's versionReference, giving that map to a
 * VersionCheckListener for the version comparison. Changed and removed events only deserialize
 * their snapshot, and moved and cancelled events just touch the event or error data. Firebase
 * calls onChildAdded for each existing child when the listener is attached, so the version check
 * runs at least once if the location has children.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ConfigChildListener implements ChildEventListener {
    final PlayActivity activity;

    ConfigChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
        // A new type token is made for each event; Firebase uses its generic argument to build the
        // HashMap.
        final ConfigChildAddedType genericTypeIndicator = new ConfigChildAddedType(this);
        final String key = snapshot.getKey();
        final HashMap values = snapshot.getValue(genericTypeIndicator);

        // Each added child starts its own single read, so two added children lead to two version
        // checks, each using its own child's map.
        activity.versionReference.addListenerForSingleValueEvent(new VersionCheckListener(ConfigChildListener.this, values));
    }


    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
        final ConfigChildChangedType genericTypeIndicator = new ConfigChildChangedType(ConfigChildListener.this);
        final String key = snapshot.getKey();
        final HashMap values = snapshot.getValue(genericTypeIndicator);
    }


    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        final ConfigChildRemovedType genericTypeIndicator = new ConfigChildRemovedType(this);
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
