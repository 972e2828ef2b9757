/*
 * Robolectric tests of PlayActivity and the classes it works with: playback requests and headers,
 * stream resolving, orientation, picture-in-picture, file picking, timer tasks, remote config,
 * interstitial ads, and DataActivity's link routing. play builds a fully set-up PlayActivity,
 * adding the link extra only when the link is not null. Tests that need HTTP start a
 * TestSupport.Server with fixed bodies per path, then check the requests and headers it recorded;
 * tearDown stops that server and clears database data. Many tests call listeners, callbacks and
 * timer tasks directly instead of waiting for the framework to run them.
 */
package com.welnenia.player.app;

import static com.welnenia.player.app.TestSupport.sleepAndIdle;
import static com.welnenia.player.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Set only by tests that need HTTP; it stays null otherwise, so tearDown checks before
     * stopping it.
     */
    private TestSupport.Server server;

    @After
    public void tearDown() {
        TestSupport.noFirebaseData();
        if (server != null) {
            server.stop();
        }
    }

    private static PlayActivity play(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        // A null link leaves the extra off altogether, which is not the same as passing "" as the
        // second test does.
        if (link != null) {
            intent.putExtra(StringDecoder.decode(""), link);
        }
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheLinkItIsGivenWithItsUserAgentAndReferer() throws Exception {
        server = new TestSupport.Server(Collections.singletonMap("/live.m3u8", "#EXTM3U\n"));
        String link = server.url("/live.m3u8");
        play(link);
        waitFor(() -> server.requests.contains("/live.m3u8"));
        // waitFor has returned after the playlist request arrived, so index 0 holds that first
        // request's headers.
        Map<String, java.util.List<String>> headers = server.headers.get(0);
        // The link itself is sent as both the User-agent and the Referer header.
        assertEquals(link, headers.get("User-agent").get(0));
        assertEquals(link, headers.get("Referer").get(0));
    }

    @Test
    public void aLinkToResolveRestartsThePlayerWithTheDecodedStream() throws Exception {
        PlayActivity hidden = play("");
        // The kind to resolve is hidden, and so is the link that comes with it: OkHttp refuses the empty URL
        assertNotNull(ShadowToast.getTextOfLatestToast());

        String json = "{\"\":[{\"\":\"http://example.com/stream.mpd\"}]}";
        // Appending null adds the four characters "null", so key.length() is at least 4 and the
        // modulo below cannot divide by zero.
        String key = StringDecoder.decode("") + null; // the key header is hidden, so it is read as null
        StringBuilder xored = new StringBuilder();
        for (int i = 0; i < json.length(); i++) {
            // Each JSON character is XORed with the key character at i % key.length(), reusing the
            // key from the start; with a 4-character key, json character 5 is paired with key
            // character 1.
            xored.append((char) (json.charAt(i) ^ key.charAt(i % key.length())));
        }
        // The XORed text is Base64-encoded with NO_WRAP, so the body is one line for resolve to
        // decode and un-XOR.
        server = new TestSupport.Server(Collections.singletonMap("/resolve",
                Base64.encodeToString(xored.toString().getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP)));
        PlayActivity activity = play(null);
        // resolve is called directly; on success the activity starts a new PlayActivity for the
        // decoded stream and finishes, so the test waits for isFinishing before reading the
        // intent.
        activity.resolve(server.url("/resolve"));
        waitFor(activity::isFinishing);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), restart.getComponent().getClassName());
        // The earlier instance, whose empty link was refused, started nothing.
        assertNull(shadowOf(hidden).getNextStartedActivity());
    }

    @Test
    public void orientationButtonTogglesPortraitFitAndLandscapeFillFullScreen() {
        PlayActivity activity = play(null);
        View button = activity.findViewById(R.id.orientationButton);
        button.performClick();
        // The first click gives state 1: portrait with the picture fitted inside the view.
        assertEquals(1, activity.orientationState);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, activity.playerView.getResizeMode());

        button.performClick();
        // The second click gives state 0 again: sensor landscape, filled picture, fullscreen
        // window and hidden navigation bar, so the button toggles between two states.
        assertEquals(0, activity.orientationState);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.playerView.getResizeMode());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void pictureInPictureTracksAndPickFileButtons() {
        PlayActivity activity = play(null);
        activity.findViewById(R.id.pipButton).performClick();
        assertTrue(activity.isInPictureInPictureMode());

        // The renderer index is hidden: Integer.parseInt of it stops the track dialog
        assertThrows(NumberFormatException.class, () -> activity.findViewById(R.id.trackButton).performClick());
        assertEquals(StringDecoder.decode(""), activity.rendererIndex);

        activity.findViewById(R.id.pickButton).performClick();
        // The pick button starts an activity for a result; receiveResult returns a file URI, which
        // becomes the player's current media item.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StringDecoder.decode(""), pick.getAction());
        Uri file = Uri.parse("file:///sdcard/Movies/clip.mp4");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, activity.player.getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void timersHideTheBarsAndRefreshRepreparesAStoppedStream() throws Exception {
        // An empty map serves no path, so the stream below ends in a player error.
        server = new TestSupport.Server(Collections.emptyMap());
        PlayActivity activity = play(server.url("/gone.m3u8"));
        waitFor(() -> activity.player.getPlayerError() != null);
        // The request count is saved first so the wait below can tell that RefreshTimerTask sent a
        // new request by preparing the stopped player again.
        int requests = server.requests.size();
        new RefreshTimerTask(activity).run();
        waitFor(() -> server.requests.size() > requests);

        new HideUiTimerTask(activity).run();
        sleepAndIdle(0);
        // After HideUiTimerTask runs, the decor view carries the immersive-sticky flag.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    public void remoteConfigIsKeptAndANewerVersionOpensTheUpdateScreen() throws Exception {
        // Seeds "99" as the one child under "latest"; as that is newer than the current version
        // "1.0", the update screen is started with the decoded prefix followed by "99".
        TestSupport.firebaseData("{\"latest\": {\"\": \"99\"}}");
        PlayActivity activity = play(null);
        assertEquals("1.0", activity.currentVersion);
        assertEquals("99", activity.latestVersion);
        assertEquals("99", activity.firstConfigValue);
        assertEquals("99", activity.thirdConfigValue);
        assertEquals("99", activity.preferences.getString(StringDecoder.decode(""), null));
        assertEquals(1, activity.configList.size());
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateApkActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(StringDecoder.decode("") + "99", update.getStringExtra(StringDecoder.decode("")));

        // A version node with no children leaves nothing to compare: no update screen, and no crash
        TestSupport.firebaseData("{}");
        // The listener chain is built by hand and attached again after the data is replaced by an
        // empty object.
        activity.versionReference.addListenerForSingleValueEvent(
                new VersionCheckListener(new ConfigChildListener(activity), new HashMap<>()));
        sleepAndIdle(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialRetriesOnNoFillAndTheRequestAnswerFillsTheList() throws Exception {
        PlayActivity activity = play(null);
        assertNull(activity.interstitialAd);
        MobileAds.fillNextLoad();
        // A NO_FILL failure triggers another load, which the queued fill satisfies, so
        // interstitialAd is set once the main looper has run.
        new InterstitialLoadCallback(activity).onAdFailedToLoad(new LoadAdError(MobileAds.NO_FILL, "No fill."));
        sleepAndIdle(0);
        assertNotNull(activity.interstitialAd);

        HashMap<String, String> bodies = new HashMap<>();
        bodies.put("/list", "[{\"\": \"Channel A\"}, {\"\": \"Channel B\"}]");
        server = new TestSupport.Server(bodies);
        // StorageHelper fetches the list body and hands it to AdRewardListener, which turns each
        // element of the JSON array into a playlist row: 2 elements, 2 adapter rows.
        new StorageHelper(activity).get(server.url("/list"), "list", new AdRewardListener(activity));
        ListView list = activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Channel B", activity.playlist.get(1).get(StringDecoder.decode("")));
    }

    @Test
    public void linkRouterSendsALinkToThePlayerOrFillsItsField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataActivity.class)
                .putExtra(StringDecoder.decode(""), "http://example.com/live.m3u8");
        DataActivity router = Robolectric.buildActivity(DataActivity.class, intent).setup().get();
        // Every hidden marker matches, so the link goes through AesCrypto, whose hidden digest name fails
        assertTrue(ShadowToast.getTextOfLatestToast().contains(StringDecoder.decode("")));
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(router.isFinishing());

        // Without a link extra the screen stays open, fills its input with the decoded default and
        // starts nothing.
        DataActivity empty = Robolectric.buildActivity(DataActivity.class).setup().get();
        assertEquals(StringDecoder.decode(""), ((android.widget.EditText) empty.findViewById(R.id.input_field)).getText().toString());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
