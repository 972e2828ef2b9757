/*
 * Binds playlist channels into card rows of a RecyclerView and supports search by title. Two lists
 * are kept: items, which is shown and is rewritten in place by ChannelFilter, and allItems, a copy
 * taken at construction that filtering always reads from. Each bound card gets a
 * ChannelClickListener carrying its Channel, which opens the player screen.
 */
package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> implements Filterable {


    /**
     * The constructor stores the caller's list itself, so ChannelFilter's clear and addAll also
     * change the list the caller passed in.
     */
    final List<Channel> items;
    /**
     * A snapshot taken at construction. Later changes to the caller's list don't reach it, so
     * filtering always starts from the original channels.
     */
    final List<Channel> allItems;
    private final Filter filter = new ChannelFilter(this);

    public ChannelAdapter(List<Channel> items) {
        this.items = items;
        this.allItems = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_item, parent, false);

        // Forces each row to span the RecyclerView's width while its height follows the content.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {

        Channel item = items.get(position);

        // A null channel, or one with no info, gets fallback text and the placeholder image, so a
        // recycled holder never keeps the previous row's title or logo.
        if (item != null && item.info != null) {
            holder.titleView.setText(item.info.title != null ? item.info.title : StringDecoder.decode(""));
            holder.groupView.setText(item.info.groupTitle != null ? item.info.groupTitle : StringDecoder.decode(""));


            // LOGO
            if (item.info.logo != null && !item.info.logo.isEmpty()) {
                // Glide shows the placeholder while loading, and also when the load fails or the
                // model is null.
                Glide.with(holder.itemView.getContext())
                        .load(item.info.logo)
                        .placeholder(R.drawable.ic_tv_placeholder)
                        .error(R.drawable.ic_tv_placeholder)
                        .fallback(R.drawable.ic_tv_placeholder)
                        .into(holder.logo);
            } else {
                // Setting the image explicitly clears any logo left over from this holder's last
                // use.
                holder.logo.setImageResource(R.drawable.ic_tv_placeholder);
            }

        } else {
            holder.titleView.setText(StringDecoder.decode(""));
            holder.groupView.setText(StringDecoder.decode(""));
            holder.logo.setImageResource(R.drawable.ic_tv_placeholder);
        }

        // BADGE
        if (item != null && item.drmProps != null) {
            // The badge text comes from licenseType, with a fallback when that is empty, and the
            // badge is then kept GONE.
            holder.badge.setText(!TextUtils.isEmpty(item.drmProps.licenseType) ? item.drmProps.licenseType : StringDecoder.decode(""));
        } else {
            holder.badge.setText(StringDecoder.decode(""));
        }
        holder.badge.setVisibility(View.GONE);

        // URL
        holder.urlView.setVisibility(View.GONE);
        holder.urlView.setText(item != null && item.url != null ? item.url : StringDecoder.decode(""));

        // BACK
        holder.container.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x00000000, 0xB3000000, 0xCC000000}));

        // CLICK
        holder.card.setOnClickListener(new ChannelClickListener(this, item));

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list rather than allItems, so the row count shrinks while a search
        // is active.
        return items.size();
    }
}
