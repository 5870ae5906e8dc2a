/*
 * Checks that both the verify control and the timing control of the code screen open the profile.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MobileVarificationProcessingTest extends AppTest {

	@Test
	public void verifyAndTimingOpenTheProfile() {
		MobileVarificationProcessing screen = start(MobileVarificationProcessing.class);
		tap(screen, R.id.varify_otp);
		assertEquals(MyProfile.class, opened(screen));
		tap(screen, R.id.timing_show);
		// Each call to opened sees only the newest start, so the second check is not satisfied by
		// the first tap.
		assertEquals(MyProfile.class, opened(screen));
	}
}
