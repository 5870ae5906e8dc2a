/*
 * Runs a stub menu server in a separate Java process on a free local port and checks that LoadApi
 * reads menus and sub-menus from it. The base address is handed over in the "menu.api.base" system
 * property, which is cleared and the process stopped in finally whatever the outcome.
 */
package com.example.utills;

import static org.junit.Assert.assertEquals;

import com.example.Entity.CategoryEntity;
import com.example.Entity.SubCategoryEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadApiTest {

	@Test
	public void fetchesMenusAndSubMenusFromTheMenuServer() throws Exception {
		int port;
		// Port 0 asks the system for any free port; the socket is closed again so the server
		// process can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/MenuServer.java",
				"" + port, "stubs/menu-data.tsv").redirectErrorStream(true).start();
		try {
			// The server prints its address once it listens.
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("menu.api.base", "http://127.0.0.1:" + port);

			ArrayList<CategoryEntity> menus = new LoadApi().getResturentCategories("1");
			assertEquals(4, menus.size());
			assertEquals("Non-Veg Tikka", menus.get(0).getName());
			assertEquals("Salad", menus.get(3).getName());

			ArrayList<SubCategoryEntity> items = LoadApi.getSubMenu_List("1", "2");
			assertEquals(2, items.size());
			assertEquals("Veg Manchurian", items.get(0).getFood_item());
			assertEquals("100", items.get(0).getFood_price());
			assertEquals("202", items.get(1).getF_item_id());
			assertEquals("1 plate", items.get(1).getFood_quantity());
			// An item without a non-veg icon reads as the empty string, not null.
			assertEquals("", items.get(0).getNon_veg_icon());
			// An item that comes without f_item_id is still read, and so are the items after it.
			assertEquals("Fruit Salad", LoadApi.getSubMenu_List("1", "4").get(1).getFood_item());

			// Unknown ids give empty lists rather than an error.
			assertEquals(0, new LoadApi().getResturentCategories("9").size());
			assertEquals(0, LoadApi.getSubMenu_List("1", "9").size());
		} finally {
			System.clearProperty("menu.api.base");
			server.destroy();
		}
	}
}
