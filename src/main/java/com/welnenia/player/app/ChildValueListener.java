/*
 * Reads a list of version records from a Firebase value event into the activity. It opens the
 * update screen when the first record names a newer version than the installed one. The update
 * intent carries fields of that record plus one value from the extras map handed in by
 * ItemChildListener.
 */
package com.welnenia.player.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ChildValueListener implements ValueEventListener {
    private final HashMap extras;
    final ItemChildListener outer;

    ChildValueListener(ItemChildListener listener, HashMap extras) {
        this.outer = listener;
        this.extras = extras;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list is built on every event, so records from an earlier snapshot never mix with
        // this one; a conversion error keeps whatever records were added before it.
        this.outer.activity.versionList = new ArrayList<>();
        try {
            ChildAddedMapType childAddedMapType = new ChildAddedMapType(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                this.outer.activity.versionList.add(child.getValue(childAddedMapType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.outer.activity.versionList.isEmpty()) {
            return;
        }
        this.outer.activity.latestVersion = this.outer.activity.versionList.get(0).get(StringDecoder.decode("")).toString();
        this.outer.activity.latestVersionInfo = this.outer.activity.versionList.get(0).get(StringDecoder.decode("")).toString();
        // Open the update screen only when the remote version is newer than the installed one
        if (Double.parseDouble(this.outer.activity.appVersionName) != Double.parseDouble(this.outer.activity.latestVersion) && Double.parseDouble(this.outer.activity.appVersionName) < Double.parseDouble(this.outer.activity.latestVersion)) {
            this.outer.activity.viewIntent.setClass(this.outer.activity.getApplicationContext(), UpdateApkActivity.class);
            this.outer.activity.viewIntent.putExtra(StringDecoder.decode(""), this.outer.activity.versionList.get(0).get(StringDecoder.decode("")).toString());
            this.outer.activity.viewIntent.putExtra(StringDecoder.decode(""), this.extras.get(StringDecoder.decode("")).toString());
            this.outer.activity.viewIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + this.outer.activity.latestVersion);
            this.outer.activity.startActivity(this.outer.activity.viewIntent);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
