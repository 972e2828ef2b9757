/*
 * Long-press handler for adapter items that does nothing except return true, which marks the press
 * as consumed so no ordinary item click follows it.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PlayActivity activity;

    ItemLongClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {

        return true;
    }
}
