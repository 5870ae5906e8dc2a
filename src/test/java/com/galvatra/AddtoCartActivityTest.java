/*
 * Drives the cart screen over cart rows written straight to the database, checking the total text,
 * the count and total kept in "MyPrefsarrylist", and where Place Order leads for each login state.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import com.example.utills.DataBaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddtoCartActivityTest extends AppTest {

	@Test
	public void quantitiesMoveTheTotalAndARowAtZeroLeaves() {
		DataBaseHelper cart = new DataBaseHelper(context());
		cart.insertCartItem("Veg Manchurian", "100", "1", "1");
		cart.insertCartItem("Chilli Cottage Cheese", "110", "2", "2");
		prefs("MyPrefsarrylist").edit().putString("nameKey", "2").commit();
		AddtoCartActivity screen = start(AddtoCartActivity.class);
		View decor = screen.getWindow().getDecorView();
		ListView list = screen.findViewById(R.id.listView_cart);
		// Veg Manchurian 100 × 1 plus Chilli Cottage Cheese 110 × 2 gives 100 + 220 = 320.
		assertEquals("Total 320.0 Rs.", text(decor, R.id.add_to_cart_total2));

		tap(row(list, 0).findViewById(R.id.text_atc_up));
		assertEquals("2", text(row(list, 0), R.id.text_atc_incremented));
		// Quantity 2 on the first row: 200 + 220 = 420.
		assertEquals("Total 420.0 Rs.", text(decor, R.id.add_to_cart_total2));
		tap(row(list, 1).findViewById(R.id.text_atc_down));
		// The second row drops to 1: 200 + 110 = 310.
		assertEquals("Total 310.0 Rs.", text(decor, R.id.add_to_cart_total2));
		tap(row(list, 1).findViewById(R.id.text_atc_down));
		// Going down from 1 takes the row out of the list, the cart table and the saved count,
		// leaving 200 from the first row alone.
		assertEquals(1, list.getCount());
		assertEquals("Total 200.0 Rs.", text(decor, R.id.add_to_cart_total2));
		assertEquals("1", prefs("MyPrefsarrylist").getString("nameKey", ""));
		assertEquals("200.0", prefs("MyPrefsarrylist").getString("totalKey", ""));
		assertEquals(1, cart.getAllCarts().size());
		// the rows rebuilt after the removal keep the quantities set on this screen
		assertEquals("2", text(row(list, 0), R.id.text_atc_incremented));
		tap(row(list, 0).findViewById(R.id.text_atc_up));
		assertEquals("3", text(row(list, 0), R.id.text_atc_incremented));
		// Quantity 3 at 100 gives 300, and the new quantity is written back to the cart table.
		assertEquals("Total 300.0 Rs.", text(decor, R.id.add_to_cart_total2));
		assertEquals("3", cart.getAllCarts().get(0).getFood_quantity());
	}

	@Test
	public void placeOrderGoesByLoginState() {
		new DataBaseHelper(context()).insertCartItem("Veg Manchurian", "100", "1", "1");
		AddtoCartActivity screen = start(AddtoCartActivity.class);
		// Logged out, Place Order opens phone verification and records "addtocart" under "from" in
		// "MyPrefs".
		tap(screen, R.id.place_order_addtocart);
		assertEquals(MobileVarification.class, opened(screen));
		assertEquals("addtocart", prefs("MyPrefs").getString("from", ""));

		prefs("MyPrefs").edit().putString("login", "yes").commit();
		tap(screen, R.id.place_order_addtocart);
		// Logged in but with no saved name, the profile screen comes next; once a name is saved,
		// booking opens.
		assertEquals(MyProfile.class, opened(screen));
		prefs("MyPrefs").edit().putString("nameKey", "Asha").commit();
		tap(screen, R.id.place_order_addtocart);
		assertEquals(BookNowActivity.class, opened(screen));

		new DataBaseHelper(context()).removeAll();
		AddtoCartActivity empty = start(AddtoCartActivity.class);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_norecord_addtocart).getVisibility());
		// With an empty cart the no-record view shows and Place Order only raises a toast.
		tap(empty, R.id.place_order_addtocart);
		assertEquals("Please select item in cart", ShadowToast.getTextOfLatestToast());
		assertNull(opened(empty));
	}
}
