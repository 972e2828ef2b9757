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
    private final double downStrokeWidth;
    private final double cornerRadius;
    private final String downStrokeColor;
    private final String fillColor;
    private final double upStrokeWidth;

    ButtonTouchListener(Activity activity, View view, double downStrokeWidth, double cornerRadius, String downStrokeColor, String fillColor, double upStrokeWidth) {
        this.activity = activity;
        this.view = view;
        this.downStrokeWidth = downStrokeWidth;
        this.cornerRadius = cornerRadius;
        this.downStrokeColor = downStrokeColor;
        this.fillColor = fillColor;
        this.upStrokeWidth = upStrokeWidth;
    }

    public boolean onTouch(View touchedView, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.view.setBackground((new PressedStrokeDrawable(this)).applyStyle((int)this.downStrokeWidth, (int)this.cornerRadius, Color.parseColor(this.downStrokeColor), Color.parseColor(this.fillColor)));
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                this.view.setBackground((new TouchStrokeDrawable(this)).applyStyle((int)this.downStrokeWidth, (int)this.upStrokeWidth, Color.parseColor(this.fillColor), Color.parseColor(this.fillColor)));
                break;
            }
            default: {
                return false;
            }
        }
        return false;
    }
}
