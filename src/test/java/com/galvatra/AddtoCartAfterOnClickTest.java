/*
 * Starts the item detail screen with a serialized item under the "obj" extra and checks the header
 * shows its name and the basket control opens the cart.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.Entity.SubCategoryEntity;

import org.junit.Test;

public class AddtoCartAfterOnClickTest extends AppTest {

	@Test
	public void showsTheItemAndItsBasketOpensTheCart() {
		// Only the food name is set; the header reads nothing else.
		SubCategoryEntity item = new SubCategoryEntity();
		item.setFood_item("Veg Manchurian");
		AddtoCartAfterOnClick screen = start(AddtoCartAfterOnClick.class,
				new Intent(context(), AddtoCartAfterOnClick.class).putExtra("obj", item));
		assertEquals("Veg Manchurian", text(screen.findViewById(R.id.header_basket_onclick), R.id.textheader));
		tap(screen, R.id.imagebuket_cartonclick);
		assertEquals(AddtoCartActivity.class, opened(screen));
	}
}
