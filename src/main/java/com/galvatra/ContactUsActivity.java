/*
 * Shows a contact screen with a map centred on one fixed marker and a call icon that opens the
 * dialer with a fixed number. Map setup runs first, inside try/catch, so a map failure is printed
 * and the header and call icon still work. init must come before initAction because the listeners
 * are attached to views that init looks up.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.utills.MGpsTracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ContactUsActivity extends Activity implements View.OnClickListener{

	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	ImageView caller;
	View header_contactus;
	GoogleMap googleMap;
	MGpsTracker mGPS;
	LatLng point;
	Geocoder coder;
	double longitude;
	double latitude;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us_activity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}
		mGPS = new MGpsTracker(this);
		coder = new Geocoder(this);
		try {
			// googleMap starts null in a new instance. If getMap returns null, setMapType throws,
			// and the catch below skips the marker and the camera steps.
			if (googleMap == null) {
				googleMap = ((MapFragment) getFragmentManager()
						.findFragmentById(R.id.fragment1)).getMap();
			}
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

			point = new LatLng(28.6478132, 77.10608660000003);
			googleMap.addMarker(new MarkerOptions().position(point).title(
					"Sample Cafe"));
			// moveCamera centres on the point at once, and animateCamera then animates only the
			// zoom level to 15.
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(point));
			googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
		} catch (Exception e) {
			e.printStackTrace();
		}
		init();
		initAction();
	}
	private void init() {
		header_contactus = findViewById(R.id.header_contactus);
		imageback = (RelativeLayout) header_contactus.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_contactus.findViewById(R.id.imageheadersearch);
		caller=(ImageView) findViewById(R.id.caller);
		TextView textheader = (TextView) header_contactus.findViewById(R.id.textheader);
		textheader.setText("Contact Us");		
	}

	private void initAction() {
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		caller.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) { 
		case R.id.imageheadersearch:
			Intent in2=new Intent(getApplicationContext(),SearchActivity.class);
			startActivity(in2);
			break;
		case R.id.imageback:
			finish();
			break;
			// The call icon's id is in the same switch as the header ids, so one listener serves
			// all three views.
			case R.id.caller:
			
			// ACTION_DIAL opens the dialer with the number filled in, and the user must still
			// press call.
			Uri number = Uri.parse("tel:5550100123");
			Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
			startActivity(callIntent);
			
			break;
		default:
			break;
		}
	}
}
