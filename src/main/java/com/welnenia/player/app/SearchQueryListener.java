package com.welnenia.player.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

/**
 * Filters the channel grid live as the search text changes, and chooses which of the two lists is
 * visible.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ViewActivity activity;

    SearchQueryListener(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Until the playlist loads there is no adapter to filter, so typing has no effect.
        if (activity.channelAdapter == null) return false;
        // Filter.filter runs in the background and publishes later; the visibility switches below
        // take effect at once.
        activity.channelAdapter.getFilter().filter(newText);
        activity.channelRecycler.setVisibility(View.VISIBLE);
        activity.categoryRecycler.setVisibility(View.GONE);
        // Clearing the text goes back to the category pages; the filter has still been run with
        // the empty text.
        if (TextUtils.isEmpty(newText)) {
            activity.channelRecycler.setVisibility(View.GONE);
            activity.categoryRecycler.setVisibility(View.VISIBLE);
            return false;
        }
        return false;
    }
}
