/*
 * Long-press handler for a list row that records the row's title on the activity and shows a
 * three-button dialog built on the activity's shared builder.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.TextView;

import unnamed.StringDecoder;

class DialogHost implements View.OnLongClickListener {
    final RecordListAdapter adapter;
    private final int position;
    private final TextView label;

    DialogHost(RecordListAdapter adapter, int position, TextView label) {
        this.adapter = adapter;
        this.position = position;
        this.label = label;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.activity.selectedTitle = adapter.activity.itemList.get(position).get(
                StringDecoder.decode("")).toString();
        adapter.activity.dialogBuilder.setTitle(StringDecoder.decode("")
                + adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString()
                + StringDecoder.decode(""));

        // The shared builder is reconfigured on every long press, so each dialog gets buttons
        // bound to this row's position and label.
        adapter.activity.dialogBuilder.setPositiveButton(StringDecoder.decode(""),
                new DeleteRecordListener(this, position, label));

        adapter.activity.dialogBuilder.setNegativeButton(StringDecoder.decode(""),
                new ItemNegativeListener(this, position, label));

        adapter.activity.dialogBuilder.setNeutralButton(StringDecoder.decode(""),
                new DialogDismissListener(this));

        adapter.activity.dialogBuilder.create().show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
