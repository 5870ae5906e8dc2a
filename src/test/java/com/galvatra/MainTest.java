/*
 * Checks that each menu row opens the categories screen titled with its name, that header search
 * opens the search screen, and that the drawer's rows open their screens, show the login state and
 * log out.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainTest extends AppTest {

	@Test
	public void eachMenuOpensItsCategoriesWithItsNameInTheHeader() {
		Main main = start(Main.class);
		ListView menus = main.findViewById(R.id.main_menu_list);
		assertEquals(4, menus.getCount());
		for (int i = 0; i < 4; i++) {
			// The intent is taken from the shadow and started by hand, so each menu's categories
			// screen is really built.
			tapRow(menus, i);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(CategoriesActivity.class, classOf(next));
			CategoriesActivity categories = start(CategoriesActivity.class, next);
			assertEquals(Main.MENUS[i], text(categories.findViewById(R.id.header_categories), R.id.textheader));
		}
		tap(main.findViewById(R.id.header_main).findViewById(R.id.imageheadersearch));
		assertEquals(SearchActivity.class, opened(main));
	}

	@Test
	public void drawerOpensItsScreensAndLogsOut() {
		prefs("MyPrefs").edit().putString("phoneKey", "5550100123").commit();
		ActivityController<Main> screen = Robolectric.buildActivity(Main.class).setup();
		Main main = screen.get();
		ListView drawer = main.findViewById(R.id.main_drawer);
		tap(main.findViewById(R.id.header_main).findViewById(R.id.imageback));
		assertEquals(View.VISIBLE, drawer.getVisibility());
		// Logged out, the header row shows the saved phone number and the last row reads "Log In".
		assertEquals("5550100123", text(row(drawer, 0), R.id.menu_left_top_name_mail));
		assertEquals("Log In", text(row(drawer, 4), R.id.menu_about_txt_item));
		// The adapter returns navDrawerItems shifted by one, since position 0 is its header row.
		assertEquals("Menu", drawer.getItemAtPosition(1));
		assertEquals("Log In", drawer.getItemAtPosition(4));

		tapRow(drawer, 2);
		assertEquals(AboutUsActivity.class, opened(main));
		tapRow(drawer, 3);
		assertEquals(ContactUsActivity.class, opened(main));
		tapRow(drawer, 4);
		assertEquals(MobileVarification.class, opened(main));

		prefs("MyPrefs").edit().putString("login", "yes").putString("nameKey", "Asha").commit();
		// Pausing and resuming runs onResume, which redraws the drawer with the new login and
		// name.
		screen.pause().resume();
		assertEquals("Asha", text(row(drawer, 0), R.id.menu_left_top_name_mail));
		assertEquals("Log out", text(row(drawer, 4), R.id.menu_about_txt_item));
		// Logged in, the last row logs out: it removes "login", relabels itself "Log In" and opens
		// no screen.
		tapRow(drawer, 4);
		assertEquals("", prefs("MyPrefs").getString("login", ""));
		assertEquals("Log In", text(row(drawer, 4), R.id.menu_about_txt_item));
		assertEquals(null, opened(main));

		// "Menu" only hides the drawer.
		tapRow(drawer, 1);
		assertEquals(View.GONE, drawer.getVisibility());
	}

}
