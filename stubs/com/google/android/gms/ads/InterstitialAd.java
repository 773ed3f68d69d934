// Stand-in for the ad SDK, which no reachable registry serves: there is no ad server, so no ad ever
// loads, isLoaded() answers false, show() shows nothing and no listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	String adUnitId;
	AdRequest request;

	/**
	 * The context is dropped here, while the SDK's interstitial keeps it in order to show its ad.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	/**
	 * The listener is discarded, whereas the SDK stores it and calls it when the ad loads, opens
	 * and closes.
	 */
	public void setAdListener(AdListener listener) {
	}
}
