/*
 * Copies seven values of the chosen record into the activity's edit boxes and stores the record's
 * index in editPosition. It then hides both the list and the empty label and shows progressLayout
 * in their place.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.StringDecoder;

// The record dialog's edit button: fills the form with the record, which SaveRecordClickListener then replaces
class ItemNegativeListener implements DialogInterface.OnClickListener {
    final DialogHost parent;
    private final int position;
    private final TextView label;

    ItemNegativeListener(DialogHost parent, int position, TextView label) {
        this.parent = parent;
        this.position = position;
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ListviweActivity activity = parent.adapter.activity;
        HashMap<String, Object> record = activity.itemList.get(position);
        // String.valueOf turns a missing key into the text "null" instead of throwing, so a record
        // without a field still fills the box.
        activity.editName.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editLink.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editSummary.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editPoster.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editRating.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editDuration.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        activity.editCover.setText(String.valueOf(record.get(StringDecoder.decode(""))));
        // editPosition records which entry of itemList the form now holds. It points to the right
        // record only while itemList keeps its order.
        activity.editPosition = position;
        // The list and the empty label are both hidden, whichever one was showing, so neither
        // stays on screen next to progressLayout.
        activity.listView.setVisibility(View.GONE);
        activity.emptyText.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
