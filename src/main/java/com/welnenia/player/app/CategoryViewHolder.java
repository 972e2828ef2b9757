/*
 * Holds one category page and keeps its nested RecyclerView, found once by id, so binding does not
 * search the view tree again.
 */
package com.welnenia.player.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.categoryRecycler);
    }
}
