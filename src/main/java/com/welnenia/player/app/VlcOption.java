/*
 * A pair, an option name and its value, mapped by Gson.
 */
package com.welnenia.player.app;

import com.google.gson.annotations.SerializedName;

public class VlcOption {

    @SerializedName("option")
    public String option;

    @SerializedName("value")
    public String value;
}
