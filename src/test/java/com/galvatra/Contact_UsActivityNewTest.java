/*
 * Steps through the contact form's checks in order (name, email, email format, subject, message),
 * each stopping the submit with its own alert, then checks that a complete form confirms with a
 * toast and finishes.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Contact_UsActivityNewTest extends AppTest {

	@Test
	public void eachEmptyFieldShowsItsMessageThenTheContactIsSaved() {
		Contact_UsActivityNew screen = start(Contact_UsActivityNew.class);
		tap(screen, R.id.button_inquiry_contact_us);
		assertAlert("Please Enter Name.");
		type(screen, R.id.edit_name_contact_us, "Asha");
		tap(screen, R.id.button_inquiry_contact_us);
		assertAlert("Please Enter Email.");
		// An address with nothing after the @ fails the format check.
		type(screen, R.id.edit_email_contact_us, "asha@");
		tap(screen, R.id.button_inquiry_contact_us);
		assertAlert("Please Enter Correct Email Address.");
		type(screen, R.id.edit_email_contact_us, "Asha@Mail-1.example.co.in");
		tap(screen, R.id.button_inquiry_contact_us);
		assertAlert("Please Enter Subject.");
		type(screen, R.id.edit_sub_contact_us, "Order");
		tap(screen, R.id.button_inquiry_contact_us);
		assertAlert("Please Enter Message.");
		// After a failed check the screen stays open.
		assertTrue(!screen.isFinishing());

		type(screen, R.id.editmsg_contact_us, "Late delivery");
		tap(screen, R.id.button_inquiry_contact_us);
		assertEquals("Your Contact is Saved Successfully,We Will Contact You Soon.", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
