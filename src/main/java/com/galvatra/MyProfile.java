/*
 * Lets the user view and edit the name, email and phone kept in the "MyPrefs" preferences.
 * onCreate finds the inputs, and init fills them from stored values and decides whether the phone
 * is editable. initAction wires the save button, which validates the fields in order and reports
 * the first problem in a dialog from onProgress. A phone number already stored is shown as fixed
 * text and is not overwritten here. After a save, the stored "from" value decides whether the
 * screen closes or moves on to booking.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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

public class MyProfile extends Activity implements OnClickListener {
	EditText  mf_name, mf_mail, mf_mobile;
	View header_profile_my;
	RelativeLayout imageback;
	Button save_profile;
	String name,email,mobile;
	TextView mp_mobile;
	RelativeLayout imageheadersearch;
	SharedPreferences sharedpreferences;
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String Name = "nameKey";
	public static final String Email = "emailKey";
	public static final String Phone = "phoneKey";
	/**
	 * A mobile number needs one of the prefixes 0091, +91 or 0, then a digit from 7 to 9 and nine
	 * more digits. matches() compares the whole string, so a bare ten-digit number fails.
	 */
	final String re_mobile = "^(?:0091|\\+91|0)[7-9][0-9]{9}$";
	final String re_email = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_profile);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}
		mf_name = (EditText) findViewById(R.id.mf_name);
		mf_mail = (EditText) findViewById(R.id.mf_mail);
		mf_mobile = (EditText) findViewById(R.id.mf_mobile);
		mp_mobile = (TextView) findViewById(R.id.mp_mobile);
		save_profile = (Button) findViewById(R.id.save_profile);
		// init must run before initAction, since the save handler reads the mobile value that init
		// loads.
		init();
		initAction();
	}
	private void init() 
	{
		header_profile_my = findViewById(R.id.header_profile_my);
		imageback = (RelativeLayout) header_profile_my.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_profile_my.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_profile_my.findViewById(R.id.textheader);
		textheader.setText("DMy Profile");
		sharedpreferences = getSharedPreferences(MyPREFERENCES,MODE_PRIVATE);
		name=sharedpreferences.getString(Name,"");
		email=sharedpreferences.getString(Email,"");
		mobile=sharedpreferences.getString(Phone,"");
		mf_name.setText(name);
		mf_mail.setText(email);
		
		// A stored phone number is shown read-only; otherwise the input field is shown
		if(mobile.length()!=0)
		{
			mp_mobile.setText(mobile);
		}
		else
		{
			mp_mobile.setText("");
			mp_mobile.setVisibility(View.GONE);
			mf_mobile.setVisibility(View.VISIBLE);
		}
	}
	private void initAction() {
		imageback.setOnClickListener(this);
		save_profile.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View v) {    
            	// Checks run in order and stop at the first failure, each shown as an untitled
            	// dialog. The phone checks apply only when no phone was stored when the screen
            	// opened.
            	if(mf_name.getText().toString().equals(""))
	            	onProgress("Please Enter Your Name.","");
            	
            	else if(mf_mail.getText().toString().equals(""))
            		onProgress("Please Enter Email.","");
            	else if(!mf_mail.getText().toString().matches(re_email))
            		onProgress("Please Enter Valid Email.","");
            	else if(mobile.length()==0&&mf_mobile.getText().toString().equals(""))
            		onProgress("Please Enter Phone No.","");
            	else if(mobile.length()==0&&!mf_mobile.getText().toString().matches(re_mobile))
            		onProgress("Please Enter Valid Phone No.","");
            	else  
            	{
            		sharedpreferences = getSharedPreferences(MyPREFERENCES,MODE_PRIVATE);
            		// Read before saving: an empty "from" closes this screen after the save, and
            		// any other value sends the user on to booking.
            		String from_whe=sharedpreferences.getString("from","");
            		SharedPreferences.Editor editor = sharedpreferences.edit();
            		editor.putString(Name, mf_name.getText().toString());
            		// The phone is written only when no phone was stored at open, as the field
            		// is shown only then.
            		if(mobile.length()==0)
    					editor.putString(Phone, mf_mobile.getText().toString());
            		
            		editor.putString(Email, mf_mail.getText().toString());
                    // commit writes synchronously, so the values are stored before this screen
                    // closes or the booking screen starts.
                    editor.commit();
                    if(from_whe.equals(""))
                    {
                    	Toast.makeText(getApplicationContext(),"Your Information is Successfully Saved !", Toast.LENGTH_LONG).show();
                    	finish();
                    }
                    else
                    {
                    	// This screen is not finished here, so it stays on the back stack behind
                    	// booking.
                    	Intent in3 = new Intent(getApplicationContext(),BookNowActivity.class);
						startActivity(in3);
                    }
            	}
	                
            }  
  
        });
	}
	   
	@Override
	public void onClick(View view) {
		switch(view.getId())
		{
			case R.id.imageback:
				finish();
			break;
		}
	}
	@SuppressLint({ "NewApi", "InlinedApi" }) 
	private void onProgress(String setMessage,String title) {
		AlertDialog.Builder alert;
		// The themed builder constructor exists only from API 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		} else {
			alert = new AlertDialog.Builder(this);
		}
		alert.setTitle(title);
		alert.setMessage(setMessage);
		alert.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog,int which) {
	                 dialog.dismiss();
	                       }
		});
		// Failures while creating or showing the dialog are logged, so a failed message does not
		// crash the save handler.
		try
		{
			Dialog dialog = alert.create();
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE );
	        dialog.show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
