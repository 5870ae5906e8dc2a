/*
 * Checks the basket screen's item selection against the count and total on screen, the saved total
 * and the cart table, and that checkout needs at least one selected item.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import com.example.Entity.SubCategoryEntity;
import com.example.utills.DataBaseHelper;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BasketActivityTest extends AppTest {

	/**
	 * A tap on the row's add control toggles that item in and out of the cart.
	 */
	static void select(ListView list, int i) {
		tap(row(list, i).findViewById(R.id.add_cart_item_lin_com11));
	}

	@Test
	public void selectingAndDeselectingMovesTheCountTotalAndCart() {
		freshCart();
		ActivityController<BasketActivity> screen = Robolectric.buildActivity(BasketActivity.class).setup();
		BasketActivity basket = screen.get();
		View decor = basket.getWindow().getDecorView();
		ListView list = basket.findViewById(R.id.listView_basket);
		// The basket lists three items for the fresh cart.
		assertEquals(3, list.getCount());
		select(list, 0);
		select(list, 1);
		assertEquals("2", text(decor, R.id.text_add_to_cart));
		// Veg Manchurian at 100 plus Chilli Cottage Cheese at 110 gives 210.
		assertEquals("Total 210.0 Rs.", text(decor, R.id.tetete2));
		assertEquals(2, new DataBaseHelper(context()).getAllCarts().size());

		select(list, 1);
		assertEquals("1", text(decor, R.id.text_add_to_cart));
		// Taking the second item out leaves 100, which is also saved as "100.0" under totalKey.
		assertEquals("Total 100.0 Rs.", text(decor, R.id.tetete2));
		assertEquals("100.0", prefs("MyPrefsarrylist").getString("totalKey", ""));
		ArrayList<SubCategoryEntity> cart = new DataBaseHelper(context()).getAllCarts();
		assertEquals(1, cart.size());
		assertEquals("1", cart.get(0).getF_item_id());
		assertEquals("Veg Manchurian", cart.get(0).getFood_item());

		// Back on the screen, the item in the cart is still selected, so a tap takes it out.
		screen.pause().resume();
		select(list, 0);
		assertEquals("0", text(decor, R.id.text_add_to_cart));
		assertEquals("Total 0.0 Rs.", text(decor, R.id.tetete2));
		// The count and total fall to zero and the cart table is empty again.
		assertEquals(0, new DataBaseHelper(context()).getAllCarts().size());
	}

	@Test
	public void checkoutNeedsAnItem() {
		freshCart();
		BasketActivity basket = start(BasketActivity.class);
		tap(basket, R.id.checkout_basket2);
		// With nothing selected checkout only raises a toast and opens nothing.
		assertEquals("Please select item from cart", ShadowToast.getTextOfLatestToast());
		assertNull(opened(basket));

		// Any one selected item, here the third row, is enough for checkout to open the cart.
		select(basket.findViewById(R.id.listView_basket), 2);
		tap(basket, R.id.checkout_basket2);
		assertEquals(AddtoCartActivity.class, opened(basket));
	}
}
