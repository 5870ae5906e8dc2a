/*
 * Opens the categories screen for a menu name and checks its header, grid items and images, that
 * an item opens the basket, and how leaving behaves with and without items in the cart.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.example.utills.DataBaseHelper;

import org.junit.Test;

public class CategoriesActivityTest extends AppTest {

	static CategoriesActivity open(String menu) {
		// The menu name goes under the "menu_name" extra, as Main.openMenu sends it.
		return start(CategoriesActivity.class, new Intent(context(), CategoriesActivity.class).putExtra("menu_name", menu));
	}

	@Test
	public void showsTheThreeItemsAndAnItemOpensTheBasket() {
		freshCart();
		CategoriesActivity categories = open("Salad");
		View header = categories.findViewById(R.id.header_categories);
		assertEquals("Salad", text(header, R.id.textheader));
		GridView grid = categories.findViewById(R.id.gridview);
		assertEquals(3, grid.getCount());
		// Builds the grid cell directly from the adapter, so the check does not wait for layout.
		View second = grid.getAdapter().getView(1, null, grid);
		assertEquals("Chilli Cottage Cheese", text(second, R.id.textcot_item));
		assertEquals("110", text(second, R.id.textcot_item_price));
		// The cell's background is compared by the drawable resource it was built from.
		assertEquals(R.drawable.veg_manchurian,
				shadowOf(second.findViewById(R.id.imagecote_item).getBackground()).getCreatedFromResId());

		tap(second);
		assertEquals(BasketActivity.class, opened(categories));
		// With an empty cart back finishes at once.
		tap(header.findViewById(R.id.imageback));
		assertTrue(categories.isFinishing());
	}

	@Test
	public void backWithItemsAsksAndYesEmptiesTheCart() {
		// A count of "1" with one matching cart row stands for an item already in the cart.
		prefs("MyPrefsarrylist").edit().putString("nameKey", "1").putString("totalKey", "110").commit();
		new DataBaseHelper(context()).insertCartItem("Chilli Cottage Cheese", "110", "2", "1");
		CategoriesActivity categories = open("Salad");
		tap(categories.findViewById(R.id.header_categories).findViewById(R.id.imageback));
		// With items in the cart, back first asks and leaves the screen open.
		assertAlert("Do You Want To Remove Items From Cart.");
		assertTrue(!categories.isFinishing());

		// Yes finishes the screen, zeroes the count, empties the cart table and sets nameKey2 in
		// "MyPrefs" to "delete".
		alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(categories.isFinishing());
		assertEquals("0", prefs("MyPrefsarrylist").getString("nameKey", ""));
		assertEquals(0, new DataBaseHelper(context()).getAllCarts().size());
		assertEquals("delete", prefs("MyPrefs").getString("nameKey2", ""));

		prefs("MyPrefsarrylist").edit().putString("nameKey", "2").commit();
		// Opening the screen again with a nonzero count resets the count to "0" and sets nameKey2
		// to "donot delete".
		open("Salad");
		assertEquals("0", prefs("MyPrefsarrylist").getString("nameKey", ""));
		assertEquals("donot delete", prefs("MyPrefs").getString("nameKey2", ""));
	}
}
