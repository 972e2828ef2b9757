/*
 * Robolectric tests for the coins screen (DownloadAflamActivity), the stream form (WadActivity),
 * the crash report (DebugActivity) and the main screen's toolbar. Each test builds an activity,
 * clicks its views and then checks fields, started intents, toasts or dialogs. The coins tests
 * share coinsScreen, which hands back an instance whose onCreate threw partway, and setCoins,
 * which writes the coin count straight into that instance's preferences. Some tests seed database
 * data with TestSupport.firebaseData, and tearDown calls TestSupport.noFirebaseData after every
 * test.
 */
package com.welnenia.player.app;

import static com.welnenia.player.app.TestSupport.sleepAndIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @After
    public void tearDown() {
        TestSupport.noFirebaseData();
    }

    /** The coins screen as far as it gets: onCreate stops at Color.parseColor of a hidden colour. */
    private static DownloadAflamActivity coinsScreen() {
        // The link is stored under the decoded key, and the first coins test later reads this same
        // string back from titleText.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadAflamActivity.class)
                .putExtra(StringDecoder.decode(""), "http://example.com/movie");
        ActivityController<DownloadAflamActivity> controller = Robolectric.buildActivity(DownloadAflamActivity.class, intent);
        // The test fails unless create throws StringIndexOutOfBoundsException, so if onCreate
        // stops throwing here this helper has to change with it.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        // get still returns the activity after the failed create, holding whatever onCreate
        // assigned before the throw.
        return controller.get();
    }

    private static void setCoins(DownloadAflamActivity activity, String coins) {
        // commit writes synchronously, so the count is in place before the next click reads it.
        activity.prefs.edit().putString(StringDecoder.decode(""), coins).commit();
    }

    @Test
    public void coinsScreenShowsItsTitleAndReadsTheDatabase() throws Exception {
        // Seeds one child under "movie" whose value is "5", which the assertions below expect to
        // see copied into four places.
        TestSupport.firebaseData("{\"movie\": {\"\": \"5\"}}");
        DownloadAflamActivity activity = coinsScreen();
        // The title is set before the throw in onCreate, so it can be read without waiting.
        assertEquals("http://example.com/movie", activity.titleText.getText().toString());
        sleepAndIdle(0);
        // After sleepAndIdle the database listener has run: "5" is in statusText, primaryValue and
        // the preferences, and entries holds the single child.
        assertEquals("5", activity.statusText.getText().toString());
        assertEquals("5", activity.primaryValue);
        assertEquals("5", activity.prefs.getString(StringDecoder.decode(""), null));
        assertEquals(1, activity.entries.size());
    }

    @Test
    public void downloadButtonLoadsARewardedAdWhoseRewardAddsACoin() throws Exception {
        DownloadAflamActivity activity = coinsScreen();
        setCoins(activity, "3");
        activity.findViewById(R.id.button_download).performClick();
        sleepAndIdle(0);
        // No fill was queued, so this first load fails: rewardedAd stays null and the count stays
        // at "3".
        assertNull(activity.rewardedAd);
        assertEquals("3", activity.prefs.getString(StringDecoder.decode(""), null));

        // With a fill queued, the next click loads an ad whose reward raises the count from 3 to 4
        // in both the preferences and statusText.
        MobileAds.fillNextLoad();
        activity.findViewById(R.id.button_download).performClick();
        sleepAndIdle(0);
        assertEquals("4", activity.prefs.getString(StringDecoder.decode(""), null));
        assertEquals("4", activity.statusText.getText().toString());

        // A retry that fills rewards through RewardAdHost and RewardEarnedListener
        MobileAds.fillNextLoad();
        new RewardLoadCallback(new RewardClickListener(activity)).onAdFailedToLoad(new LoadAdError(MobileAds.NO_FILL, ""));
        sleepAndIdle(0);
        // The retry's reward takes the count from 4 to 5.
        assertEquals("5", activity.statusText.getText().toString());
    }

    @Test
    public void watchButtonSpendsACoinAndOpensTheLinkButNotTheLastCoin() {
        DownloadAflamActivity activity = coinsScreen();
        setCoins(activity, "2");
        activity.findViewById(R.id.button_watch).performClick();
        // With 2 coins, watching spends one (2 to 1) and starts a view of the movie link.
        assertEquals("1", activity.statusText.getText().toString());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("http://example.com/movie"), open.getData());

        // With 1 coin left the click is refused: the count stays "1", nothing is started, and a
        // toast is shown instead.
        activity.findViewById(R.id.button_watch).performClick();
        assertEquals("1", activity.prefs.getString(StringDecoder.decode(""), null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast(StringDecoder.decode("")));
    }

    @Test
    public void streamFormChecksItsFieldsAndSendsThemToThePlayer() throws Exception {
        WadActivity activity = Robolectric.buildActivity(WadActivity.class).setup().get();
        activity.findViewById(R.id.submitButton).performClick();
        activity.titleInput.setText("Live");
        activity.findViewById(R.id.submitButton).performClick();
        // Neither the empty submit nor the one with only a title started anything, as both would
        // have queued the intent checked here.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.valueInput.setText("x");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        sleepAndIdle(0);
        // Choosing spinner item 1 replaces the typed "x" with that item's text.
        assertEquals(activity.spinnerItems.get(1), activity.valueInput.getText().toString());

        activity.urlInput.setText("http://example.com/live.m3u8");
        activity.valueInput.setText("value");
        // With title, URL and value filled, submit starts PlayActivity and passes the value under
        // the decoded key.
        activity.findViewById(R.id.submitButton).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("value", player.getStringExtra(StringDecoder.decode("")));
    }

    @Test
    public void crashReportShowsTheTraceAndItsButtonFinishes() throws Exception {
        String trace = "java.lang.IllegalStateException: broken\n\tat com.welnenia.player.app.PlayActivity.onCreate";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(StringDecoder.decode(""), trace);
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog message carries the trace passed in the intent, and the text can be selected.
        assertTrue(message.getText().toString().contains("broken"));
        assertTrue(message.isTextSelectable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sleepAndIdle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenToolbarArrowGoesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The arrow is found by type: each ImageButton child of the toolbar is clicked, and one of
        // them must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
