/*
 * Detail screen for a single item. onCreate inflates the layout and calls bindViews, which finds
 * the views and opens two preference files. bindViews also attaches the listeners: a page client
 * on the web view, a reward handler on the download button, a coin-spending handler on the watch
 * button and a child listener on the database reference. onCreate then initialises Firebase and
 * Mobile Ads, and setupViews sets the title from an intent extra, styles both buttons and loads a
 * large banner ad. Each onStart makes sure a preference key has a value and shows it in
 * statusText. Pressing back closes the whole task.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.StringDecoder;

public class DownloadAflamActivity extends AppCompatActivity {

    /**
     * These fields have no access modifier, so helper classes in this package that receive the
     * activity can read and change them.
     */
    ArrayList<HashMap<String, Object>> entries = new ArrayList<HashMap<String, Object>>();
    String primaryValue = "";
    String secondaryValue = "";
    String tertiaryValue = "";
    ArrayList<HashMap<String, Object>> historyEntries = new ArrayList<HashMap<String, Object>>();
    SharedPreferences prefs;
    SharedPreferences prefsAlt;
    RewardedAd rewardedAd;
    TextView titleText;
    TextView statusText;
    private double scaleX = 0;
    private double scaleY = 0;
    private double alpha = 0;
    private double elevation = 0;
    private ChildEventListener childListener;
    private WebView webView;
    private LinearLayout layoutHistory;
    private TextView durationText;
    private Button buttonWatch;
    private TextView qualityText;
    private LinearLayout layoutMiddle;
    private LinearLayout layoutTop;
    private ImageView thumbImage;
    private TextView sizeText;
    private ImageView thumbImage2;
    private LinearLayout layoutSeasons;
    private TextView languageText;
    private LinearLayout layoutServers;
    private LinearLayout adContainer;
    private Button buttonDownload;
    private String fileName = "";
    private String fileUrl = "";
    private String sizeValue = "";
    private String qualityValue = "";
    private String serverValue = "";
    private String languageValue = "";
    private String durationValue = "";
    private String referer = "";

    private ArrayList<HashMap<String, Object>> cachedEntries = new ArrayList<HashMap<String, Object>>();
    private StorageHelper storage;
    private ResponseCallback requestListener;
    Intent intentOne = new Intent();

    private Intent intentTwo = new Intent();
    private Timer timer = new Timer();

    private AlertDialog.Builder dialogBuilder;

    /**
     * These initializers run while the activity is being constructed, before the
     * FirebaseApp.initializeApp call in onCreate.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference databaseRef = database.getReference(StringDecoder.decode(""));


    private void setupViews() {
        titleText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        // styleView sets a background and an elevation, but applyTouchEffect below replaces the
        // background. Only the elevation from this call remains.
        styleView(buttonDownload, 10, 5, 5, StringDecoder.decode(""), StringDecoder.decode(""));
        styleView(buttonWatch, 10, 5, 5, StringDecoder.decode(""), StringDecoder.decode(""));
        applyTouchEffect(buttonDownload, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 20, 7, 5);
        applyTouchEffect(buttonWatch, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 20, 7, 5);
        // The banner is built in code rather than in the layout, then added to adContainer before
        // the request is sent.
        AdView ad = new AdView(this);
        ad.setAdSize(AdSize.LARGE_BANNER);
        ad.setAdUnitId(StringDecoder.decode(""));
        adContainer.addView(ad);
        AdRequest request = new AdRequest.Builder().build();
        ad.loadAd(request);
    }

    private void bindViews(Bundle savedInstanceState) {
        layoutTop = findViewById(R.id.layout_top);
        webView = findViewById(R.id.web_view);
        // JavaScript and zoom are turned on before LoadPageClient is attached below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        layoutMiddle = findViewById(R.id.layout_middle);
        adContainer = findViewById(R.id.ad_container);
        titleText = findViewById(R.id.title_text);
        layoutSeasons = findViewById(R.id.layout_seasons);
        qualityText = findViewById(R.id.quality_text);
        layoutServers = findViewById(R.id.layout_servers);
        languageText = findViewById(R.id.language_text);
        layoutHistory = findViewById(R.id.layout_history);
        durationText = findViewById(R.id.duration_text);
        thumbImage = findViewById(R.id.thumb_image);
        sizeText = findViewById(R.id.size_text);
        statusText = findViewById(R.id.status_text);
        thumbImage2 = findViewById(R.id.thumb_image2);
        buttonDownload = findViewById(R.id.button_download);
        buttonWatch = findViewById(R.id.button_watch);
        // prefs is the file that onStart reads and writes; prefsAlt is opened from a separate file
        // name.
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        storage = new StorageHelper(this);
        dialogBuilder = new AlertDialog.Builder(this);
        prefsAlt = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        webView.setWebViewClient(new LoadPageClient(this));
        buttonDownload.setOnClickListener(new RewardClickListener(this));
        buttonWatch.setOnClickListener(new SpendCoinClickListener(this));
        requestListener = new EventLoggerImpl(this);
        childListener = new DatabaseChildListener(this);
        // Registers DatabaseChildListener, which is constructed with this activity, so database
        // child events are delivered to it from this point on.
        databaseRef.addChildEventListener(childListener);
    }

    /**
     * The double arguments are truncated to int, so a cornerRadius of 10.7 becomes 10.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void styleView(View view, double cornerRadius, double elevationValue, double strokeWidth, String strokeColor, String fillColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(fillColor));
        shape.setCornerRadius((int) cornerRadius);
        shape.setStroke((int) strokeWidth, Color.parseColor(strokeColor));
        view.setBackground(shape);
        view.setElevation((int) elevationValue);
    }

    /**
     * The starting background passes fillColor as both color arguments. strokeColor and
     * pressedStrokeWidth go only to ButtonTouchListener, which takes over the view's touch events.
     */
    public void applyTouchEffect(View view, String strokeColor, String fillColor, String baseFill, double cornerRadius, double strokeWidth, double pressedStrokeWidth) {
        ReleasedStrokeDrawable builder = new ReleasedStrokeDrawable(this);
        view.setBackground(builder.applyStyle((int) cornerRadius, (int) strokeWidth, Color.parseColor(fillColor), Color.parseColor(fillColor)));
        view.setOnTouchListener(new

                ButtonTouchListener(this, view, cornerRadius, pressedStrokeWidth, strokeColor, fillColor, strokeWidth));
    }



    @Override
    public void onBackPressed() {

        // finishAffinity ends this activity and the ones below it in the task that share its
        // affinity, so back does not return to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer's thread so it does not outlive the activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_aflam);
        // bindViews must come before setupViews, which uses the bound buttons, titleText and
        // adContainer.
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        List<String> testDeviceIds = Arrays.asList(StringDecoder.decode(""));
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the key is empty, so a default is written. commit() writes
        // synchronously, so the read below already sees the new value.
        if (prefs.getString(StringDecoder.decode(""), "").equals("")) {
            prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        }
        statusText.setText(prefs.getString(StringDecoder.decode(""), ""));
    }
}
