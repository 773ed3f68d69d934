/*
 * A manual driver built on Robolectric. System properties become a scan and a Wi-Fi state; start()
 * hands them to the WifiManager and ConnectivityManager shadows and only then builds the launcher
 * activity. run() prints each list row and any toast. When a row matches tap, the intent recorded
 * by the click is built as an Animation and run for 9.5 s; its texts and dialog are printed and
 * the copy button is pressed. network, start, open and row are shared with the tests.
 */
package com.selrerio.wifi.prank.hacker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here, and plays the device's and the user's part:
 * mvn test -Dtest=RunApp -Dscan=Home:-55,Cafe:-95 -Dconnected=true -Dtap=Home
 * scan holds SSID:level pairs (none: the radio has no scan), tap names the row to tap. The plain
 * test run leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		List<ScanResult> scan = null;
		// A missing or empty property leaves scan null, and setScanResults receives that null
		// unchanged.
		if (!System.getProperty("scan", "").isEmpty()) {
			scan = new ArrayList<ScanResult>();
			for (String pair : System.getProperty("scan").split(",")) {
				// The split is at the last colon, so "a:b:-55" gives SSID "a:b" and level -55; a
				// pair without a colon throws StringIndexOutOfBoundsException.
				int colon = pair.lastIndexOf(':');
				scan.add(network(pair.substring(0, colon), Integer.parseInt(pair.substring(colon + 1))));
			}
		}
		// True only when the property reads "true", ignoring case; an unset property means
		// disconnected.
		Activity list = start(Boolean.getBoolean("connected"), scan);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		int tapped = -1;
		for (int i = 0; i < listView.getCount(); i++) {
			System.out.println("row " + i + ": " + row(listView, i));
			// With tap unset the property is null and no row matches; if several rows match, the
			// last one is tapped.
			if (listView.getItemAtPosition(i).equals(System.getProperty("tap"))) {
				tapped = i;
			}
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (tapped < 0) {
			return;
		}
		shadowOf(listView).performItemClick(tapped);
		// Robolectric only records the intent the click starts, so it is built here as a real
		// activity.
		Activity animation = open(shadowOf(list).getNextStartedActivity());
		// 9.5 s is when AnimationTest first sees the dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
		for (int id : new int[] { R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4 }) {
			System.out.println(((TextView) animation.findViewById(id)).getText());
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) animation.getSystemService(Context.CLIPBOARD_SERVICE);
		System.out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
	}

	static ScanResult network(String ssid, int level) {
		// BSSID and capabilities are empty; only SSID and level vary.
		return ShadowScanResult.newInstance(ssid, "", "", level, 2412);
	}

	/** Gives the radio its scan and Wi-Fi state, then starts the manifest's launcher activity. */
	static Activity start(boolean connected, List<ScanResult> scan) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(scan);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, connected
						? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static Activity open(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** The row's SSID and the name of its icon. */
	static String row(ListView listView, int position) {
		// No view is passed for reuse, so the row is read as the adapter produces it for this
		// position.
		View row = listView.getAdapter().getView(position, null, listView);
		Drawable icon = ((ImageView) row.findViewById(R.id.imageView1)).getDrawable();
		// A row with SSID Home and drawable R.drawable.icon3 reads "Home icon3"; a row with no
		// drawable reads "none" in place of the icon name.
		return ((TextView) row.findViewById(R.id.nameOfWifi)).getText() + " " + (icon == null ? "none"
				: listView.getResources().getResourceEntryName(shadowOf(icon).getCreatedFromResId()));
	}
}
