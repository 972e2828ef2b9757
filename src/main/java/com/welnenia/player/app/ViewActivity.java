/*
 * Caches the playlist in the app's files directory, named after the link's last path segment. If
 * the cached file exists, PlaylistLoader reads it and reports to TabsLoadListener. Otherwise
 * AndroidNetworking downloads the file there and reports progress to ProgressLogger and completion
 * to DownloadCompleteListener. The options menu adds a search item whose query and expand events
 * go to SearchQueryListener and SearchExpandListener.
 */
package com.welnenia.player.app;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.AndroidNetworking;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import unnamed.StringDecoder;

// The playlist browser: downloads the playlist link it is given, then shows its channels by category
public class ViewActivity extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView channelRecycler;
    ViewPager2 categoryRecycler;
    TabLayout tabLayout;
    ChannelAdapter channelAdapter;
    String baseUrl = "";
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view);
        progressBar = findViewById(R.id.progressBar);
        channelRecycler = findViewById(R.id.channelRecycler);
        categoryRecycler = findViewById(R.id.categoryPager);
        tabLayout = findViewById(R.id.tabLayout);
        String link = getIntent().getStringExtra(StringDecoder.decode(""));
        // baseUrl ends with a separator so that file names can be appended directly, giving paths
        // such as files/tv.m3u.
        baseUrl = getFilesDir().getPath() + File.separator;
        // A link ending in /lists/tv.m3u gives tv.m3u. A link with no path gives null, and a null
        // link makes Uri.parse throw.
        fileName = Uri.parse(link).getLastPathSegment();
        // The existence check and the download build the name from the same parts, so a file
        // downloaded once is found on later launches and is not downloaded again.
        if (new File(baseUrl + fileName + StringDecoder.decode("")).exists()) {
            PlaylistLoader.loadPlaylist(baseUrl + fileName + StringDecoder.decode(""), baseUrl + fileName + StringDecoder.decode(""), new TabsLoadListener(this));
        } else {
            AndroidNetworking.download(link, baseUrl, fileName + StringDecoder.decode(""))
                    .build()
                    .setDownloadProgressListener(new ProgressLogger(this))
                    .startDownload(new DownloadCompleteListener(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(new SearchQueryListener(this));
        searchItem.setOnActionExpandListener(new SearchExpandListener(this));
        // Returning true makes the menu show.
        return true;
    }
}
