/*
 * Shows a crash report, received as a string extra, in a dialog whose text can be selected. The
 * report's first line is checked against prefixes in order. On the first match, the paired label
 * replaces that prefix, followed by the rest of the line, a separator and the full report. With no
 * match the raw report is shown; if formatting throws, the stack trace is appended instead.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import unnamed.StringDecoder;

public class DebugActivity extends Activity {

	/**
	 * Parallel to labels: index i of one array pairs with index i of the other.
	 */
	private String[] prefixes = {
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode("")
	};

	private String[] labels = {
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode("")
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String message = "";
		if(intent != null){
			String extra = intent.getStringExtra(StringDecoder.decode(""));
			// When the report has no newline, parts[0] is the whole text.
			String[] parts = extra.split("\n");
			try{
				for(int i = 0; i < prefixes.length; i++) {
					if(parts[0].contains(prefixes[i])){
						message = labels[i];
						// Computes where the text after the prefix starts. Example: with parts[0]
						// "abcXYZ" and prefix "abc", indexOf is 0 and the length is 3, so the
						// substring from 3 is "XYZ".
						int index = parts[0].indexOf(prefixes[i]) + prefixes[i].length();
						message = message + parts[0].substring(index, parts[0].length());
						message += StringDecoder.decode("");
						message += extra;
						// Stops at the first matching prefix, so later pairs are never checked
						// once one matches.
						break;
					}
				}
				if(message.isEmpty()){
					message = extra;
				}
			}catch(Exception e){
				message += StringDecoder.decode("");
				message += Log.getStackTraceString(e);
			}
		}
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle(StringDecoder.decode(""))
		.setMessage(message)
		.setPositiveButton(StringDecoder.decode(""), new FinishOnClickListener(this))
		.create();
		dialog.show();
		((TextView)dialog.findViewById(android.R.id.message)).setTextIsSelectable(true);
	}

}
