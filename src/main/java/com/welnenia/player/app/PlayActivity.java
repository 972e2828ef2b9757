/*
 * Builds an ExoPlayer around a DefaultTrackSelector and wires the screen's buttons and list to
 * their listeners. It starts Firebase and mobile ads and attaches ChildListener and
 * ConfigChildListener to two database references. One Timer runs HideUiTimerTask once after 3 s
 * and RefreshTimerTask every 10 s. The launching intent chooses the path: a matching mode extra
 * sends the link through resolve, and otherwise play builds an HTTP source with the given user
 * agent, referer and optional Widevine license URL. A file picked through onActivityResult plays
 * without DRM, and onDestroy cancels the timer before releasing the player.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.common.net.HttpHeaders;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import okhttp3.Request;
import unnamed.StringDecoder;

// The player: plays the link it is given, or first resolves it to a stream and its key
public class PlayActivity extends AppCompatActivity {

    Intent playIntent = new Intent();
    Intent updateIntent = new Intent();
    String forwardedValue = "";
    String currentVersion = "";
    String latestVersion = "";
    String latestVersionInfo = "";
    String firstConfigValue = "";
    String secondConfigValue = "";
    String thirdConfigValue = "";
    String rendererIndex = "";
    int orientationState = 0;
    ArrayList<HashMap<String, Object>> versionList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> configList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> playlist = new ArrayList<>();
    SharedPreferences preferences;
    InterstitialAd interstitialAd;
    PlayerView playerView;
    DefaultTrackSelector trackSelector;
    SimpleExoPlayer player;
    private ListView listView;
    /**
     * One Timer thread serves both scheduled tasks, so a single cancel in onDestroy stops them
     * both.
     */
    private final Timer timer = new Timer();
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference configReference = database.getReference(StringDecoder.decode(""));
    DatabaseReference versionReference = database.getReference(StringDecoder.decode(""));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        playerView = findViewById(R.id.playerView);
        listView = findViewById(R.id.listView);
        ImageView orientationButton = findViewById(R.id.orientationButton);
        orientationButton.setOnClickListener(new OrientationToggleListener(this, orientationButton));
        findViewById(R.id.pipButton).setOnClickListener(new PictureInPictureClickListener(this));
        findViewById(R.id.trackButton).setOnClickListener(new TrackSelectionClickListener(this));
        findViewById(R.id.pickButton).setOnClickListener(new PickFileClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        preferences = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        try {
            // If the package lookup fails, currentVersion stays the empty string it started with.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e, false);
        }
        trackSelector = new DefaultTrackSelector(this);
        // trackSelector is kept in a field so that other code can reach the same selector the
        // player uses.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView.setPlayer(player);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        configReference.addChildEventListener(new ChildListener(this));
        versionReference.addChildEventListener(new ConfigChildListener(this));
        // The ad unit id is read from preferences with an empty default, so an unset value passes
        // an empty id to the loader.
        InterstitialAd.load(this, preferences.getString(StringDecoder.decode(""), ""), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        // StorageHelper delivers the answer to AdRewardListener on the UI thread.
        new StorageHelper(this).get(StringDecoder.decode(""), StringDecoder.decode(""), new AdRewardListener(this));
        // Timer tasks run on the Timer's own thread, not on the UI thread.
        timer.schedule(new HideUiTimerTask(this), 3000);
        // The first run comes after 10 s, then one run every 10 s until the timer is cancelled.
        timer.schedule(new RefreshTimerTask(this), 10000, 10000);
        // forwardedValue becomes null when the extra is absent.
        forwardedValue = getIntent().getStringExtra(StringDecoder.decode(""));
        String link = getIntent().getStringExtra(StringDecoder.decode(""));
        // The decoded constant is the receiver of equals, so a missing mode extra simply fails the
        // check instead of throwing.
        if (StringDecoder.decode("").equals(getIntent().getStringExtra(StringDecoder.decode("")))) {
            resolve(link);
        } else if (link != null) {
            play(link, getIntent().getStringExtra(StringDecoder.decode("")),
                    getIntent().getStringExtra(StringDecoder.decode("")),
                    getIntent().getStringExtra(StringDecoder.decode("")));
        }
    }

    // A link to resolve answers with the stream and its key, and DecryptedResponseCallback restarts the player with them
    void resolve(String link) {
        // A malformed URL makes Request.Builder.url throw IllegalArgumentException, which is shown
        // as a toast instead of ending the activity.
        try {
            // OkHttp calls DecryptedResponseCallback on its own dispatcher threads, not on the UI
            // thread.
            StorageHelper.client.newCall(new Request.Builder().url(link).build()).enqueue(new DecryptedResponseCallback(this));
        } catch (IllegalArgumentException e) {
            ToastHelper.show(getApplicationContext(), e.getMessage());
        }
    }

    /**
     * Each call replaces the current media source. For example, play(url, "", ua, ref) sends that
     * user agent and that Referer with every request and sets no DRM.
     */
    void play(String link, String licenseKey, String userAgent, String referer) {
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setDefaultRequestProperties(Collections.singletonMap(HttpHeaders.REFERER, referer));
        MediaItem.Builder mediaItem = new MediaItem.Builder().setUri(link);
        // A null or empty key skips DRM. Any other key string is used as the Widevine license
        // server URI.
        if (licenseKey != null && !licenseKey.isEmpty()) {
            mediaItem.setDrmUuid(C.WIDEVINE_UUID).setDrmLicenseUri(licenseKey);
        }
        // DefaultMediaSourceFactory picks the source type from the media item's URI, while the
        // HTTP factory supplies the headers.
        player.setMediaSource(new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem.build()));
        // prepare starts loading, and play then starts playback once data is ready.
        player.prepare();
        player.play();
    }

    // Re-prepares a stream that stopped on an error
    void refresh() {
        // An idle player with items has stopped. A player that has never been given media has no
        // items, so this check leaves it alone.
        if (player.getPlaybackState() == Player.STATE_IDLE && player.getMediaItemCount() > 0) {
            player.prepare();
        }
    }

    void hideSystemUi() {
        // With IMMERSIVE_STICKY, a swipe shows the bars only for a moment before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    void handleResponse(String response, double scale, String key, String fallback) {
        // Gson needs the generic type captured by PlaylistListType, because a class literal cannot
        // carry the type arguments of a list of maps.
        playlist = new Gson().fromJson(response, new PlaylistListType(this).getType());
        // Each row shows the value under one decoded key of its map in the built-in single-line
        // layout.
        listView.setAdapter(new SimpleAdapter(this, playlist, android.R.layout.simple_list_item_1,
                new String[]{StringDecoder.decode("")}, new int[]{android.R.id.text1}));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries a Uri plays. It is played with an empty license,
        // user agent and referer, so no DRM is set.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            play(data.getData().toString(), "", "", "");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that no scheduled task reaches the player after it is
        // released.
        timer.cancel();
        player.release();
        super.onDestroy();
    }
}
