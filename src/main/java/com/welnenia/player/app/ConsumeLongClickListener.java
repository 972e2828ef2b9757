/*
 * Long-click handler that only returns true, so AdapterView treats the press as handled and does
 * not also fire an item click.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.AdapterView;

class ConsumeLongClickListener implements AdapterView.OnItemLongClickListener {

    final ListviweActivity activity;

    ConsumeLongClickListener(ListviweActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return true;
    }
}
