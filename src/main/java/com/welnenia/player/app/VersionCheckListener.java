/*
 * Handles the one-time read of the version location that ConfigChildListener starts. It rebuilds
 * the activity's versionList and stores two fields of the first entry as latestVersion and
 * latestVersionInfo. It then compares currentVersion with latestVersion as doubles. When the
 * installed value is lower, it fills updateIntent with values from that first entry and from the
 * triggering child's map, then starts UpdateApkActivity.
 */
package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class VersionCheckListener implements ValueEventListener {
    final ConfigChildListener parentListener;
    private final HashMap values;


    VersionCheckListener(ConfigChildListener parentListener, HashMap values) {
        this.parentListener = parentListener;
        this.values = values;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        final ConfigValueType typeIndicator = new ConfigValueType(VersionCheckListener.this);

        // The list is replaced on each read; if a child fails to deserialize, the loop stops and
        // only the entries before it are kept.
        parentListener.activity.versionList = new ArrayList<>();
        try {
            for (DataSnapshot child : snapshot.getChildren()) {
                parentListener.activity.versionList.add(child.getValue(typeIndicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no entries there is nothing to compare, so the version fields on the activity keep
        // their previous values.
        if (parentListener.activity.versionList.isEmpty()) {
            return;
        }

        // Only the first child, in Firebase's default key order, is used as the latest version; a
        // missing field there throws on toString.
        parentListener.activity.latestVersion = parentListener.activity.versionList.get(0).get(StringDecoder.decode("")).toString();
        parentListener.activity.latestVersionInfo = parentListener.activity.versionList.get(0).get(StringDecoder.decode("")).toString();

        // Open the update screen when the installed version is older than the latest one
        if ((Double.parseDouble(parentListener.activity.currentVersion) != Double.parseDouble(parentListener.activity.latestVersion))) {
            // Versions are compared as numbers, so "1.10" parses to 1.1 and counts as lower than
            // "1.2"; a non-numeric string throws NumberFormatException out of this callback.
            if (Double.parseDouble(parentListener.activity.currentVersion) < Double.parseDouble(parentListener.activity.latestVersion)) {
                parentListener.activity.updateIntent.setClass(parentListener.activity.getApplicationContext(), UpdateApkActivity.class);
                parentListener.activity.updateIntent.putExtra(StringDecoder.decode(""), parentListener.activity.versionList.get(0).get(StringDecoder.decode("")).toString());
                // This extra comes from the map of the child whose addition started the check, not
                // from the version entry.
                parentListener.activity.updateIntent.putExtra(StringDecoder.decode(""), values.get(StringDecoder.decode("")).toString());
                // The last extra is a decoded prefix joined with the latest version string.
                parentListener.activity.updateIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + parentListener.activity.latestVersion);
                parentListener.activity.startActivity(parentListener.activity.updateIntent);
            }
        }


    }

    /**
     * A cancelled read changes nothing, so versionList and the version fields keep their previous
     * values.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
