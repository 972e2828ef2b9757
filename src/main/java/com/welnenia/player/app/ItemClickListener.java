/*
 * Click handler for a list row that opens a screen chosen from the row's fields. One field value
 * selects ViewActivity and also saves three row values to the activity's preferences. Otherwise
 * PlayActivity opens, with a larger set of row values when another field is non-empty and a
 * smaller set when it is empty. All three paths fill the activity's single shared navIntent and
 * start it at the end.
 */
package com.welnenia.player.app;

import android.view.View;

import unnamed.StringDecoder;

class ItemClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;
    /**
     * The position is captured when the row is bound; the click reads itemList at this index, so
     * the list must still hold an entry there.
     */
    private final int position;

    ItemClickListener(RecordListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each lookup calls toString on the map value, so a row missing any key that is read
        // throws NullPointerException here instead of opening a screen.
        if (adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            // navIntent is reused across clicks, so extras left from an earlier click stay on the
            // intent unless their key is written again here.
            adapter.activity.navIntent.setClass(adapter.activity.getApplicationContext(), ViewActivity.class);
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            // Each write uses its own editor and commit, which saves synchronously on the main
            // thread before the next write starts.
            adapter.activity.prefsCache.edit().putString(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString()).commit();
            adapter.activity.prefsCache.edit().putString(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString()).commit();
            adapter.activity.prefsCache.edit().putString(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString()).commit();
        } else if (!adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString().equals("")) {
            adapter.activity.navIntent.setClass(adapter.activity.getApplicationContext(), PlayActivity.class);
            // Blank strings overwrite these keys, so values set by an earlier click on the shared
            // intent do not carry over.
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
        }
        else {
            // This is the empty-field case: it has the same target and the same blanked keys as
            // above, but copies only three row values.
            adapter.activity.navIntent.setClass(adapter.activity.getApplicationContext(), PlayActivity.class);
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), adapter.activity.itemList.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.navIntent.putExtra(StringDecoder.decode(""), "");
        }
        // Every branch ends here, so exactly one activity starts per click.
        adapter.activity.startActivity(adapter.activity.navIntent);
    }
}
