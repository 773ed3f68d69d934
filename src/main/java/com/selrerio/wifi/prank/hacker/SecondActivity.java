/*
 * Lists nearby Wi-Fi networks and opens Animation for the one that is tapped. onCreate loads ads,
 * fills wifiList and singalLevels through getCurrentSsid, then passes both lists to CustomAdapter.
 * Each scan result adds one entry to each list, so index i in both refers to the same network. A
 * tap shows the interstitial if it is loaded and starts Animation only when the ad closes;
 * otherwise Animation starts at once. The chosen SSID is passed in the "Value" extra.
 */
package com.selrerio.wifi.prank.hacker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends Activity implements AdapterView.OnItemClickListener {
	ListView listView;
	int level;

	/**
	 * Parallel to wifiList; the two lists only ever grow together.
	 */
	List<bean> singalLevels;

	public List<String> wifiList;

	int images[] = { R.drawable.icon0, R.drawable.icon1, R.drawable.icon2,
			R.drawable.icon3, R.drawable.icon4, R.drawable.icon5

	};

	List<ScanResult> results;
	AdRequest adRequest;
	
	AdView mAdView;


	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		listView = findViewById(R.id.listView1);

		 mAdView = findViewById(R.id.adView);

		 adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_home));

		mInterstitialAd.loadAd(adRequest);
		wifiList = new ArrayList<String>();
		singalLevels = new ArrayList<bean>();

		listView.setOnItemClickListener(this);
		// Fills both lists before the adapter is created, so the list shows every scanned entry
		// when it is first drawn.
		getCurrentSsid(this);

		CustomAdapter adapter = new CustomAdapter(SecondActivity.this,
				wifiList, images, singalLevels);
		listView.setAdapter(adapter);
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		final String val = wifiList.get(position);
		// Read before showInterstitial(), which starts the next load as soon as it shows the ad.
		boolean adReady = mInterstitialAd != null && mInterstitialAd.isLoaded();
		
		showInterstitial();

		if (adReady) {

			// Set after show(), replacing any earlier listener, so the SSID passed to Animation is
			// the one from this tap.
			mInterstitialAd.setAdListener(new OpenAnimationListener(val));

		} else {
			Intent intent = new Intent(SecondActivity.this, Animation.class);
			intent.putExtra("Value", val);

			startActivity(intent);

		}

	}

	public void showInterstitial() {

		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// Requests the next ad right after showing one.
			mInterstitialAd.loadAd(adRequest);
		} else {
			mInterstitialAd.loadAd(adRequest);
		}
	}

	
	/**
	 * Overridden without calling super, so nothing is written into outState.
	 */
	protected void onSaveInstanceState(Bundle outState) {
	}
	
	protected void onStop() {
		super.onStop();
		// Starts a new interstitial load each time the screen leaves the foreground.
		mInterstitialAd.loadAd(adRequest);
	}
	

	/**
	 * Carries the tapped SSID until the ad closes, then starts Animation with it.
	 */
	private class OpenAnimationListener extends AdListener {
		private final String value;

		OpenAnimationListener(String value) {
			this.value = value;
		}

		public void onAdClosed() {
			super.onAdClosed();

			Intent intent = new Intent(SecondActivity.this, Animation.class);
			intent.putExtra("Value", value);

			startActivity(intent);

		}
	}

	/**
	 * Adds one SSID and one bean for each entry returned by getScanResults(). The connection info
	 * is read, but its SSID is not kept, and both branches of the connected check add the same
	 * scan entries.
	 */
	public void getCurrentSsid(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		
		// An exception anywhere in this block goes to the catch. It repeats the scan loop if
		// networkInfo reports connected and shows a toast otherwise, and any entries added before
		// the exception stay in the lists.
		try {
			if (networkInfo.isConnected()) {

				if (info != null)
				{
					if (!info.getSSID().equals("")) {
						info.getSSID();
					}

				}
				 info = wifiManager.getConnectionInfo();
				for (ScanResult result : wifiManager.getScanResults()) {
					wifiList.add(result.SSID);
					// Signal strength in dBm. This field is overwritten on each pass, so only the
					// bean keeps each value.
					level = result.level;
					bean bean = new bean();
					// getting singnal strength...
					bean.setLevel(level);
					singalLevels.add(bean);
				}
			} else {
				for (ScanResult result : wifiManager.getScanResults()) {
					wifiList.add(result.SSID);
					level = result.level;
					bean bean = new bean();
					// getting singnal strength...
					bean.setLevel(level);
					singalLevels.add(bean);
				}
			}
		} catch (Exception e) {
			{
				if (networkInfo.isConnected()) {
					for (ScanResult result : wifiManager.getScanResults()) {
						wifiList.add(result.SSID);
						level = result.level;
						bean bean = new bean();
						// getting singnal strength...
						bean.setLevel(level);
						singalLevels.add(bean);

					}

				} else {
					Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_SHORT)
							.show();

				}

			}

		}

	}
}
