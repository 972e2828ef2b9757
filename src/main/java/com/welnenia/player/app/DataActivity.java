/*
 * Routes an incoming string extra to PlayActivity. onCreate binds the views, initialises Firebase
 * and Mobile Ads, and calls openTarget last. openTarget copies the extra into inputField and sets
 * targetKind from the first marker found in that text. If the text matches one group of markers,
 * those markers are stripped and the remainder is decrypted through convert before being
 * forwarded. Otherwise the text is forwarded almost unchanged with a fixed set of extras. The
 * activity finishes right after starting PlayActivity.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.StringDecoder;

public class DataActivity extends AppCompatActivity {
	


	private Timer timer = new Timer();
	
	private String urlPrefix = "";
	private String rawUrl = "";
	private double scaleX = 0;
	private double scaleY = 0;
	private double alpha = 0;
	private String titleText = "";
	private String videoTitle = "";
	private String videoId = "";
	private String videoUrl = "";
	private String quality = "";
	private String server = "";
	private String language = "";
	/**
	 * Holds the input after marker removal; this is the ciphertext handed to convert.
	 */
	private String cleanedUrl = "";
	private String referer = "";
	private String userAgent = "";
	private double duration = 0;
	private String resolvedLink = "";
	private String decodedValue = "";
	private String convertedValue = "";
	private String targetKind = "";
	private ArrayList<String> seasonList = new ArrayList<String>();
	private ArrayList<String> episodeList = new ArrayList<String>();
	private ArrayList<String> qualityList = new ArrayList<String>();
	private ArrayList<String> serverList = new ArrayList<String>();
	private ArrayList<String> languageList = new ArrayList<String>();
	private ArrayList<HashMap<String, Object>> historyList = new ArrayList<HashMap<String, Object>>();
	
	/**
	 * A single Intent that openTarget fills with extras once and then starts.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout layoutContainer;
	

	
	/**
	 * Classification reads the text back from this field, not from the original extra string.
	 */
	private EditText inputField;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data);
		// Must run before openTarget, which writes into inputField and reads it back.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
MobileAds.initialize(this);
		// A one-element test-device list, applied before openTarget can leave this screen.
		List<String> testDeviceIds = Arrays.asList(StringDecoder.decode(""));
RequestConfiguration configuration =
    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
MobileAds.setRequestConfiguration(configuration);

		openTarget();
	}

	private void bindViews(Bundle savedInstanceState) {
		layoutContainer = findViewById(R.id.layout_top);
		
		inputField = findViewById(R.id.input_field);
		
	}

	private void openTarget() {
		// Returns null when the extra is absent; in that case nothing is started and the activity
		// stays open showing fixed text.
		String value = this.getIntent().getStringExtra(StringDecoder.decode(""));
		if(value != null){
			inputField.setText(value);
			// The checks are nested, so the first marker that matches wins: an input containing
			// two markers gets the earlier branch's kind. If no marker matches, the final else
			// sets the default kind.
			if(inputField.getText().toString().contains(StringDecoder.decode(""))){
				targetKind = StringDecoder.decode("");
			}
			else {
				if(inputField.getText().toString().contains(StringDecoder.decode(""))){
					targetKind = StringDecoder.decode("");
				}
				else {
					if(inputField.getText().toString().contains(StringDecoder.decode(""))){
						targetKind = StringDecoder.decode("");
					}
					else {
						targetKind = StringDecoder.decode("");
					}
				}
			}
			// Containing any one of these four markers selects the decrypt path.
			if((((inputField.getText().toString().contains(StringDecoder.decode("")) || 
(inputField.getText().toString().contains(StringDecoder.decode("")) || 
(inputField.getText().toString().contains(StringDecoder.decode("")) || 
inputField.getText().toString().contains(StringDecoder.decode("")) )))))){
				// String.replace removes every occurrence of each marker, not just the first,
				// before the remainder is decrypted.
				cleanedUrl = inputField.getText().toString().replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
				resolvedLink = convert(StringDecoder.decode(""), cleanedUrl);
				intent.setClass(getApplicationContext(), PlayActivity.class);
				intent.putExtra(StringDecoder.decode(""), resolvedLink);
				intent.putExtra(StringDecoder.decode(""), targetKind);
			}
			else {
				intent.setClass(getApplicationContext(), PlayActivity.class);
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				// Only this extra carries the input text, with one marker removed; the other
				// extras are fixed values.
				intent.putExtra(StringDecoder.decode(""), inputField.getText().toString().replace(StringDecoder.decode(""), ""));
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), "");
				intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
				intent.putExtra(StringDecoder.decode(""), "");
			}
			startActivity(intent);
			// Finishing here means pressing back in PlayActivity does not return to this routing
			// screen.
			finish();
		}
		else {
			inputField.setText(StringDecoder.decode(""));
		}
	}

	/**
	 * Passes type and text to AesCrypto.decrypt and caches the result in convertedValue. On any
	 * Exception it shows the message as a toast and returns the field's previous value, so the
	 * caller never gets null back from a failed decrypt.
	 */
	public String convert( String type, String text) {
		try{
			convertedValue = AesCrypto.decrypt(type, text);
		}catch (Exception e){

			ToastHelper.show(getApplicationContext(), e.getMessage());
		}

		return convertedValue;
	}

	@Override
	protected void onDestroy() {
		// Stops the timer's thread along with the activity.
		timer.cancel();
		super.onDestroy();
	}
}
