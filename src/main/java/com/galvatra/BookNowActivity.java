/*
 * Collects a booking form of name, email, phone, flat or house number, locality, location, city
 * and message, then opens the payment-method screen once every field passes its check. The checks
 * run in a fixed order, and the first one that fails shows a one-button alert instead. In the
 * header bar, the back area closes this screen and the search area opens the search screen. Field
 * values are copied into the String fields only when the inquiry button is pressed, so they hold
 * whatever was typed at the last press.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BookNowActivity extends Activity implements View.OnClickListener{

	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	View header_booknow;
	EditText edit_House_No,edit_Locality,pd_name,pd_email,edit_contact,edit_location,edit_city,editAddress_Optional;
	Button button_inquiry;
	String city = "", location = "", mobile = "" ,email="",name="",fromwhere="",message="",flat_no = "",locality = "";
	/**
	 * String.matches must match the whole input, so exactly ten digits are required: "0123456789"
	 * passes, while a nine-digit number or one with a space or sign fails.
	 */
	final String phone_pattern = "[0-9]{10}";
	final String regularExpression = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_now_activity);
		
		// setStatusBarColor exists only from API 21. The status bar colour shows only if the
		// window draws system bar backgrounds and the translucent status flag is cleared.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}
		header_booknow = findViewById(R.id.header_booknow);
		// The back and search areas are looked up inside the included header view, so the ids
		// resolve within that header.
		imageback = (RelativeLayout) header_booknow.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_booknow.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_booknow.findViewById(R.id.textheader);
		edit_House_No = (EditText) findViewById(R.id.edit_House_No);
		edit_Locality = (EditText) findViewById(R.id.edit_Locality);
		pd_name = (EditText) findViewById(R.id.pd_name);
		pd_email = (EditText) findViewById(R.id.pd_email);
		edit_contact = (EditText) findViewById(R.id.edit_contact);
		edit_location = (EditText) findViewById(R.id.edit_location);
		edit_city = (EditText) findViewById(R.id.edit_city);
		editAddress_Optional = (EditText) findViewById(R.id.editAddress_Optional);
		textheader.setText("Book Now");
		button_inquiry = (Button) findViewById(R.id.button_inquiry);
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		button_inquiry.setOnClickListener(this);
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
		// The else-if chain stops at the first failing check, so one press shows at most one
		// message. Emptiness is tested with length() == 0, so a field holding only spaces passes
		// that test. The text of editAddress_Optional is checked like the others, and an empty
		// value stops at the last check.
		case R.id.button_inquiry:
			flat_no=edit_House_No.getText().toString();
			locality=edit_Locality.getText().toString();
			name=pd_name.getText().toString();
			email = pd_email.getText().toString();
			mobile = edit_contact.getText().toString();
			location = edit_location.getText().toString();
			city = edit_city.getText().toString();
			message = editAddress_Optional.getText().toString();
			if (name.length() == 0) {
				onProgress("Please Enter Name.", "");
			}else if (email.length() == 0) {
				onProgress("Please Enter Email.", "");
			}
			 else if (!email.matches(regularExpression)) {
					onProgress("Please Enter Correct Email Address.", "");
				} 
			else if (mobile.length() == 0) {
				onProgress("Please Enter Phone Number.", "");
			}
			else if (!mobile.matches(phone_pattern)) {
				onProgress("Please Enter Correct Phone Number.", "");
			}
			else if(flat_no.length() == 0){
				onProgress("Please Enter Flat Number/House Number.", "");
			}
			else if(locality.length() == 0){
				onProgress("Please Enter Area/Locality.", "");
			}
			else if(location.length() == 0){
				onProgress("Please Enter Location.", "");
			}
			else if (city.length() == 0) {
				onProgress("Please Enter City.", "");
			}
			else if(message.length() == 0){
				onProgress("Please Enter Message.", "");
			}else {
				// This is reached only when all nine checks above pass.
				Intent i1 = new Intent(BookNowActivity.this, SelectPaymentMethodActivity.class);
				startActivity(i1);
			}
			break;
		default:
			break;
		}
	}
	
	@SuppressLint({ "NewApi", "InlinedApi" })
	private void onProgress(String setMessage, String title) {
		AlertDialog.Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(this,
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			alert = new AlertDialog.Builder(this);
		}
		alert.setTitle(title);
		alert.setMessage(setMessage);
		alert.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// Any exception from creating, configuring or showing the dialog is caught and printed, so
		// a failed alert leaves the form as it was.
		try {
			Dialog dialog = alert.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
