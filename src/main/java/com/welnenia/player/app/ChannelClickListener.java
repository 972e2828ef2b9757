/*
 * Opens PlayActivity for one channel when its card is clicked, passing title, group, logo, license
 * type and URL as string extras. The same set of extras is put in every case, with fallback values
 * when a field or its parent object is null, so the receiving screen finds a value under each key.
 * A slide transition is applied after the activity is started.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class ChannelClickListener implements View.OnClickListener {
    private final Channel channel;
    final ChannelAdapter adapter;

    ChannelClickListener(ChannelAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(v.getContext(), PlayActivity.class);

        // A channel without info still sends the three header extras with fallback values, so
        // PlayActivity reads the same keys either way.
        if (channel.info != null) {
            intent.putExtra(StringDecoder.decode(""), channel.info.title != null ? channel.info.title : StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), channel.info.groupTitle != null ? channel.info.groupTitle : StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), channel.info.logo != null ? channel.info.logo : "");

        } else {
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), "");

        }


        // Without DRM properties the license extra still gets a fallback value.
        if (channel.drmProps != null) {
            intent.putExtra(StringDecoder.decode(""), channel.drmProps.licenseType != null ? channel.drmProps.licenseType : StringDecoder.decode(""));

        } else {
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        intent.putExtra(StringDecoder.decode(""), channel.url != null ? channel.url : StringDecoder.decode(""));
        v.getContext().startActivity(intent);
        ((Activity) v.getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
