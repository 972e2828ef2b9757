/*
 * Click handler that switches the player between two states stored in the activity's
 * orientationState. From 0 it moves to 1: portrait orientation with the video fitted inside the
 * view. From 1 it moves back to 0: sensor landscape, the video filling the view, fullscreen window
 * flags, layout into the display cutout on API 28 and above, and then hideSystemUi. Any other
 * state value leaves everything unchanged.
 */
package com.welnenia.player.app;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

class OrientationToggleListener implements View.OnClickListener {
    final PlayActivity activity;
    private final ImageView icon;

    OrientationToggleListener(PlayActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        if (activity.orientationState == 0) {
            activity.orientationState = 1;
            icon.setImageDrawable(
                    activity.getResources().getDrawable(R.drawable.ic_fullscreen_exit_white_24dp));
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // FIT scales the video to fit inside the view while keeping its aspect ratio.
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {

            if (activity.orientationState == 1) {
                activity.orientationState = 0;
                icon.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.ic_fullscreen_exit_white_24dp));
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // FILL stretches the video to cover the whole view without keeping its aspect
                // ratio.
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                // This request replaces the one two lines above, so on API 9 and above the result
                // is sensor landscape, which lets the device turn to either landscape side.
                activity.setRequestedOrientation(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Display cutout modes exist only from API 28, which is why the version check is
                // needed; short-edges mode lets content extend into the cutout area.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                // The system bars are hidden only after the fullscreen flags are set, so the
                // player takes the whole screen.
                activity.hideSystemUi();
            }
        }
    }
}
