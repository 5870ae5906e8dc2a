/*
 * Shows a second mobile verification step with a verify button and a timing button. Both buttons
 * open MyProfile without reading the entered text, the header's back area finishes the activity,
 * and its search area opens SearchActivity. The status bar is colored red on Lollipop and later,
 * in the same way as the other screens.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MobileVarificationProcessing extends Activity implements
		OnClickListener {

	View header_mobilevarificationotp;

	EditText mobile_mv;
	Button varify_otp;

	// **************HEADER***************
	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	// ******************END*****************
	Button timing_show;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_varification_processing);

		// The system bar background flag must be added and the translucent status flag cleared for
		// the red status bar color to show.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}

		header_mobilevarificationotp = findViewById(R.id.header_mobilevarificationotp);
		imageback = (RelativeLayout) header_mobilevarificationotp
				.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_mobilevarificationotp
				.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_mobilevarificationotp
				.findViewById(R.id.textheader);
		textheader.setText("Mobile Verification");

		// The id mobile_mv is resolved against this activity's own layout, not the layout of the
		// first verification screen.
		mobile_mv = (EditText) findViewById(R.id.mobile_mv);

		varify_otp = (Button) findViewById(R.id.varify_otp);
		timing_show = (Button) findViewById(R.id.timing_show);

		// **********************CLICK EVNT********************
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		varify_otp.setOnClickListener(this);
		timing_show.setOnClickListener(this);
		// ***********************CLICK EVNT**********************
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The timing button and the verify button lead to the same place, and each tap starts a
		// new MyProfile on top of this activity.
		case R.id.timing_show:

			Intent i1 = new Intent(getApplicationContext(), MyProfile.class);
			startActivity(i1);

			break;
		// Finishing here returns to whichever activity started this one.
		case R.id.imageback:
			finish();
			break;
		case R.id.imageheadersearch:
			Intent i = new Intent(getApplicationContext(), SearchActivity.class);
			startActivity(i);

			break;
		case R.id.varify_otp:
			Intent i2 = new Intent(getApplicationContext(), MyProfile.class);
			startActivity(i2);

			break;

		default:
			break;
		}
	}

}
