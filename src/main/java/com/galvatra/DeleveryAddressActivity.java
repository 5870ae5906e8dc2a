/*
 * Shows the delivery address screen with a red status bar on Lollipop and later and the header
 * title set to "Delivery Address". Taps are routed through onClick: the back area finishes the
 * activity, the search area opens SearchActivity, and the address row opens BookNowActivity.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DeleveryAddressActivity extends Activity implements OnClickListener {

	View header_del_address;
	// **************HEADER***************
	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	// ******************END*****************

	RelativeLayout ll_del_address;
	ListView list_del_address;

	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delevery_address_activity);
		
		// setStatusBarColor only takes effect when the window draws system bar backgrounds and the
		// translucent status flag is cleared, so both flag changes come before the color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}

		header_del_address = findViewById(R.id.header_del_address);
		imageback = (RelativeLayout) header_del_address.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_del_address.findViewById(R.id.imageheadersearch);
		// The row's id is ll_del_address11, and the click switch must use that same id for the row
		// tap to be routed.
		ll_del_address = (RelativeLayout) findViewById(R.id.ll_del_address11);

		TextView textheader = (TextView) header_del_address.findViewById(R.id.textheader);
		list_del_address = (ListView) findViewById(R.id.list_del_address);

		textheader.setText("Delivery Address");

		// **********************CLICK EVNT********************
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		ll_del_address.setOnClickListener(this);
		// ***********************CLICK EVNT**********************
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imageback:
			finish();
			break;
		case R.id.imageheadersearch:
			Intent i = new Intent(getApplicationContext(), SearchActivity.class);
			startActivity(i);

			break;
		// Starting BookNowActivity leaves this activity on the back stack, so back returns here.
		case R.id.ll_del_address11:
			Intent i1 = new Intent(getApplicationContext(), BookNowActivity.class);
			startActivity(i1);
			break;

		default:
			break;
		}
	}

}
