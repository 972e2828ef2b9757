/*
 * Runs as an entry screen that first looks at the launching intent and, depending on which of
 * three string extras is present, forwards to DownloadAflamActivity, PlayActivity or ViewActivity
 * and finishes itself. When none of the extras is present it stays and shows a saved list: records
 * are restored from a JSON string in shared preferences with Gson and shown through
 * RecordListAdapter, and an empty-state label plus a delayed timer task appear when the list is
 * empty. onCreate must run initialize before initializeLogic, because the latter uses the views,
 * preference stores and listeners bound there. The same three-way routing is repeated in onStart
 * and onResume. A banner ad, a custom font and two realtime database child listeners are also set
 * up along the way.
 */
package com.welnenia.player.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

/**
 * Keeps view references, preference stores and database references as fields; the package-private
 * ones are reachable from the listener, adapter and task classes in the same package, all of which
 * are given this activity in their constructors.
 */
public class ListviweActivity extends AppCompatActivity  {
	
	
	private FloatingActionButton fabMain;
	private LinearLayout topContainer;
	private LinearLayout bannerContainer;
	private LinearLayout adContainer;
	ListView listView;
	TextView titleText;
	TextView emptyText;
	private ScrollView scrollView;
	private TextView infoText;
	private ImageView backImage;
	ImageView addImage;
	LinearLayout progressLayout;
	private TextInputLayout inputLayoutTitle;
	private TextInputLayout inputLayoutImage;
	private TextInputLayout inputLayoutLink;
	private TextInputLayout inputLayoutSummary;
	private TextInputLayout inputLayoutCategory;
	private TextInputLayout inputLayoutYear;
	private LinearLayout footerLayout;
	private Button saveButton;
	EditText editName;
	EditText editLink;
	EditText editPoster;
	EditText editSummary;
	CheckBox checkPrimary;
	CheckBox checkSecondary;
	AlertDialog.Builder dialogBuilder;
	EditText editRating;
	EditText editDuration;
	EditText editCover;
	TimerTask pageTask;
	/**
	 * Single background timer used for the delayed UI task; it is cancelled in onDestroy so no
	 * scheduled task runs after the activity is gone.
	 */
	Timer timer = new Timer();
	/**
	 * Obtained in the field initializer, so rootRef and secondRef below, which are derived from
	 * it, already exist before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private AlertDialog.Builder confirmDialogBuilder;
	SharedPreferences prefsMain;
	SharedPreferences prefsCache;
	private ChildEventListener rootChildListener;
	private TextInputLayout inputLayoutTag;
	private String fontAsset = "";
	private String fontFileName = "";
	private ChildEventListener secondChildListener;
	SharedPreferences prefsAds;
	private SharedPreferences prefsUser;
	private AlertDialog.Builder exitDialogBuilder;
	HashMap<String, Object> pendingValues = new HashMap<String, Object>();
	String selectedTitle = "";
	double editPosition = 0;
	private double lastDownX = 0;
	private double lastDownY = 0;
	String selectedAction = "";
	private HashMap<String, Object> cachedEntries = new HashMap<String, Object>();
	private String pendingCategory = "";
	private double posterWidth = 0;
	private double posterHeight = 0;
	private double posterScale = 0;
	
	
	private String pendingTitle = "";
	private String pendingLink = "";
	private String pendingImage = "";
	private String pendingSummary = "";
	private String pendingYear = "";
	String latestVersion = "";
	String latestVersionInfo = "";
	String appVersionName = "";
	String installerTag = "";
	String releaseChannel = "";
	String buildTag = "";
	private String packageName = "";
	private String searchQuery = "";
	private String lastSearchFilter = "";
	/**
	 * Holds the result of the last successful decryptValue call; a failed decryption leaves it
	 * unchanged, so the method then returns the earlier value.
	 */
	private String decodedText = "";
	private String selectedCategory = "";
	/**
	 * Records shown in the list; replaced wholesale by the Gson-parsed list from prefsMain in
	 * initializeLogic, and its size decides whether the empty label or the list is shown.
	 */
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> filteredItems = new ArrayList<>();
	ArrayList<HashMap<String, Object>> versionList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	/**
	 * One intent reused by every forwarding branch in initializeLogic, onStart and onResume; each
	 * branch sets its target class and extras on it before startActivity.
	 */
	Intent navIntent = new Intent();
	private Intent playIntent = new Intent();
	/**
	 * Both references are fixed when the object is constructed; their child listeners are attached
	 * in initialize.
	 */
	DatabaseReference rootRef = database.getReference(StringDecoder.decode(""));
	Intent viewIntent = new Intent();
	DatabaseReference secondRef = database.getReference(StringDecoder.decode(""));
	private Intent backIntent = new Intent();
	private Intent aflamIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listviwe);
		// Views, preference stores and listeners must be bound before initializeLogic reads them,
		// so this call has to come first.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// The ad SDK is initialised and given its test-device configuration before initializeLogic
		// creates and loads the banner, so the request built there already carries that
		// configuration.
		MobileAds.initialize(this);
		List<String> testDeviceIds = Arrays.asList(StringDecoder.decode(""));
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	/**
	 * Binds every view by id, opens the four preference stores in private mode, creates the three
	 * dialog builders and wires each interactive view to its own listener class.
	 */
	private void initialize(Bundle savedInstanceState) {
		fabMain = findViewById(R.id.fabMain);
		bannerContainer = findViewById(R.id.bannerContainer);
		topContainer = findViewById(R.id.topContainer);
		adContainer = findViewById(R.id.adContainer);
		titleText = findViewById(R.id.titleText);
		listView = findViewById(R.id.listView);
		emptyText = findViewById(R.id.emptyText);
		scrollView = findViewById(R.id.scrollView);
		backImage = findViewById(R.id.backImage);
		infoText = findViewById(R.id.infoText);
		addImage = findViewById(R.id.addImage);
		progressLayout = findViewById(R.id.progressLayout);
		inputLayoutTitle = findViewById(R.id.inputLayoutTitle);
		inputLayoutTag = findViewById(R.id.inputLayoutTag);
		inputLayoutImage = findViewById(R.id.inputLayoutImage);
		inputLayoutLink = findViewById(R.id.inputLayoutLink);
		inputLayoutSummary = findViewById(R.id.inputLayoutSummary);
		inputLayoutYear = findViewById(R.id.inputLayoutYear);
		inputLayoutCategory = findViewById(R.id.inputLayoutCategory);
		footerLayout = findViewById(R.id.footerLayout);
		saveButton = findViewById(R.id.saveButton);
		editName = findViewById(R.id.editName);
		editLink = findViewById(R.id.editLink);
		editPoster = findViewById(R.id.editPoster);
		editSummary = findViewById(R.id.editSummary);
		editRating = findViewById(R.id.editRating);
		editDuration = findViewById(R.id.editDuration);
		editCover = findViewById(R.id.editCover);
		checkPrimary = findViewById(R.id.checkPrimary);
		checkSecondary = findViewById(R.id.checkSecondary);
		prefsMain = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		confirmDialogBuilder = new AlertDialog.Builder(this);
		prefsCache = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		prefsAds = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		exitDialogBuilder = new AlertDialog.Builder(this);
		prefsUser = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		// Each listener receives the activity itself so it can read and change the fields declared
		// above.
		listView.setOnItemLongClickListener(new ConsumeLongClickListener(this));
		backImage.setOnClickListener(new BackClickListener(this));
		addImage.setOnClickListener(new ShowMainClickListener(this));
		saveButton.setOnClickListener(new SaveRecordClickListener(this));
		checkPrimary.setOnCheckedChangeListener(new PrimaryCheckListener(this));
		checkSecondary.setOnCheckedChangeListener(new SecondaryCheckListener(this));
		fabMain.setOnClickListener(new ShowMainViewClickListener(this));
		
		// Attaching a child listener makes the database deliver one callback per existing child
		// and then further callbacks as children are added, changed or removed, so both listener
		// classes keep receiving data while attached.
		rootChildListener = new ItemChildListener(this);
		rootRef.addChildEventListener(rootChildListener);
		
		secondChildListener = new SecondChildListener(this);
		secondRef.addChildEventListener(secondChildListener);
	}
	
	/**
	 * Called once from onCreate: stores a decrypted value, checks the package name, reads the
	 * version, forwards when the intent asks for it, then builds the banner, restores the saved
	 * list, sets visibility, applies the font and sets the two check boxes. startActivity and
	 * finish do not end this method, so the later steps still run in the forwarding cases.
	 */
	private void initializeLogic() {
		// decryptValue is evaluated before the edit is written; if it fails, its toast appears and
		// whatever decodedText held is stored. commit writes synchronously, so the value is
		// persisted before the next step.
		prefsUser.edit()
				.putString(StringDecoder.decode(""),
				decryptValue(StringDecoder.decode(""),
				StringDecoder.decode("")))
				.commit();
		// finishAffinity closes this activity and those below it in the task when the running
		// package differs from the expected name; the rest of this method still executes
		// afterwards.
		if (!getApplicationContext().getPackageName()
				.equals(StringDecoder.decode(""))) {
			finishAffinity();
		}
		packageName = StringDecoder.decode("");
		// getPackageInfo throws PackageManager.NameNotFoundException if the named package is not
		// installed; the exception text is then shown as a toast and appVersionName keeps its
		// earlier value.
		try {
			appVersionName = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName;
		} catch (Exception e) {
			showToast(e.toString());
		}
		// Forward to the screen requested by the launching intent
		if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
			if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
				// ViewActivity path: two extras are copied onto navIntent, and three values from
				// the incoming intent are also committed to prefsCache, where they stay after this
				// activity finishes.
				if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
					navIntent.setClass(getApplicationContext(), ViewActivity.class);
					navIntent.putExtra(StringDecoder.decode(""),
							getIntent().getStringExtra(StringDecoder.decode("")));
					navIntent.putExtra(StringDecoder.decode(""),
							getIntent().getStringExtra(StringDecoder.decode("")));
					prefsCache.edit()
							.putString(StringDecoder.decode(""),
							getIntent().getStringExtra(StringDecoder.decode(""))).commit();
					prefsCache.edit()
							.putString(StringDecoder.decode(""),
							getIntent().getStringExtra(StringDecoder.decode(""))).commit();
					prefsCache.edit()
							.putString(StringDecoder.decode(""),
							getIntent().getStringExtra(StringDecoder.decode(""))).commit();
					startActivity(navIntent);
					finish();
				}
			} else {
				// PlayActivity path copies seventeen string extras one by one from the incoming
				// intent; getStringExtra returns null for an absent key and putExtra then stores
				// that null under the new key.
				navIntent.setClass(getApplicationContext(), PlayActivity.class);
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				startActivity(navIntent);
				finish();
			}
		} else {
			// Uses its own aflamIntent rather than navIntent; one extra is copied from the
			// incoming intent and a second is set to the empty string.
			aflamIntent.setClass(getApplicationContext(), DownloadAflamActivity.class);
			aflamIntent.putExtra(StringDecoder.decode(""),
					getIntent().getStringExtra(StringDecoder.decode("")));
			aflamIntent.putExtra(StringDecoder.decode(""), "");
			startActivity(aflamIntent);
			finish();
		}
		// The banner is built in code; its unit id comes from prefsAds with an empty default when
		// the key is missing.
		AdView adView = new AdView(this);
		// SMART_BANNER lets the ad size itself to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(prefsAds.getString(StringDecoder.decode(""), ""));
		adContainer.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		editPosition = 0.5;
		// RoundedFillDrawable is given a corner value of 20 and the opaque ARGB colour 0xFFB71C1C.
		saveButton.setBackground(new RoundedFillDrawable(this).applyCornerAndColor(20, 0xFFB71C1C));
		// The list is restored only when the stored JSON string is non-empty; otherwise itemList
		// stays the empty list from its initializer. The type from ListMapTypeToken tells Gson to
		// build the list-of-maps shape that itemList holds.
		if (!prefsMain.getString(StringDecoder.decode(""), "").equals("")) {
			itemList = new Gson()
					.fromJson(prefsMain.getString(StringDecoder.decode(""), ""), new ListMapTypeToken(this).getType());
			listView.setAdapter(new RecordListAdapter(this, itemList));
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
		// All three content views are hidden first and then exactly one of emptyText or listView
		// is shown, so an earlier state cannot leave both visible.
		emptyText.setVisibility(View.GONE);
		progressLayout.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		addImage.setVisibility(View.VISIBLE);
		// For an empty list the DelayedUiTask is scheduled once, 500 ms later, on the timer
		// thread; for example, with no saved JSON, itemList.size() is 0 and this branch runs.
		if (itemList.size() == 0) {
			emptyText.setVisibility(View.VISIBLE);
			pageTask = new DelayedUiTask(this);
			timer.schedule(pageTask, 500);
		} else {
			listView.setVisibility(View.VISIBLE);
		}
		// Applies the font only to views already in the window at this moment; views added later
		// keep their own typeface.
		setFontAsset(StringDecoder.decode(""));
		// The second box is checked only when selectedAction equals the second decoded key and
		// differs from the first; in every other case the first box is checked. Both boxes are set
		// together, so one is on and the other off.
		if (selectedAction.equals(StringDecoder.decode("")) || !selectedAction.equals(StringDecoder.decode(""))) {
			checkPrimary.setChecked(true);
			checkSecondary.setChecked(false);
		} else {
			checkPrimary.setChecked(false);
			checkSecondary.setChecked(true);
		}
	}
	
	/**
	 * Wraps CryptoUtils.decrypt: on success the result is kept in decodedText and returned; on any
	 * exception its message is toasted and the last stored decodedText is returned, so callers
	 * never see an exception from here.
	 */
	public String decryptValue(String _Key, String _cipherValue) {
		try {
			decodedText = CryptoUtils.decrypt(_Key, _cipherValue);
		} catch (Exception e) {
			ToastHelper.show(getApplicationContext(), e.getMessage());
		}
		return decodedText;
	}
	
	
	/**
	 * Gives a view a rounded background and a touch listener. Color.parseColor throws
	 * IllegalArgumentException for an unparsable colour string, and that exception reaches the
	 * caller.
	 */
	public void styleTouchableView(View _view, String _strokeColor, String _fillColor, String _baseFill, double _cornerRadius, double _strokeWidth, double _pressedStrokeWidth) {
		// Set base style
		_view.setBackground(new ReleasedStrokeDrawable(this).applyStyle((int) _cornerRadius, (int) _strokeWidth, Color.parseColor(_fillColor), Color.parseColor(_fillColor)));
		
		// Attach interactive motion logic
		_view.setOnTouchListener(new ButtonTouchListener(this, _view, _cornerRadius, _pressedStrokeWidth, _strokeColor, _fillColor, _strokeWidth));
	}
	
	/**
	 * The asset path is a decoded prefix, the font name and a decoded suffix joined in that order,
	 * and is kept in fontAsset for applyFontToViews to load.
	 */
	public void setFontAsset(String _fontName) {
		fontAsset = StringDecoder.decode("").concat(_fontName.concat(StringDecoder.decode("")));
		applyFontToViews(this, getWindow().getDecorView());
	}
	
	/**
	 * Walks the view tree depth first: groups recurse into each child, and leaf views that are
	 * text views get the typeface. The typeface is created at the start of every call, so each
	 * visited view loads it from assets again.
	 */
	private void applyFontToViews(Context _context, View _view) {
		try {
			// createFromAsset throws when the asset cannot be found; because this runs before any
			// recursion, a missing font fails at the root call, shows a single toast and changes
			// no view.
			Typeface _typeface = Typeface.createFromAsset(getAssets(), fontAsset);
			if (_view instanceof ViewGroup) {
				ViewGroup _group = (ViewGroup) _view;
				for (int _i = 0; _i < _group.getChildCount(); _i++) {
					applyFontToViews(_context, _group.getChildAt(_i));
				}
			} else {
				if (_view instanceof TextView) {
					((TextView) _view).setTypeface(_typeface);
				} else if (_view instanceof EditText) {
					((EditText) _view).setTypeface(_typeface);
				} else if (_view instanceof Button) {
					((Button) _view).setTypeface(_typeface);
				}
			}
		} catch (Exception _ex1) {
			ToastHelper.show(getApplicationContext(), StringDecoder.decode(""));
		}
	}
	
	
	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Replaces the default back behaviour: super is not called, so pressing back only shows the
	 * confirmation dialog, whose buttons are handled by ExitAppClickListener and
	 * DismissDialogListener. The shared builder is reconfigured and a new dialog is created on
	 * each press.
	 */
	@Override
	public void onBackPressed() {
		exitDialogBuilder.setMessage(StringDecoder.decode(""));
		exitDialogBuilder.setPositiveButton(StringDecoder.decode(""), new ExitAppClickListener(this));
		exitDialogBuilder.setNegativeButton(StringDecoder.decode(""), new DismissDialogListener(this));
		exitDialogBuilder.create().show();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the timer discards a pending DelayedUiTask and ends the timer thread; a
		// cancelled Timer cannot schedule any further task.
		timer.cancel();
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
			if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
				if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
					return;
				}
				navIntent.setClass(getApplicationContext(), ViewActivity.class);
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
			} else {
				// Same seventeen extras as the PlayActivity path in initializeLogic, copied onto
				// navIntent.
				navIntent.setClass(getApplicationContext(), PlayActivity.class);
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
			}
		} else {
			// Unlike initializeLogic, this branch puts its extras on navIntent instead of
			// aflamIntent.
			navIntent.setClass(getApplicationContext(), DownloadAflamActivity.class);
			navIntent.putExtra(StringDecoder.decode(""),
					getIntent().getStringExtra(StringDecoder.decode("")));
			navIntent.putExtra(StringDecoder.decode(""), "");
		}
		// Reached by every branch that did not return, so each of them ends with one start and one
		// finish.
		startActivity(navIntent);
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
			if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
				// With none of the three extras present, nothing is forwarded and the list screen
				// stays in place.
				if (getIntent().getStringExtra(StringDecoder.decode("")) == null) {
					return;
				}
				navIntent.setClass(getApplicationContext(), ViewActivity.class);
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
				prefsCache.edit()
						.putString(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode(""))).commit();
			} else {
				navIntent.setClass(getApplicationContext(), PlayActivity.class);
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
				navIntent.putExtra(StringDecoder.decode(""),
						getIntent().getStringExtra(StringDecoder.decode("")));
			}
		} else {
			navIntent.setClass(getApplicationContext(), DownloadAflamActivity.class);
			navIntent.putExtra(StringDecoder.decode(""),
					getIntent().getStringExtra(StringDecoder.decode("")));
			navIntent.putExtra(StringDecoder.decode(""), "");
		}
		// Reached only by the three forwarding branches; the target class was set by whichever
		// branch ran.
		startActivity(navIntent);
		finish();
	}
}
