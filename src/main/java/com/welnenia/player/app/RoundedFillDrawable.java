/*
 * GradientDrawable with rounded corners and a solid fill but no stroke. applyCornerAndColor sets
 * both, with the radius in pixels, and returns the drawable itself.
 */
package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable extends GradientDrawable {

    final ListviweActivity activity;

    RoundedFillDrawable(ListviweActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable applyCornerAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
