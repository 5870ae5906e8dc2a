/*
 * Checks that tapping the address row opens the booking screen.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeleveryAddressActivityTest extends AppTest {

	@Test
	public void theAddressOpensBookNow() {
		DeleveryAddressActivity screen = start(DeleveryAddressActivity.class);
		tap(screen, R.id.ll_del_address11);
		assertEquals(BookNowActivity.class, opened(screen));
	}
}
