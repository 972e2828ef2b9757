package com.welnenia.player.app;

import android.content.Intent;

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

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        this.outer.activity.favoriteItems = new ArrayList<>();
        try {
            ChildAddedMapType childAddedMapType = new ChildAddedMapType(this);
            for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                this.outer.activity.favoriteItems.add((HashMap) dataSnapshot2.getValue(childAddedMapType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.outer.activity.favoriteItems.isEmpty()) {
            return;
        }
        ListviweActivity listviweActivity = this.outer.activity;
        ArrayList<HashMap<String, Object>> arrayList = this.outer.activity.favoriteItems;
        listviweActivity.lastSavedValue = arrayList.get(0).get(StringDecoder.decode("")).toString();
        ListviweActivity listviweActivity2 = this.outer.activity;
        ArrayList<HashMap<String, Object>> arrayList2 = this.outer.activity.favoriteItems;
        listviweActivity2.sessionToken = arrayList2.get(0).get(StringDecoder.decode("")).toString();
        // Open the update screen only when the remote version is newer than the installed one
        if (Double.parseDouble(this.outer.activity.appVersionName) != Double.parseDouble(this.outer.activity.lastSavedValue) && Double.parseDouble(this.outer.activity.appVersionName) < Double.parseDouble(this.outer.activity.lastSavedValue)) {
            this.outer.activity.viewIntent.setClass(this.outer.activity.getApplicationContext(), UpdateApkActivity.class);
            this.outer.activity.viewIntent.putExtra(StringDecoder.decode(""), this.outer.activity.favoriteItems.get(0).get(StringDecoder.decode("")).toString());
            Intent intent = this.outer.activity.viewIntent;
            intent.putExtra(StringDecoder.decode(""), this.extras.get(StringDecoder.decode("")).toString());
            this.outer.activity.viewIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + this.outer.activity.lastSavedValue);
            this.outer.activity.startActivity(this.outer.activity.viewIntent);
        }
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
    }
}
