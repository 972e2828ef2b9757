/*
 * Builds ViewActivity's browsing screen once a downloaded playlist has been parsed. The full
 * channel list goes to a flat two-column grid used for search. PlaylistLoader.groupByGroup splits
 * the same list into categories, shown one per page in categoryRecycler. A TabLayoutMediator links
 * each tab to its page. On a parse error it toasts the message and closes the activity.
 */
package com.welnenia.player.app;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.StringDecoder;

class DownloadTabsListener implements PlaylistCallback {
    final DownloadCompleteListener owner;

    DownloadTabsListener(DownloadCompleteListener downloadCompleteListener) {
        this.owner = downloadCompleteListener;
    }

    @Override
    public void onError(String error) {
        ToastHelper.show(owner.activity.getApplicationContext(), StringDecoder.decode("") + error.toString());
        owner.activity.finish();
    }

    @Override
    public void onLoaded(List<Channel> list) {
        // Stored on the activity because SearchQueryListener filters through this adapter and does
        // nothing while it is null.
        owner.activity.channelAdapter = new ChannelAdapter(list);
        owner.activity.progressBar.setVisibility(View.GONE);

        owner.activity.channelRecycler.setAdapter(owner.activity.channelAdapter);
        owner.activity.channelRecycler.setLayoutManager(new GridLayoutManager(owner.activity.channelRecycler.getContext(), 2));

        List<CategoryItem> categories = PlaylistLoader.groupByGroup(list);
        CategoryAdapter categoryAdapter = new CategoryAdapter(categories);
        owner.activity.categoryRecycler.setAdapter(categoryAdapter);

        owner.activity.tabLayout.setVisibility(View.VISIBLE);

        // TabLayoutMediator takes a ViewPager2, so categoryRecycler is one here. Attach creates
        // one tab per category and labels tab i with buildTitle(i).
        new TabLayoutMediator(owner.activity.tabLayout, owner.activity.categoryRecycler, (tab, position) -> {
            tab.setText(categoryAdapter.buildTitle(position));
        }).attach();
    }
}
