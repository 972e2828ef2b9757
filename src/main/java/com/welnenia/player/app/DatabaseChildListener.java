/*
 * Reacts to child events under a Firebase location on behalf of DownloadAflamActivity. Each added,
 * changed or removed child is read as a String-to-Object map. Only an added child leads to more
 * work: a one-time read of activity.databaseRef, handed to a SingleValueListener together with
 * that child's map. Moved children are ignored.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class DatabaseChildListener implements ChildEventListener {
    final DownloadAflamActivity activity;

    DatabaseChildListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        int code = error.getCode();
        String message = error.getMessage();
    }


    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        // A fresh type indicator is made for each event. It carries the generic map type past
        // erasure, so getValue can build a HashMap.
        ChildAddedTypeIndicator type = new ChildAddedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> nodeData = snapshot.getValue(type);
        // Each added child starts its own single read. N children present at attach time therefore
        // cause N reads of databaseRef, each handled with its own child's map. nodeData is null if
        // the child holds no value.
        activity.databaseRef.addListenerForSingleValueEvent(new SingleValueListener(this, nodeData));

    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        ChildChangedTypeIndicator type = new ChildChangedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> nodeData = snapshot.getValue(type);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        RemovedTypeIndicator type = new RemovedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> nodeData = snapshot.getValue(type);

    }

}
