/*
 * Captures the generic type List<Channel> at runtime, so Gson can deserialize a JSON array into
 * channels.
 */
package com.welnenia.player.app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChannelListToken extends TypeToken<List<Channel>> {
}
