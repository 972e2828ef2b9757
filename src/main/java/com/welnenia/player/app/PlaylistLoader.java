/*
 * Loads a playlist file away from the calling thread. PlaylistParser first converts the file to a
 * JSON file, which is then read back with Gson, stripped of null entries and passed to the
 * callback. Both steps run inside one BackgroundExecutor task, and each outcome is handed to the
 * callback through UiUtils.runOnUIThread. groupByGroup turns a channel list into category items
 * for display.
 */
package com.welnenia.player.app;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import background.BackgroundExecutor;
import unnamed.StringDecoder;

public class PlaylistLoader {

    private static List<Channel> readChannelsJson(File file)
            throws IOException {

        // try-with-resources closes the reader even when Gson throws; FileReader uses the platform
        // default charset.
        try (FileReader reader = new FileReader(file)) {

            Gson gson = new Gson();

            Type listType = new ChannelListToken().getType();

            return gson.fromJson(reader, listType);
        }
    }

    /**
     * Returns a new list without null entries and leaves the source unchanged.
     */
    public static java.util.List<Channel> filterNonNull(java.util.List<Channel> source) {
        java.util.List<Channel> filtered = new java.util.ArrayList<>();

        for (Channel item : source) {
            if (item != null) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static void loadPlaylist(String playlistPath, String jsonOutputPath, PlaylistCallback callback) {
        BackgroundExecutor.execute(() -> {
            File playlistFile = new File(playlistPath);
            File jsonFile = new File(jsonOutputPath);

            // Conversion has to finish before reading, because the read step consumes the JSON
            // file that this step writes; if it fails, the task reports and stops.
            try {
                PlaylistParser.exportToJson(playlistFile, jsonFile);
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    // The error text is the exception's toString, which is the class name followed
                    // by the message.
                    UiUtils.runOnUIThread(() -> callback.onError(e.toString()));
                }
                return;
            }

            try {
                // The callback receives this filtered list object.
                List<Channel> channels = filterNonNull(readChannelsJson(jsonFile));
                UiUtils.runOnUIThread(() -> {
                    new ChannelAdapter(channels);
                    if (callback != null) {
                        callback.onLoaded(channels);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    UiUtils.runOnUIThread(() -> callback.onError(e.toString()));
                }
            }
        });
    }

    /**
     * Buckets channels by group title, using a fallback key when the title is null, then adds one
     * extra category holding every channel. The sort puts higher counts first, so the extra
     * category is ahead of any smaller group; for groups of 5 and 3 the order is 8, 5, 3. Equal
     * counts keep HashMap iteration order, which is unspecified.
     */
    public static java.util.List<CategoryItem> groupByGroup(java.util.List<Channel> channels) {
        java.util.Map<String, java.util.List<Channel>> grouped =
                channels.stream().collect(java.util.stream.Collectors.groupingBy(
                        ch -> ch.info.groupTitle != null ? ch.info.groupTitle : StringDecoder.decode("")));


        java.util.List<CategoryItem> categories = new java.util.ArrayList<>();

        for (java.util.Map.Entry<String, java.util.List<Channel>> entry : grouped.entrySet()) {
            CategoryItem item = new CategoryItem();
            item.name = entry.getKey();
            item.channels = entry.getValue();
            item.count = entry.getValue().size();
            categories.add(item);
        }

        CategoryItem allCategory = new CategoryItem();
        allCategory.name = StringDecoder.decode("");
        // A copy, so later changes to the source list don't alter this category.
        allCategory.channels = new java.util.ArrayList<>(channels);
        allCategory.count = channels.size();
        categories.add(allCategory);

        categories.sort((a, b) -> Integer.compare(b.count, a.count));

        return categories;
    }

}
