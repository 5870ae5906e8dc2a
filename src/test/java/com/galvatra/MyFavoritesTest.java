/*
 * Checks the favorites screen: quantity controls put favorites into the cart and move the total,
 * going down from one removes only that item, the remove control drops a favorite, and tapping a
 * row or the basket opens the detail or cart screen.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.Entity.SubCategoryEntity;
import com.example.utills.DataBaseHelper;
import com.example.utills.MyFavoriteDbHelper;

import java.util.ArrayList;

import org.junit.Test;

public class MyFavoritesTest extends AppTest {

	@Test
	public void quantitiesGoIntoTheCartAndDownFromOneRemovesOnlyThatItem() {
		MyFavoriteDbHelper favorites = new MyFavoriteDbHelper(context());
		favorites.insertfavorite("Chilli Cottage Cheese", "110", "2");
		favorites.insertfavorite("Veg Manchurian", "100", "1");
		DataBaseHelper cart = new DataBaseHelper(context());
		// Veg Manchurian is already in the cart with quantity 1, so its row shows 1 on opening.
		cart.insertCartItem("Veg Manchurian", "100", "1", "1");
		MyFavorites screen = start(MyFavorites.class);
		View decor = screen.getWindow().getDecorView();
		ListView list = screen.findViewById(R.id.listView_favorites);
		assertEquals(2, list.getCount());
		assertEquals("1", text(row(list, 1), R.id.text_atc_incremented));

		// Two taps take Chilli Cottage Cheese from 0 to 2 and add it to the cart as a second item,
		// so the count reads 2.
		tap(row(list, 0).findViewById(R.id.text_atc_up));
		tap(row(list, 0).findViewById(R.id.text_atc_up));
		assertEquals("2", text(decor, R.id.text_add_to_cart_feb));
		// 110 × 2 plus 100 × 1 gives 220 + 100 = 320; one step down gives 110 + 100 = 210.
		assertEquals("Total 320.0 Rs.", text(decor, R.id.tetete3n));
		tap(row(list, 0).findViewById(R.id.text_atc_down));
		assertEquals("Total 210.0 Rs.", text(decor, R.id.tetete3n));

		// Going down from 1 removes that cart row; only the item with f_item_id "1" stays, and the
		// total is 100.
		tap(row(list, 0).findViewById(R.id.text_atc_down));
		ArrayList<SubCategoryEntity> left = cart.getAllCarts();
		assertEquals(1, left.size());
		assertEquals("1", left.get(0).getF_item_id());
		assertEquals("Total 100.0 Rs.", text(decor, R.id.tetete3n));
	}

	@Test
	public void removeDropsTheFavoriteAndAnItemOpensItsDetail() {
		MyFavoriteDbHelper favorites = new MyFavoriteDbHelper(context());
		favorites.insertfavorite("Veg Manchurian", "100", "1");
		favorites.insertfavorite("Chilli Cottage Cheese", "110", "2");
		MyFavorites screen = start(MyFavorites.class);
		ListView list = screen.findViewById(R.id.listView_favorites);
		tap(row(list, 1));
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(AddtoCartAfterOnClick.class, classOf(detail));
		// The detail screen receives the tapped favorite serialized under the "obj" extra.
		assertEquals("Chilli Cottage Cheese", ((SubCategoryEntity) detail.getSerializableExtra("obj")).getFood_item());

		// The remove control drops the favorite from the list and the table; the other row moves
		// up to position 0.
		tap(row(list, 0).findViewById(R.id.text_atc_favret));
		assertEquals(1, list.getCount());
		assertEquals(1, favorites.getAllFavorites().size());
		assertEquals("Chilli Cottage Cheese", text(row(list, 0), R.id.text_atc_item_name));
		// The basket control opens the cart.
		tap(screen, R.id.ll_myfeb_buket);
		assertEquals(AddtoCartActivity.class, opened(screen));
	}
}
