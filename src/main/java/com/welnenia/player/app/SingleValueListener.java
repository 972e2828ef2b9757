/*
 * Completes the work begun by DatabaseChildListener.onChildAdded. It holds the added child's map.
 * When the one-time read of databaseRef returns, it replaces the activity's entries list with
 * every child of that snapshot read as a map. It then copies fields of the held map into the
 * activity's status text, three string fields and three SharedPreferences entries.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class SingleValueListener implements ValueEventListener {
    final DatabaseChildListener owner;
    /**
     * Raw map from the added child; it is null when that child had no value.
     */
    private final HashMap values;

    SingleValueListener(DatabaseChildListener child, HashMap values) {
        this.owner = child;
        this.values = values;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // A new list on each read, so entries from an earlier read are not kept.
        owner.activity.entries = new ArrayList<>();
        // If reading a child throws, the trace is printed and the loop stops; entries keeps
        // whatever was added before the failure.
        try {
            DataChangeTypeIndicator type = new DataChangeTypeIndicator(this);
            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> value = child.getValue(type);
                owner.activity.entries.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every lookup calls toString, so the held map must contain each key read below with a
        // non-null value.
        owner.activity.statusText.setText(this.values.get(StringDecoder.decode("")).toString());

        owner.activity.primaryValue = this.values.get(StringDecoder.decode("")).toString();
        owner.activity.secondaryValue = this.values.get(StringDecoder.decode("")).toString();
        owner.activity.tertiaryValue = this.values.get(StringDecoder.decode("")).toString();

        // Each line opens its own editor, and commit writes synchronously, so the three keys are
        // saved one at a time on the main thread, where Firebase delivers callbacks.
        owner.activity.prefs.edit().putString(StringDecoder.decode(""), this.values.get(StringDecoder.decode("")).toString()).commit();
        owner.activity.prefs.edit().putString(StringDecoder.decode(""), this.values.get(StringDecoder.decode("")).toString()).commit();
        owner.activity.prefs.edit().putString(StringDecoder.decode(""), this.values.get(StringDecoder.decode("")).toString()).commit();
    }
}
