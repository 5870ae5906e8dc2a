/*
 * Checks that phone verification rejects an empty or non-numeric number with an alert and no
 * login, and that a valid number saves it, marks the user logged in and clears the saved name.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MobileVarificationTest extends AppTest {

	@Test
	public void anEmptyNumberAlertsAndANumberLogsIn() {
		MobileVarification screen = start(MobileVarification.class);
		tap(screen, R.id.varify_va);
		assertAlert("Please Enter Phone no.");
		assertNull(opened(screen));
		type(screen, R.id.mobile_mv, "abc");
		tap(screen, R.id.varify_va);
		assertAlert("Please Enter Valid Phone no.");
		assertNull(opened(screen));
		// A rejected number leaves "login" unset.
		assertEquals("", prefs("MyPrefs").getString("login", ""));

		prefs("MyPrefs").edit().putString("nameKey", "Asha").commit();
		type(screen, R.id.mobile_mv, "5550100123");
		tap(screen, R.id.varify_va);
		assertEquals(MyProfile.class, opened(screen));
		assertEquals("5550100123", prefs("MyPrefs").getString("phoneKey", ""));
		assertEquals("yes", prefs("MyPrefs").getString("login", ""));
		// The default passed is null, so this passes only if nameKey is stored as "", not removed.
		assertEquals("", prefs("MyPrefs").getString("nameKey", null));
	}
}
