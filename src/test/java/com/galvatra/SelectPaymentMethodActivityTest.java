/*
 * Tests of the payment choice screen. Each one seeds a wallet balance in "MyPrefslogin" and an
 * item count and total in "MyPrefsarrylist" before starting it. They check that only the wallet
 * choice shows the wallet split, that a wallet short of the total is turned away, and that the two
 * cancel paths behave differently.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.example.utills.DataBaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectPaymentMethodActivityTest extends AppTest {

	/**
	 * The preferences are written before start so the screen starts with these values; the item
	 * count is fixed at "1".
	 */
	static SelectPaymentMethodActivity open(String wallet, String total) {
		prefs("MyPrefslogin").edit().putString("wallet", wallet).commit();
		prefs("MyPrefsarrylist").edit().putString("nameKey", "1").putString("totalKey", total).commit();
		return start(SelectPaymentMethodActivity.class);
	}

	/**
	 * Reads the status line under the wallet choice.
	 */
	static String proceeding(SelectPaymentMethodActivity screen) {
		return text(screen.getWindow().getDecorView(), R.id.wallet_proceding_txt);
	}

	@Test
	public void eachChoiceShowsOrHidesTheWalletSplit() {
		SelectPaymentMethodActivity screen = open("500", "200");
		View split = screen.findViewById(R.id.wallet_amt_lin);
		tap(screen, R.id.wallet_img);
		assertTrue(((RadioButton) screen.findViewById(R.id.radio_wallet)).isChecked());
		assertEquals(View.VISIBLE, split.getVisibility());
		// With a wallet of 500 and a total of 200, this shows 300.0, the difference as a decimal,
		// while the ordered amount keeps the total's own text.
		assertEquals("300.0", text(split, R.id.wallet_amt_payable_txt));
		assertEquals("200", text(split, R.id.wallet_ordered_amt_txt));
		assertEquals("Please Click Go For Payment Button To Proceed", proceeding(screen));

		// Images and radios are paired by index: tapping each image must check its radio and hide
		// the split again.
		int[] images = { R.id.payumoney_img, R.id.paytm_img, R.id.cod_image };
		int[] radios = { R.id.radio_online, R.id.radio_paytm, R.id.radio_cod };
		for (int i = 0; i < images.length; i++) {
			tap(screen, images[i]);
			assertTrue(((RadioButton) screen.findViewById(radios[i])).isChecked());
			assertEquals(View.GONE, split.getVisibility());
		}
	}

	@Test
	public void aWalletShortOfTheTotalAsksForAnotherPayment() {
		SelectPaymentMethodActivity screen = open("100", "200");
		tap(screen, R.id.radio_wallet);
		// A wallet of 100 against a total of 200 gives the refusal text on the status line.
		assertEquals("Sorry,Please Use Payment Option To proceed.", proceeding(screen));
		tap(screen, R.id.button_go_to_payment);
		// The toast's text differs from the status line by its final period.
		assertEquals("Sorry,Please Use Payment Option To proceed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancellingTheOrderGoesToMainAndBackClearsTheCart() {
		// One cart row is inserted so that whether the cart gets cleared can be seen.
		new DataBaseHelper(context()).insertCartItem("Veg Manchurian", "100", "1", "1");
		SelectPaymentMethodActivity screen = open("0", "100");
		screen.onBackPressed();
		// Runs the main looper so the confirmation dialog is showing before it is checked.
		idle();
		assertAlert("Do you want to cancel Order ?");
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Main.class, opened(screen));
		// Confirming after the system back opens Main but leaves the cart row in place.
		assertEquals(1, new DataBaseHelper(context()).getAllCarts().size());

		// Confirming from the header back button also empties the cart, sets the count and total
		// to "0" and sets nameKey2 to "delete".
		tap(screen, R.id.activity_select_payment_back);
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Main.class, opened(screen));
		assertEquals(0, new DataBaseHelper(context()).getAllCarts().size());
		assertEquals("0", prefs("MyPrefsarrylist").getString("nameKey", ""));
		assertEquals("0", prefs("MyPrefsarrylist").getString("totalKey", ""));
		assertEquals("delete", prefs("MyPrefs").getString("nameKey2", ""));
	}
}
