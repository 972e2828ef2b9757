/*
 * Gson model of a channel's DRM properties: license type and key, manifest type and input stream
 * addon, filled by PlaylistParser from property lines.
 */
package com.welnenia.player.app;

import com.google.gson.annotations.SerializedName;

public class DrmProperties {
    @SerializedName("licenseType")
    public String licenseType;

    @SerializedName("licenseKey")
    public String licenseKey;

    @SerializedName("manifestType")
    public String manifestType;

    @SerializedName("inputstreamaddon")
    public String inputStreamAddon;
}
