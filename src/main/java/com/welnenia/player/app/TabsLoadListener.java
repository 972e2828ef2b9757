/*
 * Sets up ViewActivity when PlaylistLoader reports a parsed playlist. Unlike DownloadTabsListener,
 * it holds the activity directly. The results go to two views: a flat two-column channel grid for
 * search, and category pages with one tab each, titled by CategoryAdapter.buildTitle. On failure
 * it toasts the error text and finishes the activity.
 */
package com.welnenia.player.app;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.StringDecoder;

class TabsLoadListener implements PlaylistCallback {
    final ViewActivity activity;

    TabsLoadListener(ViewActivity viewActivity) {
        this.activity = viewActivity;
    }

    @Override
    public void onError(String error) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode("") + error.toString());
        activity.finish();
    }

    @Override
    public void onLoaded(List<Channel> channels) {
        activity.channelAdapter = new ChannelAdapter(channels);
        // Hidden only on success; on error the activity closes instead.
        activity.progressBar.setVisibility(View.GONE);

        activity.channelRecycler.setAdapter(activity.channelAdapter);
        activity.channelRecycler.setLayoutManager(new GridLayoutManager(activity.channelRecycler.getContext(), 2));

        List<CategoryItem> categories = PlaylistLoader.groupByGroup(channels);
        CategoryAdapter categoryAdapter = new CategoryAdapter(categories);
        // The grouping order sets the tab order, since tab i shows category i.
        activity.categoryRecycler.setAdapter(categoryAdapter);

        activity.tabLayout.setVisibility(View.VISIBLE);

        new TabLayoutMediator(activity.tabLayout, activity.categoryRecycler, (tab, position) -> {
            // Called for each position when the mediator attaches, and again when the adapter's
            // data changes.
            tab.setText(categoryAdapter.buildTitle(position));
        }).attach();
    }
}
