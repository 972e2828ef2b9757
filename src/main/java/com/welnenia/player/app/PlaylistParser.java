/*
 * Turns playlist text into Channel objects and can write them to a JSON file. parsePlaylist reads
 * the text line by line as a small state machine. Property lines and option lines accumulate in
 * currentKodiProps and vlcOptions, and a header line starts a new Channel. A URL line completes
 * the current channel, attaches the pending properties and option, and resets all three pieces of
 * state. exportToJson reads a file, parses it and writes the list as pretty-printed JSON.
 */
package com.welnenia.player.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import unnamed.StringDecoder;

public class PlaylistParser {

    public static java.util.List<Channel> parsePlaylist(String playlistContent) {
        java.util.List<Channel> channels = new java.util.ArrayList<>();
        // Splitting on \n alone leaves a trailing \r on CRLF files; the trim below removes it.
        String[] lines = playlistContent.split("\n");

        Channel currentChannel = null;
        // Properties seen since the last completed channel; a repeated key overwrites the earlier
        // value, except for the key handled specially below.
        java.util.Map<String, String> currentKodiProps = new java.util.HashMap<>();
        java.util.List<VlcOption> vlcOptions = new java.util.ArrayList<>();

        for (String line : lines) {
            line = line.trim();

            // Each line is tested against the prefixes in this order, and only the first match
            // applies.
            if (line.startsWith(StringDecoder.decode(""))) {
                // Collect DRM property lines
                String propLine = line.substring(StringDecoder.decode("").length()).trim();
                // Splits once, so a value may itself contain the separator; lines without the
                // separator are ignored.
                String[] propParts = propLine.split(StringDecoder.decode(""), 2);
                if (propParts.length == 2) {
                    // For this one key, a particular value always overwrites, and once that value
                    // is stored any later different value is dropped.
                    if (propParts[0].equals(StringDecoder.decode(""))) {
                        if (propParts[1].equals(StringDecoder.decode(""))) {
                            currentKodiProps.put(propParts[0], propParts[1]);
                        } else if (currentKodiProps.containsKey(propParts[0]) && currentKodiProps.get(propParts[0]).equals(StringDecoder.decode(""))) {
                            // keep the earlier value
                        } else {
                            currentKodiProps.put(propParts[0], propParts[1]);
                        }
                    } else {
                        currentKodiProps.put(propParts[0], propParts[1]);
                    }
                }
            } else if (line.startsWith(StringDecoder.decode(""))) {
                // Parse VLC Options
                String vlcLine = line.substring(StringDecoder.decode("").length()).trim();
                // Each option line adds one VlcOption; a line that matches neither inner prefix
                // still adds an empty one.
                VlcOption option = new VlcOption();
                if (vlcLine.startsWith(StringDecoder.decode(""))) {
                    option.option = vlcLine.substring(StringDecoder.decode("").length());
                } else if (vlcLine.startsWith(StringDecoder.decode(""))) {
                    option.value = vlcLine.substring(StringDecoder.decode("").length());
                }
                vlcOptions.add(option);
            } else if (line.startsWith(StringDecoder.decode(""))) {

                // A header with no URL line before the next header is still kept, with a null url
                // and no properties or option.
                if (currentChannel != null) {
                    channels.add(currentChannel);
                }

                currentChannel = new Channel();
                ChannelInfo info = new ChannelInfo();

                // The header splits once at the first separator into attributes and title, so the
                // title may contain that separator.
                String[] parts = line.split(StringDecoder.decode(""), 2);
                // The regex matches only spaces followed by an even number of quotes up to the end
                // of the line, so -1 a="x y" b="z" splits into -1, a="x y" and b="z".
                String[] attributes = parts[0].substring(StringDecoder.decode("").length()).split(" (?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"); // spaces outside quoted values

                String title = parts.length > 1 ? parts[1].trim() : "";

                try {
                    // The first attribute is the duration once a prefix is removed; a remaining
                    // "-1" parses to -1.0, and anything that isn't a number gives 0.
                    info.duration = Float.parseFloat(attributes[0].replace(StringDecoder.decode(""), "").trim());
                } catch (NumberFormatException e) {
                    info.duration = 0;
                }


                info.title = title;


                // A later attribute of the same kind overwrites an earlier one; the split limit of
                // 2 keeps any further separators inside the value.
                for (String attr : attributes) {
                    if (attr.startsWith(StringDecoder.decode(""))) {
                        info.logo = attr.split(StringDecoder.decode(""), 2)[1].replace(StringDecoder.decode(""), "");
                    } else if (attr.startsWith(StringDecoder.decode(""))) {
                        info.groupTitle = attr.split(StringDecoder.decode(""), 2)[1].replace(StringDecoder.decode(""), "");
                    }
                }

                currentChannel.info = info;
                // The url arrives on a following line; until then the channel waits in
                // currentChannel.
                currentChannel.url = null; // Will be set later

            } else if (line.startsWith(StringDecoder.decode("")) && currentChannel != null) {
                // Parse URL
                currentChannel.url = line;

                // Set DRM properties if available
                if (!currentKodiProps.isEmpty()) {
                    DrmProperties drmProps = new DrmProperties();
                    drmProps.licenseType = currentKodiProps.get(StringDecoder.decode(""));
                    drmProps.licenseKey = currentKodiProps.get(StringDecoder.decode(""));
                    drmProps.inputStreamAddon = currentKodiProps.get(StringDecoder.decode(""));
                    drmProps.manifestType = currentKodiProps.get(StringDecoder.decode(""));

                    currentChannel.drmProps = drmProps;
                }

                // Set VLC options if available
                if (!vlcOptions.isEmpty()) {
                    // Only the last collected option is kept, so three option lines leave just the
                    // third.
                    currentChannel.vlcOptions = vlcOptions.get(vlcOptions.size() - 1); // Use the last VLC option
                }

                channels.add(currentChannel);
                // Resetting stops properties from carrying over to the next channel, and clearing
                // currentChannel keeps later URL lines from overwriting this one.
                currentKodiProps.clear();
                vlcOptions.clear();
                currentChannel = null;
            }
        }

        // A final header with no URL line is still added.
        if (currentChannel != null) {
            channels.add(currentChannel);
        }

        return channels;
    }

    public static void exportToJson(java.io.File playlistFile, java.io.File outputFile) throws java.io.IOException {
        // Reads the whole file at once and decodes it with the platform default charset.
        String playlistContent = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(playlistFile.getPath())));
        java.util.List<Channel> channels = parsePlaylist(playlistContent);

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // FileWriter replaces the output file's contents, and try-with-resources closes it even
        // when serialization fails.
        try (java.io.FileWriter writer = new java.io.FileWriter(outputFile)) {
            gson.toJson(channels, writer);
        }
    }

}
