/*
 * Holds the views of one channel row. They are looked up by id once, when the holder is created,
 * so ChannelAdapter can rebind them without searching the layout again.
 */
package com.welnenia.player.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

class ChannelViewHolder extends RecyclerView.ViewHolder {
    CardView card;
    /**
     * Gets a new gradient background on each bind.
     */
    LinearLayout container;

    TextView titleView;
    /**
     * Filled with the stream URL on each bind but kept GONE.
     */
    TextView urlView;
    TextView groupView;
    /**
     * Filled from the license type and kept GONE.
     */
    TextView badge;
    ImageView logo;

    public ChannelViewHolder(@NonNull View view) {
        super(view);
        card = view.findViewById(R.id.cardContainer);
        container = view.findViewById(R.id.containerMAin);

        titleView = view.findViewById(R.id.channelTitle);
        urlView = view.findViewById(R.id.channelUrl);
        groupView = view.findViewById(R.id.channelGroup);
        logo = view.findViewById(R.id.channelLogo);
        badge = view.findViewById(R.id.badgeText);
    }
}
