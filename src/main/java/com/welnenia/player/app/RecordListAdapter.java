/*
 * Adapter that builds the activity's record list rows, filling four text fields from each row map
 * and attaching click and long-press handlers. getCount and getItem read the items list given to
 * the constructor, while getView reads the activity's itemList. Both lists must therefore have an
 * entry for every position shown.
 */
package com.welnenia.player.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class RecordListAdapter extends BaseAdapter {
    ArrayList<HashMap<String, Object>> items;
    final ListviweActivity activity;

    public RecordListAdapter(ListviweActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return getItemMap(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows are inserted or removed before it.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // The layout is inflated only when no recycled row is offered, so a scrolled-off row's
        // views are refilled rather than rebuilt.
        if (convertView == null) {
            rowView = layoutInflater.inflate(R.layout.list_item, null);
        } else {
            rowView = convertView;
        }
        final LinearLayout recordHolder = rowView.findViewById(R.id.recordHolder);
        LinearLayout typeHolder = rowView.findViewById(R.id.typelHolder);
        LinearLayout durationHolder = rowView.findViewById(R.id.duratioNholder);
        final TextView titleText = rowView.findViewById(R.id.favTitle);
        TextView durationText = rowView.findViewById(R.id.favDuration);
        TextView urlText = rowView.findViewById(R.id.favUrl);
        LinearLayout clickHolder = rowView.findViewById(R.id.clickHolder);
        TextView typeText = rowView.findViewById(R.id.favType);
        // Each field is read with toString, so a missing key throws NullPointerException while
        // binding the row.
        titleText.setText(this.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
        typeText.setText(this.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
        durationText.setText(this.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
        urlText.setText(this.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
        this.activity.styleTouchableView(recordHolder, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 25.0d, 15.0d, 6.0d);
        // New listeners are attached on every bind, which keeps the captured position matched to
        // the row now shown; the duration view goes to the long-press handler as its label.
        recordHolder.setOnClickListener(new ItemClickListener(this, position));
        recordHolder.setOnLongClickListener(new DialogHost(this, position, durationText));
        return rowView;
    }
}
