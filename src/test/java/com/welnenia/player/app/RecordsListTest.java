/*
 * Robolectric tests of ListviweActivity, the records list, and of the splash, dialog, click,
 * version-check and update classes around it. Records are HashMaps in itemList, stored in
 * prefsMain as Gson JSON; a form (progressLayout holding editName, editLink and two type
 * checkboxes) adds a record or replaces one being edited. Helpers: openList builds the screen,
 * save fills the form and presses save, longPress calls DialogHost.onLongClick for a row directly,
 * and clickDialog presses a button on the latest AlertDialog and waits with sleepAndIdle(0).
 * tearDown clears database data after every test.
 */
package com.welnenia.player.app;

import static com.welnenia.player.app.TestSupport.sleepAndIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RecordsListTest {

    @After
    public void tearDown() {
        TestSupport.noFirebaseData();
    }

    private static ListviweActivity openList() {
        return Robolectric.buildActivity(ListviweActivity.class).setup().get();
    }

    private static void save(ListviweActivity activity, String name, String link) {
        activity.editName.setText(name);
        activity.editLink.setText(link);
        activity.findViewById(R.id.saveButton).performClick();
    }

    private static void longPress(ListviweActivity activity, int position, TextView label) {
        // The DialogHost is given the row position and a label view the test supplies, so the
        // delete test can check that label's visibility.
        new DialogHost((RecordListAdapter) activity.listView.getAdapter(), position, label).onLongClick(label);
    }

    private static void clickDialog(int which) throws InterruptedException {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        sleepAndIdle(0);
    }

    @Test
    public void launcherOpensTheRecordsListWhichOpensTheFormWhenEmpty() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Once 1700 ms have been advanced, the splash has started the records list from the
        // application.
        sleepAndIdle(1700);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListviweActivity.class.getName(), next.getComponent().getClassName());

        ListviweActivity list = Robolectric.buildActivity(ListviweActivity.class, next).setup().get();
        sleepAndIdle(600);
        // With no records the add image and the form show, while the list and empty text stay
        // hidden and the primary type is checked.
        assertTrue(list.itemList.isEmpty());
        assertEquals(View.VISIBLE, list.addImage.getVisibility());
        assertEquals(View.GONE, list.listView.getVisibility());
        assertEquals(View.GONE, list.emptyText.getVisibility());
        assertEquals(View.VISIBLE, list.progressLayout.getVisibility());
        assertTrue(list.checkPrimary.isChecked());
    }

    @Test
    public void addButtonAndFabOpenTheFormAndSaveAddsARecord() {
        ListviweActivity activity = openList();
        // The form is hidden and the secondary type checked first, so the assertions can see the
        // add image reopen the form and reset the boxes to primary.
        activity.progressLayout.setVisibility(View.GONE);
        activity.checkSecondary.setChecked(true);
        activity.addImage.performClick();
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertTrue(activity.checkPrimary.isChecked());
        assertFalse(activity.checkSecondary.isChecked());

        activity.progressLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.fabMain).performClick();
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());

        save(activity, "News", "http://example.com/news.m3u8");
        assertEquals(1, activity.itemList.size());
        // The stored value must equal Gson's JSON of itemList exactly.
        assertEquals(new Gson().toJson(activity.itemList), activity.prefsMain.getString(StringDecoder.decode(""), ""));
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        // Saving clears the name field for the next record.
        assertEquals("", activity.editName.getText().toString());
    }

    @Test
    public void aRowShowsItsRecordUntilTheHiddenColourStopsIt() {
        ListviweActivity activity = openList();
        save(activity, "News", "http://example.com/news.m3u8");
        View row = activity.getLayoutInflater().inflate(R.layout.list_item, null);
        // styleTouchableView parses hidden colours: Color.parseColor("") stops the row after its texts are set
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> activity.listView.getAdapter().getView(0, row, activity.listView));
        // The row's title text is set before the exception, so it already shows the record's value
        // under the decoded key.
        assertEquals(String.valueOf(activity.itemList.get(0).get(StringDecoder.decode(""))),
                ((TextView) row.findViewById(R.id.favTitle)).getText().toString());
    }

    @Test
    public void saveWithoutNameOrLinkSetsAnErrorAndSavesNothing() {
        ListviweActivity activity = openList();
        save(activity, "", "http://example.com/a.m3u8");
        // A missing name or link sets an error on that field, and neither save adds a record or
        // writes prefsMain.
        assertNotNull(activity.editName.getError());
        save(activity, "Name", "");
        assertNotNull(activity.editLink.getError());
        assertTrue(activity.itemList.isEmpty());
        assertEquals("", activity.prefsMain.getString(StringDecoder.decode(""), ""));
    }

    @Test
    public void typeBoxesActAsAPair() {
        ListviweActivity activity = openList();
        activity.checkSecondary.setChecked(true);
        // Checking one box unchecks the other and sets selectedAction to that type's decoded
        // value.
        assertFalse(activity.checkPrimary.isChecked());
        assertEquals(StringDecoder.decode("OGcz"), activity.selectedAction);
        activity.checkPrimary.setChecked(true);
        assertFalse(activity.checkSecondary.isChecked());
        assertEquals(StringDecoder.decode("ECwp"), activity.selectedAction);
    }

    @Test
    public void editFillsTheFormAndSaveReplacesTheRecord() throws Exception {
        ListviweActivity activity = openList();
        save(activity, "First", "http://example.com/1.m3u8");
        activity.checkSecondary.setChecked(true);
        save(activity, "Second", "http://example.com/2.m3u8");
        HashMap<String, Object> second = activity.itemList.get(1);

        longPress(activity, 0, new TextView(activity));
        // The negative button edits: editPosition becomes 0.0 and the form reopens with record 0's
        // name.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0.0, activity.editPosition, 0);
        assertEquals(String.valueOf(activity.itemList.get(0).get(StringDecoder.decode(""))), activity.editName.getText().toString());
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());

        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(2, activity.itemList.size());
        // Saving the edit removes record 0 and appends the new one, so the old second record moves
        // to index 0 and the list keeps 2 entries.
        assertEquals(second, activity.itemList.get(0));
        // After the edited record is saved, editPosition reads 0.5.
        assertEquals(0.5, activity.editPosition, 0);
        assertEquals(new Gson().toJson(activity.itemList), activity.prefsMain.getString(StringDecoder.decode(""), ""));
    }

    @Test
    public void deletingTheLastRecordShowsTheEmptyTextThenTheForm() throws Exception {
        ListviweActivity activity = openList();
        save(activity, "Only", "http://example.com/only.m3u8");
        TextView label = new TextView(activity);
        label.setVisibility(View.GONE);

        longPress(activity, 0, label);
        // The positive button deletes: the list and its stored JSON become empty, the hidden label
        // is shown and the list is hidden.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.itemList.isEmpty());
        assertEquals("[]", activity.prefsMain.getString(StringDecoder.decode(""), ""));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());

        sleepAndIdle(700);
        // Once 700 ms have passed the label is hidden again and the form opens, with the add image
        // hidden.
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.GONE, activity.addImage.getVisibility());
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
    }

    @Test
    public void rowClickOpensThePlaylistBrowserOrThePlayer() {
        ListviweActivity activity = openList();
        HashMap<String, Object> playlist = new HashMap<>();
        playlist.put(StringDecoder.decode(""), StringDecoder.decode(""));
        HashMap<String, Object> stream = new HashMap<>();
        stream.put(StringDecoder.decode(""), "http://example.com/live.m3u8");
        activity.itemList.add(playlist);
        activity.itemList.add(stream);
        // A fresh adapter over itemList is used so the two records added by hand are at positions
        // 0 and 1.
        RecordListAdapter adapter = new RecordListAdapter(activity, activity.itemList);

        new ItemClickListener(adapter, 0).onClick(activity.listView);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), browser.getComponent().getClassName());
        // Row 0 opens the playlist browser and writes the decoded value into prefsCache.
        assertEquals(StringDecoder.decode(""), activity.prefsCache.getString(StringDecoder.decode(""), null));

        new ItemClickListener(adapter, 1).onClick(activity.listView);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), player.getComponent().getClassName());
        // Row 1, which holds a stream link, opens PlayActivity with an extra.
        assertTrue(player.hasExtra(StringDecoder.decode("")));
    }

    @Test
    public void backAsksToExitCancelStaysConfirmFinishes() throws Exception {
        ListviweActivity activity = openList();
        // The finishing flag is reset so the first check below depends only on the dialog.
        shadowOf(activity).resetIsFinishing();
        activity.onBackPressed();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        // Back opens the exit dialog; its negative button leaves the screen open.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.backImage).performClick();
        // The back image opens the same dialog, and its positive button finishes the screen.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchExtraForwardsToTheCoinsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListviweActivity.class)
                .putExtra(StringDecoder.decode(""), "http://example.com/movie");
        ListviweActivity activity = Robolectric.buildActivity(ListviweActivity.class, intent).setup().get();
        // With the launch extra the list forwards straight to DownloadAflamActivity and finishes
        // itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadAflamActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firebaseDataFeedsTheVersionCheckAndTheSecondListener() throws Exception {
        // Seeds "9.5" as the one child under "app".
        TestSupport.firebaseData("{\"app\": {\"\": \"9.5\"}}");
        ActivityController<ListviweActivity> controller = Robolectric.buildActivity(ListviweActivity.class);
        // The installed version is read under a hidden package name: it stays "" and parseDouble stops there
        assertThrows(NumberFormatException.class, controller::setup);
        ListviweActivity activity = controller.get();
        assertEquals("", activity.appVersionName);
        // The values read before setup threw are kept: the latest version, the stored copy and
        // both tags are "9.5".
        assertEquals("9.5", activity.latestVersion);
        assertEquals("9.5", activity.prefsAds.getString(StringDecoder.decode(""), null));
        assertEquals("9.5", activity.installerTag);
        assertEquals("9.5", activity.buildTag);

        activity.appVersionName = "1.0";
        HashMap<String, Object> notes = new HashMap<>();
        notes.put(StringDecoder.decode(""), "9.5");
        // With the installed version set to "1.0", the hand-built listener sees "9.5" as newer and
        // starts the update screen.
        activity.rootRef.addListenerForSingleValueEvent(new ChildValueListener(new ItemChildListener(activity), notes));
        sleepAndIdle(0);
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateApkActivity.class.getName(), update.getComponent().getClassName());

        activity.appVersionName = "9.5";
        // With equal versions no screen is started.
        activity.rootRef.addListenerForSingleValueEvent(new ChildValueListener(new ItemChildListener(activity), notes));
        sleepAndIdle(0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A node with no children leaves nothing to compare: no update screen, and no crash
        TestSupport.firebaseData("{}");
        activity.appVersionName = "1.0";
        activity.rootRef.addListenerForSingleValueEvent(new ChildValueListener(new ItemChildListener(activity), notes));
        sleepAndIdle(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void updateScreenShowsWhatItIsSentAndOpensTheLink() {
        // The screen shows the link it is given, and its button opens that link with ACTION_VIEW.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateApkActivity.class)
                .putExtra(StringDecoder.decode(""), "http://example.com/app-9.5.apk");
        UpdateApkActivity activity = Robolectric.buildActivity(UpdateApkActivity.class, intent).setup().get();
        assertEquals("http://example.com/app-9.5.apk", ((TextView) activity.findViewById(R.id.versionText)).getText().toString());
        activity.findViewById(R.id.updateButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://example.com/app-9.5.apk"), view.getData());
    }
}
