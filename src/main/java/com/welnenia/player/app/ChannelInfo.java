/*
 * Gson model for a channel's header line: a numeric duration, title, id, logo URL and group, each
 * mapped to its annotated JSON key.
 */
package com.welnenia.player.app;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo {
    @SerializedName("duration")
    public float duration;

    @SerializedName("title")
    public String title;

    @SerializedName("tvgId")
    public String tvgId;

    @SerializedName("tvgLogo")
    public String logo;

    @SerializedName("groupTitle")
    public String groupTitle;

}
