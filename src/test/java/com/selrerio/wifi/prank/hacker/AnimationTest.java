/*
 * Robolectric tests that drive Animation by advancing the main looper's clock, measured from the
 * moment open() records. runTo takes times relative to that start, so calls within one run must
 * move forward. dialog() opens its own Animation and checks that the dialog appears at 9.5 s and
 * not a millisecond before; password() cuts the fixed prefix off the dialog's message. The tests
 * cover when each text appears, the copy button, and that each run draws a new password.
 */
package com.selrerio.wifi.prank.hacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	/**
	 * Uptime at the last open(); every runTo target is an offset from it.
	 */
	private long start;

	private Animation open() throws Exception {
		start = SystemClock.uptimeMillis();
		Context context = RuntimeEnvironment.getApplication();
		return (Animation) RunApp.open(new Intent(context, Animation.class).putExtra("Value", "Home"));
	}

	/** Runs the main looper until the given time after open(). */
	private void runTo(long millis) {
		// Idles only the gap still left: with start 100 and the clock at 600, runTo(1000) idles
		// 500 ms to reach 1100.
		looper.idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
	}

	private String text(Animation animation, int id) {
		return ((TextView) animation.findViewById(id)).getText().toString();
	}

	/** Runs a fresh Animation to 9.5 s and answers its dialog, which shows no earlier. */
	private AlertDialog dialog() throws Exception {
		// The latest dialog before this run, which may belong to an earlier run; comparing against
		// it shows exactly when this run's dialog appears.
		Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		open();
		runTo(9499);
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		runTo(9500);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(before, dialog);
		assertEquals("Notice", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private String password(AlertDialog dialog) {
		String message = shadowOf(dialog).getMessage().toString();
		// Base-32 digits are 0-9 and a-v, all inside this character class.
		assertTrue(message, message.matches("Password is : [0-9a-z]+"));
		return message.substring("Password is : ".length());
	}

	@Test
	public void scriptShowsEachTextOnTimeNamingTheNetwork() throws Exception {
		Animation animation = open();
		int[] ids = { R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4 };
		// Each view must still be empty one millisecond before its time and filled at it.
		long[] times = { 1000, 2000, 3500, 5500, 8000 };
		for (int i = 0; i < ids.length; i++) {
			runTo(times[i] - 1);
			assertEquals("", text(animation, ids[i]));
			runTo(times[i]);
			assertNotEquals("", text(animation, ids[i]));
		}
		assertTrue(text(animation, R.id.animation1).contains("Home"));
		assertTrue(text(animation, R.id.textView2).contains("Home"));
	}

	@Test
	public void copyPutsThePasswordOnTheClipboard() throws Exception {
		AlertDialog dialog = dialog();
		String pass = password(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click posted before the clipboard and the dialog are checked.
		looper.idle();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(pass, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void closeClosesTheDialogAndTheNextRunHasANewPassword() throws Exception {
		AlertDialog dialog = dialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		looper.idle();
		assertFalse(dialog.isShowing());
		// The first password is read before dialog() opens the second run; with 130 random bits a
		// match is practically impossible.
		assertNotEquals(password(dialog), password(dialog()));
	}
}
