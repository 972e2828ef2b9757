/*
 * Robolectric tests of ViewActivity, the playlist browser, and its helpers PlaylistLoader,
 * TabsLoadListener, ChannelAdapter, ChannelViewHolder and CategoryAdapter. Given a link, the
 * screen downloads the playlist to a file under baseUrl, writes the parsed channels as JSON, and
 * fills category tabs and a channel grid, hiding its progress bar when done; the download tests
 * wait for that. Other tests skip the download: they feed channels built by channel to
 * TabsLoadListener.onLoaded, bind a ChannelAdapter by hand, or call groupByGroup and filterNonNull
 * directly. tearDown stops the test server when one was started.
 */
package com.welnenia.player.app;

import static com.welnenia.player.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import background.BackgroundExecutor;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlaylistBrowserTest {

    /**
     * One EXTINF entry, "News One" in group "News", followed by its stream URL.
     */
    private static final String M3U = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://example.com/news.m3u8\n";

    private TestSupport.Server server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static ViewActivity browse(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra(StringDecoder.decode(""), link);
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    static Channel channel(String title, String group) {
        Channel channel = new Channel();
        channel.info = new ChannelInfo();
        channel.info.title = title;
        channel.info.groupTitle = group;
        channel.url = "http://example.com/" + title + ".m3u8";
        return channel;
    }

    @Test
    public void downloadsThePlaylistThenShowsItsTabsAndLoadsTheCopyOnDiskNextTime() throws Exception {
        server = new TestSupport.Server(Collections.singletonMap("/list.m3u", M3U));
        ViewActivity activity = browse(server.url("/list.m3u"));
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        assertTrue(activity.progressBar.isIndeterminate());
        activity.progressBar.setIndeterminate(false); // an indeterminate bar reads as 0: read what ProgressLogger set
        // The progress bar ends at 100 once the download is complete.
        assertEquals(100, activity.progressBar.getProgress());
        // The saved path is baseUrl, fileName and the decoded suffix joined; its name is
        // "list.m3u", the last segment of the link.
        File saved = new File(activity.baseUrl + activity.fileName + StringDecoder.decode(""));
        assertEquals("list.m3u", saved.getName());
        // PlaylistParser's tags are hidden, so no line is read as a channel and the JSON written is empty
        assertEquals("[]", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).trim());
        assertEquals(0, activity.channelAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
        assertEquals(1, activity.tabLayout.getTabCount());
        // Even with no channels there is one tab, named by the decoded name followed by the count
        // 0 between the two decoded separators.
        assertEquals(StringDecoder.decode("") + StringDecoder.decode("dXw=") + 0 + StringDecoder.decode("fA=="),
                activity.tabLayout.getTabAt(0).getText().toString());

        ViewActivity again = browse(server.url("/list.m3u"));
        waitFor(() -> again.progressBar.getVisibility() == View.GONE);
        // The second screen with the same link reads the copy on disk, so the server still has
        // only the first request.
        assertEquals(1, server.requests.size());
        assertEquals(1, again.tabLayout.getTabCount());
    }

    @Test
    public void aFailedDownloadShowsTheErrorAndCloses() throws Exception {
        server = new TestSupport.Server(Collections.emptyMap());
        ViewActivity activity = browse(server.url("/missing.m3u"));
        waitFor(activity::isFinishing);
        // The failure toast is the decoded prefix followed by "not found", and the screen closes.
        assertEquals(StringDecoder.decode("") + "not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlaylistThatCannotBeReadShowsTheErrorAndNoOldChannels() throws Exception {
        server = new TestSupport.Server(Collections.singletonMap("/list.m3u", M3U));
        ViewActivity activity = browse(server.url("/list.m3u"));
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        // An old JSON file with one channel is written, then loadPlaylist is asked to parse an M3U
        // path that does not exist into it.
        File oldJson = new File(activity.baseUrl, "old.json");
        Files.write(oldJson.toPath(), "[{\"EXTINF\": {\"title\": \"Old\"}, \"url\": \"http://example.com/old.m3u8\"}]"
                .getBytes(StandardCharsets.UTF_8));
        PlaylistLoader.loadPlaylist(activity.baseUrl + "gone.m3u", oldJson.getPath(), new TabsLoadListener(activity));
        waitFor(activity::isFinishing);
        // The error toast names the missing file.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gone.m3u"));
        CountDownLatch loaderDone = new CountDownLatch(1);
        // A task is run on BackgroundExecutor and awaited, and the main looper is idled after it,
        // so the grid check runs only after those have completed; no channel from old.json reaches
        // the grid.
        BackgroundExecutor.execute(loaderDone::countDown);
        loaderDone.await();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.channelAdapter.getItemCount());
    }

    @Test
    public void searchSwapsTheGridAndTabsAndFiltersByTitle() throws Exception {
        // The link only serves to open the screen; the channels come from onLoaded below.
        ViewActivity activity = browse("http://127.0.0.1:9/none.m3u");
        new TabsLoadListener(activity).onLoaded(new ArrayList<>(Arrays.asList(
                channel("Sport One", "Sport"), channel("News One", "News"), channel("news two", "News"))));
        // Two groups plus the all category give 3 tabs.
        assertEquals(3, activity.tabLayout.getTabCount());

        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.action_search);
        search.expandActionView();
        // Expanding search swaps the category list for the channel grid.
        assertEquals(View.VISIBLE, activity.channelRecycler.getVisibility());
        assertEquals(View.GONE, activity.categoryRecycler.getVisibility());

        ((SearchView) search.getActionView()).setQuery(" NEWS ", false);
        // The padded, upper-case query matches "News One" and "news two" but not "Sport One", so
        // matching ignores case and surrounding spaces.
        waitFor(() -> activity.channelAdapter.getItemCount() == 2);
        assertEquals("News One", activity.channelAdapter.items.get(0).info.title);

        ((SearchView) search.getActionView()).setQuery("", false);
        // Clearing the query brings back all 3 channels and swaps the category list back in.
        waitFor(() -> activity.channelAdapter.getItemCount() == 3);
        assertEquals(View.GONE, activity.channelRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.categoryRecycler.getVisibility());

        search.collapseActionView();
        // Collapsing search leaves the category list showing.
        assertEquals(View.VISIBLE, activity.categoryRecycler.getVisibility());
    }

    @Test
    public void aChannelCardShowsTheChannelAndOpensThePlayerSlidingIn() {
        ViewActivity activity = browse("http://127.0.0.1:9/none.m3u");
        Channel channel = channel("Movies", "Cinema");
        // The DRM license type is what the badge shows, while the URL row stays hidden.
        channel.drmProps = new DrmProperties();
        channel.drmProps.licenseType = "clearkey";
        ChannelAdapter adapter = new ChannelAdapter(Collections.singletonList(channel));
        ChannelViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Movies", holder.titleView.getText().toString());
        assertEquals("Cinema", holder.groupView.getText().toString());
        assertEquals("clearkey", holder.badge.getText().toString());
        assertEquals(View.GONE, holder.urlView.getVisibility());

        // Clicking the card starts PlayActivity with the channel's URL and the slide_in_right
        // enter animation.
        holder.card.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(channel.url, player.getStringExtra(StringDecoder.decode("")));
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void groupingMakesOneCategoryPerGroupPlusAllOrderedByCount() {
        // Four channels: two in "News", one without a group and one in "Sport".
        List<Channel> channels = Arrays.asList(channel("a", "News"), channel("b", null), channel("c", "News"),
                channel("d", "Sport"));
        List<CategoryItem> categories = PlaylistLoader.groupByGroup(channels);
        // The all category comes first with every channel (4), then "News" with 2, then two groups
        // of 1.
        assertEquals(4, categories.size());
        assertEquals(StringDecoder.decode(""), categories.get(0).name);
        assertEquals(4, categories.get(0).count);
        assertEquals("News", categories.get(1).name);
        assertEquals(2, categories.get(1).channels.size());
        // A channel with no group joins the group under the hidden fallback name
        assertTrue(categories.stream().anyMatch(c -> c.count == 1 && c.channels.get(0).info.title.equals("b")));
        // buildTitle puts a category's count between the two decoded separators after its name:
        // "News" with 2.
        assertEquals("News" + StringDecoder.decode("dXw=") + 2 + StringDecoder.decode("fA=="),
                new CategoryAdapter(categories).buildTitle(1));
        // filterNonNull drops the nulls and keeps the remaining channel.
        assertEquals(Arrays.asList(channels.get(0)), PlaylistLoader.filterNonNull(Arrays.asList(null, channels.get(0), null)));
    }
}
