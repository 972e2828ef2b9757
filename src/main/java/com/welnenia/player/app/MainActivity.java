/*
 * Main screen. onCreate inflates activity_main and wires the toolbar in as the action bar with a
 * home/up button whose click goes to BackClickListener. It then initializes Firebase and the
 * Mobile Ads SDK and applies a request configuration that lists one decoded test-device id.
 * setupAds runs last, after both SDKs are set up.
 */
package com.welnenia.player.app;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

public class MainActivity extends AppCompatActivity {

    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ImageView imageView;

    /**
     * Must run after setContentView, because findViewById returns null before a layout is set.
     * savedInstanceState is accepted but not read.
     */
    private void initViews(Bundle savedInstanceState) {
        appBarLayout = findViewById(R.id.appbar);
        coordinatorLayout = findViewById(R.id.main_content);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar has to come first, since getSupportActionBar returns null until a
        // toolbar is installed, and the next two calls would then throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        imageView = findViewById(R.id.imageViewMenuR);
    }

    private void setupAds() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        initViews(savedInstanceState);

        // Firebase is initialized explicitly with this activity's context before any Firebase use
        // here.
        FirebaseApp.initializeApp(this);

        // Arrays.asList gives a fixed-size list holding the single decoded test-device id.
        List<String> testDeviceIds = Arrays.asList(
                StringDecoder.decode("")
        );
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();
        MobileAds.initialize(this);
        // The configuration is set after initialize and applies to ad requests built from then on.
        MobileAds.setRequestConfiguration(configuration);

        setupAds();
    }
}
