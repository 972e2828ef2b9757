/*
 * Binds eight text inputs and fills a spinner with three decoded choices that are handled by
 * SpinnerSelectionListener. It styles two buttons with RoundedBackground and then attaches
 * SubmitClickListener and NoOpClickListener. The inputs and launchIntent are package-visible
 * fields, so listeners in the package that hold the activity can reach them.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.StringDecoder;

// The stream form: its fields go to the player
public class WadActivity extends AppCompatActivity {

    EditText titleInput;
    EditText urlInput;
    EditText userInput;
    EditText passwordInput;
    EditText keyInput;
    EditText tokenInput;
    EditText hostInput;
    EditText valueInput;
    /**
     * The list is built once for each activity instance, when the activity is constructed, before
     * onCreate runs.
     */
    ArrayList<String> spinnerItems = new ArrayList<>(Arrays.asList(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
    Intent launchIntent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wad);
        titleInput = findViewById(R.id.titleInput);
        urlInput = findViewById(R.id.urlInput);
        userInput = findViewById(R.id.userInput);
        passwordInput = findViewById(R.id.passwordInput);
        keyInput = findViewById(R.id.keyInput);
        tokenInput = findViewById(R.id.tokenInput);
        hostInput = findViewById(R.id.hostInput);
        valueInput = findViewById(R.id.valueInput);
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems));
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        Button submitButton = findViewById(R.id.submitButton);
        // The second argument is an ARGB color. 0xFF1565C0 has alpha FF, so it is fully opaque, as
        // is the other button's 0xFF546E7A.
        submitButton.setBackground(new RoundedBackground(this).applyStyle(20, 0xFF1565C0));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        Button otherButton = findViewById(R.id.otherButton);
        // Each button gets its own RoundedBackground, so the two backgrounds do not share one
        // drawable's state.
        otherButton.setBackground(new RoundedBackground(this).applyStyle(20, 0xFF546E7A));
        otherButton.setOnClickListener(new NoOpClickListener(this));
    }
}
