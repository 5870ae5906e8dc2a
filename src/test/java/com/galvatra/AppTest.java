/*
 * Base for the screen tests: runs them under Robolectric and gives short steps to start a screen,
 * tap views and list rows, type text, read text, and find the screen or alert that a step opened.
 * Most steps end by running the main looper, so work posted during a step is finished before the
 * test asserts.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the screen tests: start a screen, tap, and read what it opened or showed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs(String name) {
		return context().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** The cart state that the splash leaves behind. */
	static void freshCart() {
		// The count and total are stored as strings, both "0" for an empty cart.
		prefs("MyPrefsarrylist").edit().putString("nameKey", "0").putString("totalKey", "0").commit();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(context(), screen));
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start and resume, so it is on screen and laid
		// out.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs every task queued on the main looper so far.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(Activity activity, int id) {
		tap(activity.findViewById(id));
	}

	static void tap(View view) {
		view.performClick();
		idle();
	}

	/**
	 * Sets the text directly, with no key events and no idle.
	 */
	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Taps row i of a list as shown on screen. */
	static void tapRow(ListView list, int i) {
		idle();
		// List children exist only for visible rows, so the child index is the position minus the
		// first visible position.
		View row = list.getChildAt(i - list.getFirstVisiblePosition());
		// Goes through the list's item-click listener, as a real tap on that row would.
		list.performItemClick(row, i, list.getItemIdAtPosition(i));
		idle();
	}

	static View row(ListView list, int i) {
		// Idling first lets a list that has just changed lay out its rows before a child is read.
		idle();
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	/** The screen that the last tap opened, or null. */
	static Class<?> opened(Activity activity) {
		// Each started intent is returned only once, so a call sees only what was started after
		// the previous call; null means nothing was opened.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : classOf(next);
	}

	static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// Turns an intent naming no loadable class into a test failure.
			throw new AssertionError(e);
		}
	}

	static AlertDialog alert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void assertAlert(String message) {
		// Compares against the message of the most recently shown alert dialog.
		assertEquals(message, shadowOf(alert()).getMessage().toString());
	}
}
