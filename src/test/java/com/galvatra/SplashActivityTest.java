/*
 * One test of the splash screen. Starting it at once resets the cart count and total in
 * "MyPrefsarrylist" to "0" and sets nameKey2 to "delete". It opens nothing until three seconds of
 * main-looper time pass, then opens Main, finishes and leaves the cart table empty.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.utills.DataBaseHelper;

import java.time.Duration;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

	@Test
	public void opensMainAfterThreeSecondsWithTheCartEmptied() {
		new DataBaseHelper(context()).insertCartItem("Veg Manchurian", "100", "1", "2");
		prefs("MyPrefsarrylist").edit().putString("nameKey", "3").putString("totalKey", "300.0").commit();

		SplashActivity splash = start(SplashActivity.class);
		assertEquals("0", prefs("MyPrefsarrylist").getString("nameKey", ""));
		assertEquals("0", prefs("MyPrefsarrylist").getString("totalKey", ""));
		assertEquals("delete", prefs("MyPrefs").getString("nameKey2", ""));
		// Nothing has opened yet because the move to Main waits on the looper clock.
		assertNull(opened(splash));

		// Advances the paused main looper's clock by three seconds, running whatever was posted
		// for that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(Main.class, opened(splash));
		assertTrue(splash.isFinishing());
		// The row inserted at the start is gone by now.
		assertEquals(0, new DataBaseHelper(context()).numberOfRows());
	}
}
