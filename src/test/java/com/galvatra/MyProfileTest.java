/*
 * Robolectric tests of the profile screen. Each rejected input is typed, saved, and checked for
 * its alert and for no activity having opened. Accepted input is checked in the "MyPrefs"
 * preferences, along with a toast and the screen finishing. A second test seeds a stored phone and
 * a "from" of "addtocart", then checks that the phone field is hidden, the stored number is shown
 * and saving opens BookNowActivity.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyProfileTest extends AppTest {

	/**
	 * Fills all three fields and taps save, then expects the given alert and no started activity,
	 * so it suits only input that should be refused.
	 */
	static void save(MyProfile screen, String name, String mail, String mobile, String message) {
		type(screen, R.id.mf_name, name);
		type(screen, R.id.mf_mail, mail);
		type(screen, R.id.mf_mobile, mobile);
		tap(screen, R.id.save_profile);
		assertAlert(message);
		assertNull(opened(screen));
	}

	@Test
	public void eachFieldCheckShowsItsMessageAndGoodInputIsSaved() {
		prefs("MyPrefs").edit().putString("nameKey", "Ada").commit();
		MyProfile screen = start(MyProfile.class);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.mf_mobile).getVisibility());
		save(screen, "", "asha@example.com", "09876543210", "Please Enter Your Name.");
		save(screen, "Asha", "", "09876543210", "Please Enter Email.");
		save(screen, "Asha", "asha@example", "09876543210", "Please Enter Valid Email.");
		save(screen, "Asha", "asha@example.com", "", "Please Enter Phone No.");
		// This ten-digit number is refused, where the eleven-digit one starting with 0 passes.
		save(screen, "Asha", "asha@example.com", "9876543210", "Please Enter Valid Phone No.");

		// The name is not typed again, so it keeps "Asha" from the last save() call, which is why
		// the seeded "Ada" ends up replaced.
		type(screen, R.id.mf_mail, "Asha@Mail-1.example.co.in");
		type(screen, R.id.mf_mobile, "09876543210");
		tap(screen, R.id.save_profile);
		assertEquals("Asha", prefs("MyPrefs").getString("nameKey", ""));
		assertEquals("Asha@Mail-1.example.co.in", prefs("MyPrefs").getString("emailKey", ""));
		assertEquals("09876543210", prefs("MyPrefs").getString("phoneKey", ""));
		assertEquals("Your Information is Successfully Saved !", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aStoredPhoneIsShownAndFromGoesOnToBookNow() {
		prefs("MyPrefs").edit().putString("phoneKey", "5550100123").putString("from", "addtocart").commit();
		MyProfile screen = start(MyProfile.class);
		assertEquals("5550100123", text(screen.getWindow().getDecorView(), R.id.mp_mobile));
		assertEquals(View.GONE, screen.findViewById(R.id.mf_mobile).getVisibility());
		// No phone is typed because that field is gone, and the stored number must survive the
		// save unchanged.
		type(screen, R.id.mf_name, "Asha");
		type(screen, R.id.mf_mail, "asha@example.com");
		tap(screen, R.id.save_profile);
		assertEquals(BookNowActivity.class, opened(screen));
		assertEquals("5550100123", prefs("MyPrefs").getString("phoneKey", ""));
	}
}
