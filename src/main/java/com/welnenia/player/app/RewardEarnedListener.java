package com.welnenia.player.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import unnamed.StringDecoder;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    final RewardAdHost host;

    RewardEarnedListener(RewardAdHost host) {
        this.host = host;
    }

    public void onUserEarnedReward(@NonNull RewardItem item) {
        ToastHelper.show(this.host.owner.owner.owner.getApplicationContext(), StringDecoder.decode(""));
        this.host.owner.owner.owner.historyItems.edit().putString(StringDecoder.decode(""), String.valueOf(
                (long) (Double.parseDouble(this.host.owner.owner.owner.historyItems.getString(StringDecoder.decode(""), ""))
                        + 1.0D))).commit();
        this.host.owner.owner.owner.decodedText.setText(this.host.owner.owner.owner.historyItems.getString(StringDecoder.decode(""), ""));
    }
}
