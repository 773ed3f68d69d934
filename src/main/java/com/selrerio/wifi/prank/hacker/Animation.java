/*
 * Plays a timed sequence of text screens for the network name passed in the "Value" extra, then
 * shows a dialog with a password string. onCreate loads banner and interstitial ads, binds five
 * TextViews and posts six runnables on one Handler at 1, 2, 3.5, 5.5, 8 and 9.5 seconds. Each of
 * the first five runnables fills one TextView and scrolls the ScrollView to the bottom. The last
 * builds a dialog whose buttons show the interstitial if it is loaded, and Copy also puts the
 * string on the clipboard. onDestroy clears the handler queue so no pending step runs after the
 * screen closes.
 */
package com.selrerio.wifi.prank.hacker;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Animation extends ActionBarActivity {

	/**
	 * Each view gets its text from exactly one runnable, in order: animation1 is bound to
	 * R.id.animation1 and the other four to textView1 through textView4.
	 */
	TextView animation1, animation2, animation3, animation4, animation5;
	ScrollView scrollView;
	String wifiName;
	/**
	 * Replaced in onCreate, and every post goes to that new instance, so onDestroy clears the
	 * queue that actually holds the pending steps.
	 */
	Handler handler = new Handler();
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animation);
		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(Animation.this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getString(R.string.interstitial_home));

		// Locate the Banner Ad
		AdView adView = (AdView) this.findViewById(R.id.adView);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()

		// Add a test device to show Test Ads
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);

		// Load ads into the Interstitial Ads
		interstitial.loadAd(adRequest);

		// With no "Value" extra this is null, and the concatenations below then print "null" in
		// its place.
		wifiName = getIntent().getStringExtra("Value");
		scrollView = (ScrollView) findViewById(R.id.scrollview1);
		animation1 = (TextView) findViewById(R.id.animation1);
		animation2 = (TextView) findViewById(R.id.textView1);
		animation3 = (TextView) findViewById(R.id.textView2);
		animation4 = (TextView) findViewById(R.id.textView3);
		animation5 = (TextView) findViewById(R.id.textView4);
		// Lets animation1 scroll its own text if it overflows its box.
		animation1.setMovementMethod(new ScrollingMovementMethod());
		handler = new Handler();
		// Every delay counts from this point, not from the previous step: AuthRunnable, for
		// example, fires 5.5 s after onCreate, which is 2 s after NetworksRunnable.
		handler.postDelayed(new WifiNameRunnable(), 1000);
		handler.postDelayed(new IntroRunnable(), 2000);
		handler.postDelayed(new NetworksRunnable(), 3500);
		handler.postDelayed(new AuthRunnable(), 5500);
		handler.postDelayed(new SuccessRunnable(), 8000);
		handler.postDelayed(new PasswordRunnable(), 9500);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A closed screen drops the steps still waiting, so none keeps it alive or opens the dialog
		// on it.
		handler.removeCallbacksAndMessages(null);
	}

	class PasswordRunnable implements Runnable {

		@Override
		public void run() {

			// Any exception while building or showing the dialog is swallowed, so the step ends
			// with no dialog and no message.
			try {

				// Generated once per run, so the text in the message and the value copied by
				// CopyListener are the same string.
				String pass = new SessionIdentifierGenerator().nextSessionId();
				AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
						Animation.this);
				alertDialog2.setTitle("Notice");
				alertDialog2.setMessage("Password is : " + pass);
				alertDialog2.setPositiveButton("Copy", new CopyListener(pass));
				alertDialog2.setNegativeButton("Close", new CloseListener());
				// Back and touches outside do nothing, so the user has to press one of the two
				// buttons, and both of them try the interstitial.
				alertDialog2.setCancelable(false);
				alertDialog2.show();
			} catch (Exception ex) {
			}
		}

		class CloseListener implements DialogInterface.OnClickListener {
			@SuppressWarnings("deprecation")
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				displayInterstitial();
			}
		}

		class CopyListener implements DialogInterface.OnClickListener {
			/**
			 * Holds the same string that the dialog message shows.
			 */
			private final String pass;

			CopyListener(String pass) {
				this.pass = pass;
			}

			@SuppressWarnings("deprecation")
			public void onClick(DialogInterface dialog, int which) {
				displayInterstitial();
				// Uses the deprecated android.content.ClipboardManager.setText, which the
				// SuppressWarnings annotation above covers.
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(pass);
			}
		}

	}

	private class WifiNameRunnable implements Runnable {
		@Override
		public void run() {

			animation1.setText("Loading  " + wifiName + ". . . . \n"
					+ " cracking wifi password. . . \n ");
			// Keeps the newest step in view after its text is set.
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	private class IntroRunnable implements Runnable {
		@Override
		public void run() {
			animation2
					.setText("Intro:WiFi Hacjer is an 802.11 Wep"
							+ "  and wpa-psk keys hacking program that can gain key once enough packed data have been captured. "
							+ "it has standrad implements of FMS attacking along with some optimitons of Karnof attackings,as well as pWT Attack ,making the attack so faster."
							+ "compare to other network Wpa-psk\n fi and can make 002.131a 402.15ff "
							+ "and c02.11dd server speed. the code runs under android and iphone: the androd packed is rfgg  dfdf0088  ffdf9977 dfdooiu98  "
							+ "Versions and oiii of ssrjjo554  454555988jj "
							+ "ohter versions for android. /n  zerz Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2 \n "
							+ "vggjf-ng -0 101 -xx \n"
							+ " lfdd34ay-ng -1 20 \n "
							+ "getting versions rnctes532 \n "
							+ "Getting WIFI request started-wifi \n"
							+ " Getting Wifi Key on pin \n "
							+ "Loading  network response Wifi Hacker ");
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	private class NetworksRunnable implements Runnable {
		@Override
		public void run() {
			animation3
					.setText("Loading Networks Packets \n"
							+ " processing IGmp singal. . . . \n"
							+ " gfg3-kjj-988 dfd t4 -g  \n \n "
							+ "Specifing Network strength. . . . \n "
							+ " signals-d/databax/wifi/networks holes get out.cav "
							+ "/n st-k started getting signal \n reply -0 0 -a rb0 /n reply +1 0 -f "
							+ wifiName
							+ "\n Loading Passwords on server speed...\\ ");
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	private class AuthRunnable implements Runnable {
		@Override
		public void run() {
			animation4
					.setText("Loading WiFi \n getting Authentication response on server \n Association Successfull Cracking \n Working Data . . .  ");
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	private class SuccessRunnable implements Runnable {
		@Override
		public void run() {

			animation5
					.setText("Congratulations. . .!! \n ipconfig DkREo980 internet working \n ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) ");
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);

		}
	}

	// call the interstitial ads....

	public void displayInterstitial() {

		// If the ad has not finished loading, the button press shows nothing, and no new load is
		// requested from here.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
