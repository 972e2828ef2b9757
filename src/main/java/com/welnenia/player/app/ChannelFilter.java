/*
 * Filters the adapter's channels by a case-insensitive substring of the title. performFiltering
 * builds a new list from allItems, and publishResults then replaces the contents of the adapter's
 * items list and refreshes every row.
 */
package com.welnenia.player.app;

import android.widget.Filter;

class ChannelFilter extends Filter {
    final ChannelAdapter adapter;

    ChannelFilter(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        java.util.List<Channel> filteredList = new java.util.ArrayList<>();

        // A null or empty query restores every original channel.
        if (constraint == null || constraint.length() == 0) {
            filteredList.addAll(adapter.allItems);
        } else {
            // The query is lowercased and trimmed, so " News " becomes "news" and matches the
            // title "World NEWS"; channels with a null title are skipped.
            String filterPattern = constraint.toString().toLowerCase().trim();
            for (Channel item : adapter.allItems) {
                if (item.info.title != null &&
                        item.info.title.toLowerCase().contains(filterPattern)) {
                    filteredList.add(item);
                }
            }
        }

        Filter.FilterResults results = new Filter.FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Clearing and refilling in place keeps the same list object that the adapter and its
        // caller share.
        adapter.items.clear();
        adapter.items.addAll((java.util.List<Channel>) results.values);
        adapter.notifyDataSetChanged();
    }
}
