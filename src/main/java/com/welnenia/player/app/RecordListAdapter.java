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

    public RecordListAdapter(ListviweActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    public HashMap<String, Object> getItemMap(int i) {
        return this.items.get(i);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return getItemMap(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view2;
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        if (view == null) {
            view2 = layoutInflater.inflate(R.layout.list_item, (ViewGroup) null);
        } else {
            view2 = view;
        }
        final LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.recordHolder);
        LinearLayout linearLayout2 = (LinearLayout) view2.findViewById(R.id.typelHolder);
        LinearLayout linearLayout3 = (LinearLayout) view2.findViewById(R.id.duratioNholder);
        final TextView textView = (TextView) view2.findViewById(R.id.favTitle);
        TextView textView2 = (TextView) view2.findViewById(R.id.favDuration);
        TextView textView3 = (TextView) view2.findViewById(R.id.favUrl);
        LinearLayout linearLayout4 = (LinearLayout) view2.findViewById(R.id.clickHolder);
        TextView textView4 = (TextView) view2.findViewById(R.id.favType);
        textView.setText(this.activity.itemList.get(i).get(StringDecoder.decode("")).toString());
        textView4.setText(this.activity.itemList.get(i).get(StringDecoder.decode("")).toString());
        textView2.setText(this.activity.itemList.get(i).get(StringDecoder.decode("")).toString());
        textView3.setText(this.activity.itemList.get(i).get(StringDecoder.decode("")).toString());
        this.activity.styleTouchableView(linearLayout, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 25.0d, 15.0d, 6.0d);
        linearLayout.setOnClickListener(new ItemClickListener(this, i));
        linearLayout.setOnLongClickListener(new DialogHost(this, i, textView2));
        return view2;
    }
}
