/*
 * Fills two text views from intent extras. When the button is pressed, the link extra goes into an
 * ACTION_VIEW intent, and the system chooses an app to open it.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.StringDecoder;

// Shows the new version and its notes, and opens the link to it
public class UpdateApkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_apk);
        ((TextView) findViewById(R.id.versionText)).setText(getIntent().getStringExtra(StringDecoder.decode("")));
        ((TextView) findViewById(R.id.notesText)).setText(getIntent().getStringExtra(StringDecoder.decode("")));
        // The link is read once and captured by the click lambda. If the extra is missing,
        // Uri.parse throws NullPointerException when the button is clicked.
        final String link = getIntent().getStringExtra(StringDecoder.decode(""));
        ((Button) findViewById(R.id.updateButton)).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }
}
