/*
 * One test of the search screen. The unfiltered list holds four menus. Typing filters it by a
 * case-insensitive match that can hit mid-word, keeping the list's order. Tapping a hit opens
 * CategoriesActivity with its name, and the header's back image finishes the screen.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

public class SearchActivityTest extends AppTest {

	@Test
	public void filtersTheMenusAsTypedAndOpensAHit() {
		SearchActivity search = start(SearchActivity.class);
		ListView hits = search.findViewById(R.id.search_list);
		assertEquals(4, hits.getCount());

		// "VEG" matches "Non-Veg" as well as "Veg-", so upper case still finds mixed-case text
		// inside words.
		type(search, R.id.search_edit, "VEG");
		assertEquals(3, hits.getCount());
		assertEquals("Non-Veg Tikka", hits.getItemAtPosition(0));
		assertEquals("Veg-Manchurian", hits.getItemAtPosition(1));
		assertEquals("Non-Veg Rice", hits.getItemAtPosition(2));
		type(search, R.id.search_edit, "zzz");
		assertEquals(0, hits.getCount());

		type(search, R.id.search_edit, "sal");
		// After "sal" the only row left, Salad, is at position 0.
		tapRow(hits, 0);
		Intent next = shadowOf(search).getNextStartedActivity();
		assertEquals(CategoriesActivity.class, classOf(next));
		assertEquals("Salad", next.getStringExtra("menu_name"));

		tap(search.findViewById(R.id.header_search).findViewById(R.id.imageback));
		assertTrue(search.isFinishing());
	}
}
