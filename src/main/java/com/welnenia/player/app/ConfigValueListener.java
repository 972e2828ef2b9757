/*
 * Handles the one-time read of the config location that ChildListener starts. It rebuilds the
 * activity's configList from the snapshot's children. It then copies three entries from the map of
 * the child that started the read into SharedPreferences, and three entries into fields on the
 * activity.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ConfigValueListener implements ValueEventListener {
    final ChildListener parentListener;
    /**
     * The map of the child whose addition started this read; its entries supply the stored
     * preference values and activity fields below.
     */
    private final HashMap values;



    ConfigValueListener(ChildListener parentListener, HashMap values) {
        this.parentListener = parentListener;
        this.values = values;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        final ValueSnapshotType typeIndicator = new ValueSnapshotType(ConfigValueListener.this);

        // The list is replaced, not appended to, so after each read it holds only that snapshot's
        // children.
        parentListener.activity.configList = new ArrayList<>();
        // If one child fails to deserialize, the loop stops there, and configList keeps only the
        // children read before it.
        try {
            for (DataSnapshot child : snapshot.getChildren()) {
                parentListener.activity.configList.add(child.getValue(typeIndicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each commit writes synchronously. If a key is absent, get returns null and toString
        // throws; that exception leaves onDataChange and skips the later writes.
        parentListener.activity.preferences.edit().putString(StringDecoder.decode(""), values.get(StringDecoder.decode("")).toString()).commit();
        parentListener.activity.preferences.edit().putString(StringDecoder.decode(""), values.get(StringDecoder.decode("")).toString()).commit();
        parentListener.activity.preferences.edit().putString(StringDecoder.decode(""), values.get(StringDecoder.decode("")).toString()).commit();
        // The same map is also read into three activity fields, so those values are available
        // without going back to preferences.
        parentListener.activity.firstConfigValue = values.get(StringDecoder.decode("")).toString();
        parentListener.activity.secondConfigValue = values.get(StringDecoder.decode("")).toString();
        parentListener.activity.thirdConfigValue = values.get(StringDecoder.decode("")).toString();

    }

    /**
     * A cancelled read changes nothing, so configList and the fields keep their previous values.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
