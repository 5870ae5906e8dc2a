/*
 * Checks that the booking form, for each empty field in turn, shows that field's message and opens
 * nothing, and that a filled form opens payment.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BookNowActivityTest extends AppTest {

	/**
	 * FIELDS and MESSAGES are parallel arrays, in the order the form checks its fields.
	 */
	static final int[] FIELDS = { R.id.pd_name, R.id.pd_email, R.id.edit_contact, R.id.edit_House_No,
			R.id.edit_Locality, R.id.edit_location, R.id.edit_city, R.id.editAddress_Optional };
	static final String[] MESSAGES = { "Please Enter Name.", "Please Enter Email.", "Please Enter Phone Number.",
			"Please Enter Flat Number/House Number.", "Please Enter Area/Locality.", "Please Enter Location.",
			"Please Enter City.", "Please Enter Message." };

	@Test
	public void eachEmptyFieldShowsItsMessageThenPaymentOpens() {
		BookNowActivity screen = start(BookNowActivity.class);
		for (int i = 0; i < FIELDS.length; i++) {
			tap(screen, R.id.button_inquiry);
			assertAlert(MESSAGES[i]);
			assertNull(opened(screen));
			// Field 1 gets an email without a dot in its domain and field 2 a phone number; the
			// others take "x".
			type(screen, FIELDS[i], i == 1 ? "asha@example" : i == 2 ? "5550100123" : "x");
			if (i == 1) {
				tap(screen, R.id.button_inquiry);
				assertAlert("Please Enter Correct Email Address.");
				// Mixed case, a digit, a hyphen and several dotted parts must all pass the email
				// check.
				type(screen, FIELDS[i], "Asha@Mail-1.example.co.in");
			}
		}
		tap(screen, R.id.button_inquiry);
		assertEquals(SelectPaymentMethodActivity.class, opened(screen));
	}
}
