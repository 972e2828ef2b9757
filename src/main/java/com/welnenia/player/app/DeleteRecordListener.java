/*
 * Handles a dialog click by removing the record at the given position from the activity's list,
 * saving the whole list back to preferences as JSON and refreshing the list view. When the list
 * becomes empty, the list is hidden, the empty label is shown and a TextUpdateTask is scheduled on
 * the activity's timer after 500 ms. Otherwise the list is kept visible.
 */
package com.welnenia.player.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;

import unnamed.StringDecoder;

class DeleteRecordListener implements DialogInterface.OnClickListener {
    final DialogHost parent;
    private final int position;
    private final TextView emptyView;

    DeleteRecordListener(DialogHost parent, int position, TextView emptyView) {
        this.parent = parent;
        this.position = position;
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.activity.itemList.remove(position);
        // The whole remaining list is serialized again and committed synchronously, so the stored
        // copy matches what the list view shows.
        parent.adapter.activity.prefsMain.edit().putString(StringDecoder.decode(""),
                new Gson().toJson(parent.adapter.activity.itemList)).commit();
        ((BaseAdapter) parent.adapter.activity.listView.getAdapter()).notifyDataSetChanged();
        if (parent.adapter.activity.itemList.size() == 0) {
            parent.adapter.activity.listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // A new task is stored in pageTask on each call because a TimerTask cannot be
            // scheduled twice.
            parent.adapter.activity.pageTask = new TextUpdateTask(this, emptyView);
            parent.adapter.activity.timer.schedule(parent.adapter.activity.pageTask, 500);
        } else {
            parent.adapter.activity.listView.setVisibility(View.VISIBLE);
        }
    }
}
