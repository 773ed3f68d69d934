// Stand-in for the ad SDK, which no reachable registry serves: callbacks of an ad, doing nothing by default.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's AdListener has further callbacks.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
