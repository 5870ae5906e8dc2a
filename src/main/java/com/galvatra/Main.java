/*
 * Shows the fixed menu names in a list and a hidden drawer of screens under a shared header. A tap
 * on a menu goes through openMenu to CategoriesActivity; a drawer tap goes through onDrawerItem,
 * which maps drawer positions (shifted by one for the adapter's header row) to screens or to
 * logging out. The login flag lives under "login" in the MyPREFERENCES file: onDrawerItem reads
 * and clears it, and onResume redraws the drawer so its rows follow changes made on other screens.
 */
package com.galvatra;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.adapter.MyMenuAdapter;

/**
 * Main screen: the menus under the shared header. The header's back control shows and hides the
 * drawer list, whose row 0 is MyMenuAdapter's header row.
 */
public class Main extends Activity implements View.OnClickListener {

	/** The menus that CategoriesActivity knows; SearchActivity filters the same names. */
	public static final String[] MENUS = { "Non-Veg Tikka", "Veg-Manchurian", "Non-Veg Rice", "Salad" };
	/**
	 * Drawer labels; drawer position p shows navDrawerItems[p - 1] because the adapter puts its
	 * header row at 0.
	 */
	String[] navDrawerItems = { "Menu", "About Us", "Contact Us", "Log In" };
	/**
	 * Name of the preferences file holding "login", which equals "yes" while a user is logged in.
	 */
	public static final String MyPREFERENCES = "MyPrefs";

	RelativeLayout imageback, imageheadersearch;
	View header_main;
	ListView main_menu_list, main_drawer;
	MyMenuAdapter menuAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		header_main = findViewById(R.id.header_main);
		imageback = (RelativeLayout) header_main.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_main.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_main.findViewById(R.id.textheader);
		textheader.setText("Menu");

		main_menu_list = (ListView) findViewById(R.id.main_menu_list);
		// The adapter wraps MENUS itself, so a list position is also an index into MENUS.
		main_menu_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MENUS));
		main_menu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMenu(Main.this, MENUS[position]);
			}
		});

		main_drawer = (ListView) findViewById(R.id.main_drawer);
		menuAdapter = new MyMenuAdapter(this, navDrawerItems);
		main_drawer.setAdapter(menuAdapter);
		main_drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onDrawerItem(position);
			}
		});

		// Both header controls go to onClick, which tells them apart by view id.
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
	}

	/** Opens the dishes of one menu. */
	static void openMenu(Activity activity, String menu_name) {
		// The name travels under the "menu_name" extra; Main and SearchActivity pass only MENUS
		// entries.
		Intent in = new Intent(activity, CategoriesActivity.class);
		in.putExtra("menu_name", menu_name);
		activity.startActivity(in);
	}

	// Row 0 is the name or phone header; rows 1..4 are navDrawerItems.
	private void onDrawerItem(int position) {
		// Position 0, the header row, and any other unlisted position fall through and do nothing.
		switch (position) {
		case 1:
			// "Menu" only hides the drawer, since the menu list already sits beneath it.
			main_drawer.setVisibility(View.GONE);
			break;
		case 2:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;
		case 3:
			startActivity(new Intent(this, ContactUsActivity.class));
			break;
		case 4:
			// Logged in means "login" reads "yes"; any other value, or a missing key read as "",
			// opens phone verification instead.
			SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
			if (sharedpreferences.getString("login", "").equals("yes")) {
				// commit writes at once, so the redraw that follows already sees the key gone and
				// shows the logged-out header and label.
				sharedpreferences.edit().remove("login").commit();
				menuAdapter.notifyDataSetChanged();
			} else {
				startActivity(new Intent(this, MobileVarification.class));
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login and the saved name may have changed on another screen.
		menuAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageback:
			// A tap flips the drawer: visible becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
			main_drawer.setVisibility(main_drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case R.id.imageheadersearch:
			startActivity(new Intent(this, SearchActivity.class));
			break;
		}
	}
}
