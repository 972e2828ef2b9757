/*
 * Rounded, stroked GradientDrawable that ButtonTouchListener installs on release or cancel.
 * applyStyle sets the pixel radius, stroke and fill, then returns itself.
 */
package com.welnenia.player.app;

import android.graphics.drawable.GradientDrawable;

class TouchStrokeDrawable extends GradientDrawable {

    final ButtonTouchListener listener;

    TouchStrokeDrawable(ButtonTouchListener listener) {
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
