/*
 * Gson model of per-channel request headers: user agent, referer, origin and cookie. toString
 * joins the four values in the order cookie, referer, origin, user agent, each followed by a
 * quote, and ends with a closing brace.
 */
package com.welnenia.player.app;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class RequestSettings {

    @SerializedName("userAgent")
    public String userAgent;

    @SerializedName("referer")
    public String referer;

    @SerializedName("origin")
    public String origin;

    @SerializedName("cookie")
    public String cookie;


    @Override
    public String toString() {
        // String concatenation writes a null field as the text null.
        return StringDecoder.decode("") + "" + cookie + '\'' + "" + StringDecoder.decode("") + ""
                + referer + '\'' + "" + StringDecoder.decode("") + ""
                + origin + '\'' + "" + StringDecoder.decode("") + ""
                + userAgent + '\'' + '}';
    }

}
