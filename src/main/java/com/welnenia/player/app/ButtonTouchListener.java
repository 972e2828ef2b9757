/*
 * Gives a view pressed and released looks by replacing its background on touch events. A press
 * installs a PressedStrokeDrawable with the pressed stroke width and color around the fill color.
 * A release or cancel installs a TouchStrokeDrawable whose stroke and fill both use the fill color
 * at the released width, so the border blends into the fill.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

// Swaps the button's background while it is pressed
class ButtonTouchListener implements View.OnTouchListener {

    final Activity activity;
    private final View view;
    /**
     * Sizes are stored as doubles and truncated to int pixels when each drawable is built, so 2.9
     * becomes 2.
     */
    private final double cornerRadius;
    private final double pressedStrokeWidth;
    private final String pressedStrokeColor;
    private final String fillColor;
    private final double releasedStrokeWidth;

    ButtonTouchListener(Activity activity, View view, double cornerRadius, double pressedStrokeWidth, String pressedStrokeColor, String fillColor, double releasedStrokeWidth) {
        this.activity = activity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.pressedStrokeWidth = pressedStrokeWidth;
        this.pressedStrokeColor = pressedStrokeColor;
        this.fillColor = fillColor;
        this.releasedStrokeWidth = releasedStrokeWidth;
    }

    /**
     * Returns false for every action, so the view's own touch handling still runs; Android
     * delivers the later up or cancel event here only when that handling claims the down event, as
     * a clickable view does.
     */
    public boolean onTouch(View touchedView, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.view.setBackground((new PressedStrokeDrawable(this)).applyStyle((int)this.cornerRadius, (int)this.pressedStrokeWidth, Color.parseColor(this.pressedStrokeColor), Color.parseColor(this.fillColor)));
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                this.view.setBackground((new TouchStrokeDrawable(this)).applyStyle((int)this.cornerRadius, (int)this.releasedStrokeWidth, Color.parseColor(this.fillColor), Color.parseColor(this.fillColor)));
                break;
            }
            default: {
                return false;
            }
        }
        return false;
    }
}
