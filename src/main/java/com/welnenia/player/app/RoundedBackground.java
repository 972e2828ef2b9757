/*
 * GradientDrawable with one chained call that sets rounded corners and a solid fill, returning
 * this same drawable for direct use.
 */
package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
    final WadActivity activity;

    RoundedBackground(WadActivity wadActivity) {
        this.activity = wadActivity;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
