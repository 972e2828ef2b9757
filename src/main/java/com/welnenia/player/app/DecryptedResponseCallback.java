/*
 * OkHttp callback that turns an encoded HTTP response into a playback launch. It Base64-decodes
 * the body, XORs it character by character with a key made of a decoded prefix plus a response
 * header value, and parses the result as JSON. The first object of one array field supplies a
 * stream URL and a key. These go, with other extras, onto the activity's playIntent, then
 * PlayActivity is started and the current activity is finished. Network failures and any parse or
 * launch error are only printed.
 */
package com.welnenia.player.app;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

class DecryptedResponseCallback implements Callback {
    final PlayActivity activity;


    DecryptedResponseCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed call is only logged: nothing is retried and the activity is not notified.
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // In OkHttp, string() reads the whole body into memory, and a response body can be
            // consumed only once.
            final String encodedString = response.body().string();

            // The header value is appended to a decoded prefix; if the header is missing, string
            // concatenation appends the text null instead.
            final String keySuffix = response.headers().get(StringDecoder.decode(""));

            String keyString = StringDecoder.decode("") + keySuffix;

            byte[] bytes = null;
            // Below API 26, bytes stays null, so the String constructor below throws and the catch
            // ends the call without a launch.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                bytes = Base64.decode(encodedString, Base64.DEFAULT);
            }

            // XOR the Base64-decoded body with the key built from the response header
            String encryptedPlaylist = new String(bytes, StandardCharsets.US_ASCII);
            // Decoding as US-ASCII gives one char per byte for byte values 0 to 127, so index i of
            // the string matches byte i of the body.
            StringBuilder decrypted = new StringBuilder();
            // Character i is XORed with key character i modulo the key length; with a 4-character
            // key, index 5 uses key index 1 and index 8 wraps to key index 0.
            for (int i = 0; i < encryptedPlaylist.length(); i++)
                decrypted.append((char) (encryptedPlaylist.charAt(i) ^ keyString.charAt(i % keyString.length())));

            // The decrypted text must be a JSON object with an array under the decoded name;
            // anything else throws JSONException into the catch.
            JSONArray jsonArray = new JSONObject(String.valueOf(decrypted)).getJSONArray(StringDecoder.decode(""));

                // Only the first array element is used; an empty array makes getJSONObject throw,
                // and nothing is launched.
                final JSONObject playlistObject = jsonArray.getJSONObject(0);

                // getString throws when a field is missing, so all three fields must be present
                // before the launch.
                final String mpdUrl = playlistObject.getString(StringDecoder.decode(""));
                final String drmKey = playlistObject.getString(StringDecoder.decode(""));
                final String decodedKey = playlistObject.getString(StringDecoder.decode(""));


                // playIntent is a field on the activity that is reused here; extras already on it
                // stay unless a putExtra with the same key overwrites them.
                activity.playIntent.setClass(activity.getApplicationContext(), PlayActivity.class);
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                // The stream URL is written under two extras and the key under one; the other
                // extras get empty strings or decoded constants.
                activity.playIntent.putExtra(StringDecoder.decode(""), mpdUrl);
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                activity.playIntent.putExtra(StringDecoder.decode(""), drmKey);
                activity.playIntent.putExtra(StringDecoder.decode(""), mpdUrl);
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                // The activity's forwardedValue is copied into the new intent, so the next
                // PlayActivity receives it.
                activity.playIntent.putExtra(StringDecoder.decode(""), activity.forwardedValue);
                activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                activity.playIntent.putExtra(StringDecoder.decode(""), "");
                // The new PlayActivity is started first and then this one is finished, so the new
                // screen replaces the current one instead of stacking on top of it.
                activity.startActivity(activity.playIntent);
                activity.finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
