/*
 * Rounded, stroked GradientDrawable. applyStyle sets the radius, stroke width and color, and fill
 * color in pixels, then returns itself for direct use in setBackground.
 */
package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;

class PressedStrokeDrawable extends GradientDrawable {

    final ButtonTouchListener listener;

    PressedStrokeDrawable(ButtonTouchListener listener) {
        super();
        this.listener = listener;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
