package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;

class ReleasedStrokeDrawable extends GradientDrawable {

    final ListviweActivity activity;

    ReleasedStrokeDrawable(ListviweActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
