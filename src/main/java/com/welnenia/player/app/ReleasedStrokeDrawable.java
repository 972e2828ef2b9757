/*
 * Same styling as PressedStrokeDrawable, built around an Activity. applyStyle sets the pixel
 * radius, stroke and fill, then returns itself, ready to pass straight to setBackground.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

class ReleasedStrokeDrawable extends GradientDrawable {

    final Activity activity;

    ReleasedStrokeDrawable(Activity activity) {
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
