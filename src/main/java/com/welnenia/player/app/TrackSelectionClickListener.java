/*
 * Click handler that opens ExoPlayer's track selection dialog for one renderer of the activity's
 * trackSelector. The dialog allows several overrides, does not allow adaptive selections, and
 * offers a disable option.
 */
package com.welnenia.player.app;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import unnamed.StringDecoder;

class TrackSelectionClickListener implements View.OnClickListener {
    final PlayActivity activity;

    TrackSelectionClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The renderer index is stored on the activity as a decoded string and parsed just below;
        // a non-numeric value throws NumberFormatException before the dialog is built.
        activity.rendererIndex = StringDecoder.decode("");
        TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(
                activity, StringDecoder.decode(""), activity.trackSelector, Integer.parseInt(activity.rendererIndex));
        builder.setAllowMultipleOverrides(true);
        builder.setAllowAdaptiveSelections(false);
        builder.setShowDisableOption(true);
        // A new dialog is built on each click, so it always shows the trackSelector's current
        // state.
        Dialog dialog = builder.build();
        dialog.show();

    }
}
