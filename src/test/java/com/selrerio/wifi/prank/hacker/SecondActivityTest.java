/*
 * Tests of SecondActivity, the launcher list, built on RunApp's helpers, with each row compared as
 * its SSID plus icon name. They cover the icon chosen for a level, the Wi-Fi-off toast, a tap that
 * starts Animation at once or only after an interstitial closes, and both screens loading their
 * ads with one shared request.
 */
package com.selrerio.wifi.prank.hacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/** Starts the launcher activity on a scan of networks named after their levels. */
	private static SecondActivity start(boolean connected, int... levels) throws Exception {
		List<ScanResult> scan = new ArrayList<ScanResult>();
		for (int level : levels) {
			// Each SSID is the level's decimal text, so a row reads like "-60 icon3".
			scan.add(RunApp.network("" + level, level));
		}
		return (SecondActivity) RunApp.start(connected, scan);
	}

	private static List<String> rows(SecondActivity activity) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < activity.listView.getCount(); i++) {
			rows.add(RunApp.row(activity.listView, i));
		}
		return rows;
	}

	@Test
	public void launcherListsEveryScanResultWithItsIconWhenConnected() throws Exception {
		SecondActivity activity = (SecondActivity) RunApp.start(true, Arrays.asList(
				RunApp.network("Home", -55), RunApp.network("", -80), RunApp.network("Home", -30)));
		// Duplicate SSIDs stay as separate rows, and an empty SSID gives a row that starts with a
		// space.
		assertEquals(Arrays.asList("Home icon3", " icon1", "Home icon4"), rows(activity));
	}

	@Test
	public void levelPicksIconAtTheEdgesOfItsRangeWhenNotConnected() throws Exception {
		// Levels sit on both sides of each band edge: 0 to -20 gives icon5 and -91 to -100 gives
		// icon0, while -101 or 1 gets no icon.
		assertEquals(Arrays.asList("0 icon5", "-20 icon5", "-21 icon4", "-60 icon3", "-61 icon2",
				"-90 icon1", "-91 icon0", "-100 icon0", "-101 none", "1 none"),
				rows(start(false, 0, -20, -21, -60, -61, -90, -91, -100, -101, 1)));
	}

	@Test
	public void wifiOffShowsToastAndEmptyList() throws Exception {
		// A null scan means the radio has none, which gives a toast and no rows.
		SecondActivity activity = (SecondActivity) RunApp.start(false, null);
		assertEquals("Turn On Your Wi-Fi. . .!!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.listView.getCount());
	}

	@Test
	public void tapOpensAnimationWithTheSsidAtOnceWithoutAnAd() throws Exception {
		SecondActivity activity = start(false, -55, -80);
		shadowOf(activity.listView).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Animation.class.getName(), intent.getComponent().getClassName());
		// Position 1 holds the -80 network, whose SSID goes out as the Value extra.
		assertEquals("-80", intent.getStringExtra("Value"));
	}

	@Test
	public void tapWithLoadedInterstitialOpensAnimationWhenTheAdCloses() throws Exception {
		SecondActivity activity = start(false, -55, -80);
		final List<AdListener> listeners = new ArrayList<AdListener>();
		// The ad is replaced after setup, so the one the activity loaded is gone and this one
		// reports loaded until loadAd is called again.
		ReflectionHelpers.setField(activity, "mInterstitialAd", new InterstitialAd(activity) {
			boolean loaded = true;

			@Override
			public boolean isLoaded() {
				return loaded;
			}

			/** The load that follows show() is not ready yet. */
			@Override
			public void loadAd(AdRequest request) {
				loaded = false;
			}

			@Override
			public void setAdListener(AdListener listener) {
				// Only listeners set after the swap are collected; closing the first of them is
				// what starts Animation here.
				listeners.add(listener);
			}
		});
		shadowOf(activity.listView).performItemClick(0);
		// Nothing starts while the ad is up.
		assertNull(shadowOf(activity).getNextStartedActivity());
		listeners.get(0).onAdClosed();
		assertEquals("-55", shadowOf(activity).getNextStartedActivity().getStringExtra("Value"));
	}

	private static void assertAdsRequested(Activity activity, String interstitialField) {
		Object interstitial = ReflectionHelpers.getField(activity, interstitialField);
		// request and adUnitId are package-private fields of the ad classes, read by reflection.
		Object request = ReflectionHelpers.getField(interstitial, "request");
		assertNotNull(request);
		// The banner and the interstitial must hold the very same AdRequest object.
		assertSame(request, ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
		// Both screens are expected to use the interstitial_home unit.
		assertEquals(activity.getString(R.string.interstitial_home), ReflectionHelpers.getField(interstitial, "adUnitId"));
	}

	@Test
	public void bothScreensRequestBannerAndInterstitial() throws Exception {
		SecondActivity activity = start(false);
		assertAdsRequested(activity, "mInterstitialAd");
		// Animation is opened with no Value extra, only to check its ads.
		assertAdsRequested(RunApp.open(new Intent(activity, Animation.class)), "interstitial");
	}
}
