/*
 * Feeds a pager-style RecyclerView with one page per category. Each bound page gets its own nested
 * two-column grid of that category's channels through a fresh ChannelAdapter. The load listeners'
 * tab mediators call buildTitle for each position to label the tab for that page.
 */
package com.welnenia.player.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.StringDecoder;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    /**
     * Held by reference, not copied. The positions passed to the methods below index into this
     * list, so it must not change without notifying the adapter.
     */
    private List<CategoryItem> items;

    public CategoryAdapter(List<CategoryItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_viewholder, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Joins name, decoded prefix, count and decoded suffix in that order. String.valueOf turns a
     * null name into the text "null" instead of throwing.
     */
    public String buildTitle(int position) {
        String countPrefix = StringDecoder.decode("dXw=");
        String countSuffix = StringDecoder.decode("fA==");
        StringBuilder builder = new StringBuilder();
        String name = String.valueOf(items.get(position).name);
        String total = String.valueOf(items.get(position).count);
        return builder.append(name).append(countPrefix).append(total).append(countSuffix).toString();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryItem categoryItem = items.get(position);
        // A new ChannelAdapter is built on every bind, so a recycled holder never keeps the
        // previous category's channels.
        ChannelAdapter channelAdapter = new ChannelAdapter(categoryItem.channels);

        // Setup the nested RecyclerView
        holder.recyclerView.setClipToPadding(false);
        holder.recyclerView.setHasFixedSize(false);
        // Bottom padding is much larger than the others. With clipToPadding off, the last grid row
        // can scroll up out of that padded space.
        holder.recyclerView.setPadding(UiUtils.dp(6.0F), UiUtils.dp(8.0F), UiUtils.dp(6.0F),
                UiUtils.dp(68.0F));
        // A span count of 2 gives two channels per row.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        holder.recyclerView.setAdapter(channelAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
