/*
 * Click handler that puts the activity into picture-in-picture mode with the player view's current
 * aspect ratio on API 26 and above. On older devices it shows a decoded toast message and finishes
 * the activity.
 */
package com.welnenia.player.app;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class PictureInPictureClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PictureInPictureClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {

                // The ratio is the view's width over its height in pixels; a 1920 by 1080 view
                // gives 1920/1080, which Rational reduces to 16/9.
                Rational ratio = new Rational(activity.playerView.getWidth(), activity.playerView.getHeight());

                PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(ratio).build();

                activity.enterPictureInPictureMode(params);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
