package com.welnenia.player.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the chosen spinner entry into WadActivity's valueInput. The position indexes
 * spinnerItems, so that list must match the spinner adapter's order and length.
 */
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final WadActivity activity;

    SpinnerSelectionListener(WadActivity wadActivity) {
        this.activity = wadActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.valueInput.setText(activity.spinnerItems.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action
    }
}
