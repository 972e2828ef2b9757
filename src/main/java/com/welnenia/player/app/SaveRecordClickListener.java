/*
 * Saves the form in the activity as a record map in itemList, persists the whole list as Gson JSON
 * in prefsMain, and switches the screen back to the list. editPosition picks the mode: 0.5 appends
 * a new record, and any other value is cast to int and names the record to replace. Name and link
 * must be non-empty. When the poster field is empty, a separate path skips reading editPoster and
 * stores a literal empty string in one entry. Every path ends by attaching a new list adapter and
 * clearing the inputs.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class SaveRecordClickListener implements View.OnClickListener {

    final ListviweActivity activity;

    SaveRecordClickListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The checks use equals(""), so text made only of spaces passes. Name is checked first, so
        // when both name and link are empty only the name field shows an error, and nothing is
        // saved.
        if (this.activity.editName.getText().toString().equals("")) {
            this.activity.editName.setError(StringDecoder.decode(""));
        } else if (this.activity.editLink.getText().toString().equals("")) {
            this.activity.editLink.setError(StringDecoder.decode(""));
        } else if (this.activity.editPosition == 0.5D) {
            if (this.activity.editPoster.getText().toString().equals("")) {
                // A fresh map is made on every save, so records already in itemList are untouched
                // when pendingValues is reassigned later; each map gets nine put calls.
                this.activity.pendingValues = new HashMap();
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editName.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editLink.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editSummary.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), "");
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editRating.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editDuration.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editCover.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.selectedAction);
                // In add mode the record simply goes to the end of itemList.
                this.activity.itemList.add(this.activity.pendingValues);
                // The whole list, not just the new record, is serialized again and committed
                // synchronously, so the stored JSON matches itemList right after the save.
                this.activity.prefsMain.edit().putString(StringDecoder.decode(""), (new Gson()).toJson(this.activity.itemList)).commit();
                // Hides progressLayout and emptyText and shows addImage and listView, the reverse
                // of what ShowMainClickListener does.
                this.activity.progressLayout.setVisibility(View.GONE);
                this.activity.emptyText.setVisibility(View.GONE);

                this.activity.addImage.setVisibility(View.VISIBLE);
                this.activity.listView.setVisibility(View.VISIBLE);
                // A new RecordListAdapter over the same itemList is attached on each save, so the
                // list shows the added or changed record.
                this.activity.listView.setAdapter(new RecordListAdapter(activity, activity.itemList));
                ((BaseAdapter)this.activity.listView.getAdapter()).notifyDataSetChanged();

                // Clearing the inputs means a second tap without new typing fails the name check
                // instead of saving the same record again.
                this.activity.editName.setText("");
                this.activity.editLink.setText("");
                this.activity.editPoster.setText("");
                this.activity.editSummary.setText("");
                this.activity.editRating.setText("");
                this.activity.editDuration.setText("");
                this.activity.editCover.setText("");
            } else {
                // Non-empty poster in add mode: same steps as above, but the poster text is stored
                // in the record.
                this.activity.pendingValues = new HashMap();
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editName.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editLink.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editSummary.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editPoster.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editRating.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.selectedAction);
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editDuration.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editCover.getText().toString());
                this.activity.pendingValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
                this.activity.itemList.add(this.activity.pendingValues);
                this.activity.prefsMain.edit().putString(StringDecoder.decode(""), (new Gson()).toJson(this.activity.itemList)).commit();
                this.activity.progressLayout.setVisibility(View.GONE);
                this.activity.emptyText.setVisibility(View.GONE);

                this.activity.addImage.setVisibility(View.VISIBLE);
                this.activity.listView.setVisibility(View.VISIBLE);
                this.activity.listView.setAdapter(new RecordListAdapter(activity, activity.itemList));
                ((BaseAdapter)this.activity.listView.getAdapter()).notifyDataSetChanged();

                this.activity.editName.setText("");
                this.activity.editLink.setText("");
                this.activity.editPoster.setText("");
                this.activity.editSummary.setText("");
                this.activity.editRating.setText("");
                this.activity.editDuration.setText("");
                this.activity.editCover.setText("");
            }
        } else if (this.activity.editPoster.getText().toString().equals("")) {
            this.activity.pendingValues = new HashMap();
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editName.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editLink.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editSummary.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), "");
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.selectedAction);
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editDuration.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editCover.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editRating.getText().toString());
            // The edited record is appended first and the old one is then removed by index, so it
            // moves to the end. With [A, B, C] and editPosition 1, adding D gives [A, B, C, D],
            // and remove(1) leaves [A, C, D]. The int cast selects List.remove(int index), not
            // remove(Object). editPosition must be a valid index of itemList here.
            this.activity.itemList.add(this.activity.pendingValues);
            this.activity.itemList.remove((int)this.activity.editPosition);
            this.activity.prefsMain.edit().putString(StringDecoder.decode(""), (new Gson()).toJson(this.activity.itemList)).commit();
            this.activity.progressLayout.setVisibility(View.GONE);
            this.activity.emptyText.setVisibility(View.GONE);

            this.activity.addImage.setVisibility(View.VISIBLE);
            this.activity.listView.setVisibility(View.VISIBLE);
            this.activity.listView.setAdapter(new RecordListAdapter(activity, activity.itemList));
            ((BaseAdapter)this.activity.listView.getAdapter()).notifyDataSetChanged();

            this.activity.editName.setText("");
            this.activity.editLink.setText("");
            this.activity.editPoster.setText("");
            this.activity.editSummary.setText("");
            this.activity.editRating.setText("");
            this.activity.editDuration.setText("");
            this.activity.editCover.setText("");
            // Resetting to 0.5 puts the form back in add mode, so the next save appends instead of
            // replacing again.
            this.activity.editPosition = 0.5D;
        } else {
            this.activity.pendingValues = new HashMap();
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editName.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editLink.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editSummary.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editPoster.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editRating.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editDuration.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.editCover.getText().toString());
            this.activity.pendingValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
            this.activity.pendingValues.put(StringDecoder.decode(""), this.activity.selectedAction);
            this.activity.itemList.add(this.activity.pendingValues);
            // Same append-then-remove order as the empty-poster edit path.
            this.activity.itemList.remove((int)this.activity.editPosition);
            this.activity.prefsMain.edit().putString(StringDecoder.decode(""), (new Gson()).toJson(this.activity.itemList)).commit();
            this.activity.progressLayout.setVisibility(View.GONE);
            this.activity.emptyText.setVisibility(View.GONE);

            this.activity.addImage.setVisibility(View.VISIBLE);
            this.activity.listView.setVisibility(View.VISIBLE);
            this.activity.listView.setAdapter(new RecordListAdapter(activity, activity.itemList));
            ((BaseAdapter)this.activity.listView.getAdapter()).notifyDataSetChanged();

            this.activity.editName.setText("");
            this.activity.editLink.setText("");
            this.activity.editPoster.setText("");
            this.activity.editSummary.setText("");
            this.activity.editDuration.setText("");
            this.activity.editCover.setText("");
            this.activity.editRating.setText("");
            this.activity.editPosition = 0.5D;
        }

    }
}
