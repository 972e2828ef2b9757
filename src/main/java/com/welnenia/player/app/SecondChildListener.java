/*
 * Reads each added child as a map from strings to objects. One value is committed to prefsAds, and
 * three more are copied into installerTag, releaseChannel and buildTag. Changes, removals, moves
 * and cancellations are ignored, so the values are taken only when a child arrives.
 */
package com.welnenia.player.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

// Keeps the values of secondRef's child: the ad settings in prefsAds and the three tags
class SecondChildListener implements ChildEventListener {
    final ListviweActivity activity;

    SecondChildListener(ListviweActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The anonymous GenericTypeIndicator subclass keeps the map's type arguments so that
        // Firebase can read them at runtime.
        HashMap<String, Object> values = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {
        });
        // Every named key must be present. toString on a missing one throws NullPointerException,
        // and the assignments after it do not run.
        activity.prefsAds.edit().putString(StringDecoder.decode(""), values.get(StringDecoder.decode("")).toString()).commit();
        // If several children arrive, each one overwrites these fields, so the last child added
        // wins.
        activity.installerTag = values.get(StringDecoder.decode("")).toString();
        activity.releaseChannel = values.get(StringDecoder.decode("")).toString();
        activity.buildTag = values.get(StringDecoder.decode("")).toString();
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
