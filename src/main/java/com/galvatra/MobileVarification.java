/*
 * Asks for a mobile number, validates it, and on success records a logged-in state in private
 * SharedPreferences before opening MyProfile. Validation failures appear in an OK alert built by
 * onProgress. The header's back area finishes the activity, and its search area opens
 * SearchActivity. The preference file name and keys are public constants so other classes can read
 * the same values.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MobileVarification extends Activity implements OnClickListener {

	View header_mobilevarification;

	EditText mobile_mv;
	Button varify_va;

	// **************HEADER***************
	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	// ******************END*****************

	String phone;
	/**
	 * Accepts a 0091, +91 or 0 prefix, then a digit from 7 to 9 and nine more digits:
	 * "+919876543210" and "09876543210" both match.
	 */
	final String regex = "^(?:0091|\\+91|0)[7-9][0-9]{9}$";
	/**
	 * Any ten digits match here, with no prefix and no leading-digit rule, so "5876543210" is
	 * accepted.
	 */
	String phone_pattern = "[0-9]{10}";

	SharedPreferences sharedpreferences;
	public static final String MyPREFERENCES = "MyPrefs";
	public static final String Name = "nameKey";
	public static final String Phone = "phoneKey";
	public static final String Email = "emailKey";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_varification);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}

		header_mobilevarification = findViewById(R.id.header_mobilevarification);
		imageback = (RelativeLayout) header_mobilevarification
				.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_mobilevarification
				.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_mobilevarification
				.findViewById(R.id.textheader);
		textheader.setText("Mobile Verification");

		mobile_mv = (EditText) findViewById(R.id.mobile_mv);

		varify_va = (Button) findViewById(R.id.varify_va);

		// **********************CLICK EVNT********************
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		varify_va.setOnClickListener(this);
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

		case R.id.varify_va:

			phone = mobile_mv.getText().toString();

			if (phone.length() == 0) {
				onProgress("Please Enter Phone no.", "");
			} else if (!phone.matches(phone_pattern) && !phone.matches(regex)) {
				onProgress("Please Enter Valid Phone no.", "");
			} else {
				// MODE_PRIVATE keeps the "MyPrefs" file to this app.
				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedpreferences.edit();
				// Name and email are stored as empty strings, and "login" is set to "yes".
				// commit() writes synchronously, and its boolean result is ignored.
				editor.putString(Name, "");
				editor.putString(Phone, phone);
				editor.putString(Email, "");
				editor.putString("login", "yes");
				editor.commit();

				Toast.makeText(getApplicationContext(), "You Are Successfully Logedin !",Toast.LENGTH_LONG).show();
				
				// This activity is not finished, so pressing back from MyProfile comes back to
				// this screen.
				Intent i1 = new Intent(getApplicationContext(), MyProfile.class);
				startActivity(i1);

			}

			break;

		default:
			break;
		}
	}

	@SuppressLint({ "NewApi", "InlinedApi" }) private void onProgress(String setMessage, String title) {

		AlertDialog.Builder alert;
		// Chooses the Holo light theme on API 11 and above and the default builder otherwise; any
		// exception from creating or showing the dialog is printed and ignored.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(MobileVarification.this,
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			alert = new AlertDialog.Builder(MobileVarification.this);
		}

		alert.setTitle(title);
		alert.setMessage(setMessage);
		alert.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});

		try {
			Dialog dialog = alert.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
