package com.welnenia.player.app;

import android.view.MenuItem;
import android.view.View;

/**
 * Swaps ViewActivity's two lists as the search action opens or closes. Expanding shows the flat
 * channel grid for results, and collapsing brings back the category pages. Returning true lets the
 * menu item actually change state.
 */
class SearchExpandListener implements MenuItem.OnActionExpandListener {
    final ViewActivity activity;

    SearchExpandListener(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        activity.channelRecycler.setVisibility(View.GONE);
        activity.categoryRecycler.setVisibility(View.VISIBLE);
        return true; // Return true to collapse action view
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        activity.channelRecycler.setVisibility(View.VISIBLE);
        activity.categoryRecycler.setVisibility(View.GONE);
        return true; // Return true to expand action view
    }
}
