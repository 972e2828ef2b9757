/*
 * Gson model for one playlist entry: header info, DRM properties, request settings, a player
 * option, the stream URL and an event name, each mapped to its annotated JSON key.
 */
package com.welnenia.player.app;

import com.google.gson.annotations.SerializedName;

public class Channel {

    @SerializedName("EXTINF")
    public ChannelInfo info;

    @SerializedName("KODIPROP")
    public DrmProperties drmProps;

    @SerializedName("SETTINGS")
    public RequestSettings requestSettings;

    /**
     * Holds a single option; PlaylistParser stores only the last one collected before a URL line.
     */
    @SerializedName("EXTVLCOPT")
    public VlcOption vlcOptions;

    @SerializedName("url")
    public String url;

    @SerializedName("event")
    public String eventName;



}
