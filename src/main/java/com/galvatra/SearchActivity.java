/*
 * Filters the menu names of Main.MENUS by the text typed into the search box and lists the hits.
 * Each text change calls filter, which rebuilds the hits list in place and tells the adapter, so
 * the adapter and the click handler always read the same list. A tapped hit opens that menu
 * through Main.openMenu.
 */
package com.galvatra;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the menus whose names contain the typed text, ignoring case. A hit opens its dishes.
 */
public class SearchActivity extends Activity implements View.OnClickListener {

	RelativeLayout imageback;
	View header_search;
	EditText search_edit;
	ListView search_list;
	/**
	 * Shared with the adapter built in onCreate; it must be changed in place, not replaced, or the
	 * adapter would keep showing the old list.
	 */
	ArrayList<String> hits = new ArrayList<String>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);

		header_search = findViewById(R.id.header_search);
		imageback = (RelativeLayout) header_search.findViewById(R.id.imageback);
		TextView textheader = (TextView) header_search.findViewById(R.id.textheader);
		textheader.setText("Search");
		imageback.setOnClickListener(this);

		search_list = (ListView) findViewById(R.id.search_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, hits);
		search_list.setAdapter(adapter);
		search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the current hits, not MENUS, so the name comes from hits.
				Main.openMenu(SearchActivity.this, hits.get(position));
			}
		});

		search_edit = (EditText) findViewById(R.id.search_edit);
		search_edit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				// Runs after every edit, so the list follows each typed or deleted character.
				filter(s.toString());
			}
		});
		// An empty query matches every name, since any string contains "", so the screen opens
		// with all four menus.
		filter("");
	}

	private void filter(String text) {
		hits.clear();
		for (String menu : Main.MENUS) {
			// Both sides are lowercased, so "veg" matches "Non-Veg Tikka", "Veg-Manchurian" and
			// "Non-Veg Rice" but not "Salad".
			if (menu.toLowerCase().contains(text.toLowerCase())) {
				hits.add(menu);
			}
		}
		// Without this the list view keeps drawing the rows from before the clear.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imageback) {
			finish();
		}
	}
}
