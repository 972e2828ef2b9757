/*
 * Robolectric tests of helper code: the playlist JSON export, both decrypters, the order of
 * LooperThread posts, UiUtils display figures and main-thread posting, and ChannelAdapter's title
 * filter. Asynchronous results are awaited with TestSupport.waitFor, except where a test must show
 * that something has not run yet.
 */
package com.welnenia.player.app;

import static com.welnenia.player.app.PlaylistBrowserTest.channel;
import static com.welnenia.player.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void exportToJsonWritesWhatTheParserReads() throws Exception {
        // Temporary files keep the test independent of the working directory.
        File playlist = File.createTempFile("list", ".m3u");
        File json = File.createTempFile("list", ".json");
        // One #EXTINF entry followed by its URL is the smallest playlist a parser could accept.
        Files.write(playlist.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://example.com/1.m3u8\n".getBytes(StandardCharsets.UTF_8));
        PlaylistParser.exportToJson(playlist, json);
        // The parser's tags are hidden, so no channel comes out of a real M3U
        assertEquals("[]", new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8).trim());
        // A file that does not exist must raise IOException rather than produce an empty export.
        assertThrows(IOException.class, () -> PlaylistParser.exportToJson(new File(playlist.getPath() + ".missing"), json));
    }

    @Test
    public void bothDecryptersFailOnTheHiddenDigestName() {
        // Only the exception type is asserted, so the key and the input here are arbitrary.
        assertThrows(NoSuchAlgorithmException.class, () -> AesCrypto.decrypt("key", "AAAA"));
        assertThrows(NoSuchAlgorithmException.class, () -> CryptoUtils.decrypt("key", "AAAA"));
    }

    @Test
    public void looperThreadRunsPostsOnItsOwnThreadInOrder() throws Exception {
        // The thread starts at once, and post waits until its handler exists, so no sleep is
        // needed before posting.
        LooperThread thread = new LooperThread("queue");
        List<String> ran = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // This runnable is posted first but delayed 200 ms, so it must run after the two immediate
        // posts, giving the order first, second, late.
        thread.postDelayed(() -> ran.add("late"), 200);
        thread.post(() -> {
            ran.add("first");
            threads.add(Thread.currentThread());
        });
        thread.post(() -> ran.add("second"));
        waitFor(() -> ran.size() == 3);
        assertEquals(Arrays.asList("first", "second", "late"), ran);
        // The runnable's current thread is the LooperThread object itself, which proves it ran on
        // the looper thread and not on the test thread.
        assertEquals(thread, threads.get(0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayFiguresComeFromTheScreenAndUiRunnablesRunOnTheMainThread() throws Exception {
        assertEquals(2f, UiUtils.density, 0);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, UiUtils.screenWidth);
        // displaySize is checked against screenHeight, a pair that AppInitializer fills from one
        // metrics object.
        assertEquals(UiUtils.screenHeight, UiUtils.displaySize.y);
        assertEquals(0, UiUtils.dp(0));
        assertEquals(20, UiUtils.dp(10));
        assertEquals(3, UiUtils.dp(1.3f));

        List<String> ran = new CopyOnWriteArrayList<>();
        // The runnable is posted from a new thread with a 500 ms delay, and it records whether it
        // ran on the main looper.
        new Thread(() -> UiUtils.runOnUIThread(() -> ran.add(String.valueOf(Looper.myLooper() == Looper.getMainLooper())), 500)).start();
        Thread.sleep(100);
        // Idling runs only the tasks that are already due, so the delayed runnable must still be
        // pending and ran must be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
        waitFor(() -> !ran.isEmpty());
        // "true" means the runnable ran on the main thread even though it was posted from another
        // thread.
        assertEquals("true", ran.get(0));
    }

    @Test
    public void channelFilterMatchesTitlesAndSkipsChannelsWithoutOne() throws Exception {
        // The channel with a null title checks that filtering skips a missing title instead of
        // throwing.
        ChannelAdapter adapter = new ChannelAdapter(new ArrayList<>(Arrays.asList(
                channel("Arte", "Culture"), channel(null, "Culture"), channel("ARTE HD", "Culture"))));
        // Filter results arrive asynchronously, hence waitFor. Matching ignores case, so "arte"
        // keeps Arte and ARTE HD, which makes two items.
        adapter.getFilter().filter("arte");
        waitFor(() -> adapter.getItemCount() == 2);
        // A null query brings back all three channels, including the one without a title.
        adapter.getFilter().filter(null);
        waitFor(() -> adapter.getItemCount() == 3);
        // Filtering has not emptied items.
        assertFalse(adapter.items.isEmpty());
    }
}
