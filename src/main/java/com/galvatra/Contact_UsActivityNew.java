/*
 * Runs a contact form: when the inquiry button is tapped it reads four text fields, checks them in
 * a fixed order, and shows an alert for the first problem found. If every check passes it shows a
 * confirmation toast and closes the screen. The field values are copied into instance strings on
 * each tap, so they always reflect the most recent attempt. The header's back area also closes the
 * screen.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Contact_UsActivityNew extends Activity implements OnClickListener{
	
	View	header_contact_us;
	 EditText edit_name_contact_us;
	 EditText edit_email_contact_us;
	 EditText edit_sub_contact_us;
	 EditText editmsg_contact_us;
	 Button button_inquiry_contact_us;
	 
	 final String regularExpression = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
	 String subject = "", message = "", email = "", name = "";
	//**************HEADER***************
		RelativeLayout imageback;
		RelativeLayout imageheadersearch;
		//******************End*****************

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		
		// The header is an included layout, so its back, search and title views are looked up
		// inside it rather than in the whole screen.
		header_contact_us = findViewById(R.id.contact_us_header);
		imageback = (RelativeLayout) header_contact_us.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_contact_us.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_contact_us.findViewById(R.id.textheader);
		textheader.setText("Contact Us");
		
		// InitUI must run before InitAction, because InitAction sets a listener on the button that
		// InitUI assigns; the other order would throw a NullPointerException.
		InitUI();
		InitAction();
	}
	
	private void InitUI() {
		edit_name_contact_us = (EditText) findViewById(R.id.edit_name_contact_us);
		edit_email_contact_us = (EditText) findViewById(R.id.edit_email_contact_us);
		edit_sub_contact_us = (EditText) findViewById(R.id.edit_sub_contact_us);
		editmsg_contact_us = (EditText) findViewById(R.id.editmsg_contact_us);
		button_inquiry_contact_us = (Button) findViewById(R.id.button_inquiry_contact_us);
	}
	/**
	 * Only the inquiry button and the back area get this listener, so taps on the header search
	 * area do nothing on this screen.
	 */
	private void InitAction() {
		button_inquiry_contact_us.setOnClickListener(this);
		imageback.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_inquiry_contact_us:
			
			name = edit_name_contact_us.getText().toString();
			email = edit_email_contact_us.getText().toString();
			subject =  edit_sub_contact_us.getText().toString();
			message = editmsg_contact_us.getText().toString();
			// Only the first failing check shows a message: empty name plus bad email reports just
			// the name. A field that holds only spaces has a nonzero length and passes.
			if (name.length() == 0) {					
				onProgress("Please Enter Name.", "");
			} 
			else if (email.length() == 0 ) {
				onProgress("Please Enter Email.", "");		
			}
			else if (!email.matches(regularExpression)) {
				onProgress("Please Enter Correct Email Address.", "");
			}
			else if (subject.length() == 0 ) {
				onProgress("Please Enter Subject.", "");
			}
			else if (message.length() == 0 ) {
				onProgress("Please Enter Message.", "");
			}else {
				
				// The activity is finished right after the toast, so the form state is discarded.
				Toast.makeText(getApplicationContext(), "Your Contact is Saved Successfully,We Will Contact You Soon.", Toast.LENGTH_SHORT).show();
				finish();
			}	

			break;
			
		case R.id.imageback:
			finish();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Shows a single OK alert with the given message and title. Every caller passes an empty
	 * title, and the no-title window feature is requested before show().
	 */
	@SuppressLint({ "NewApi", "InlinedApi" }) private void onProgress(String setMessage, String title) {

		AlertDialog.Builder alert;
		// On API 11 and above the Holo light dialog theme is applied; older devices get the
		// default builder.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(Contact_UsActivityNew.this,
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			alert = new AlertDialog.Builder(Contact_UsActivityNew.this);
		}

		alert.setTitle(title);
		alert.setMessage(setMessage);
		alert.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});

		// Exceptions from create or show are printed and swallowed, so a failed alert leaves the
		// screen unchanged instead of crashing.
		try {
			Dialog dialog = alert.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
