/*
 * Shows a grid of dishes for the category named by the "menu_name" intent extra and keeps a cart
 * summary of count and total as strings in SharedPreferences. Two preference files are involved:
 * MyPREFERENCES holds only a delete marker, and MY_PREFS_ARRAYLIST holds the count and total. In
 * onCreate and again in every onResume, the screen reads the count and total; if the marker reads
 * "delete", it zeros both and sets the marker to "donot delete", so each marker is acted on once.
 * Pressing back with a count other than "0" asks whether to empty the cart. Answering yes writes
 * the marker and the zeros, closes the screen and clears the cart database.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.Entity.CategoryEntity;
import com.example.adapter.CotegoryAdapter;
import com.example.utills.DataBaseHelper;
import com.example.utills.LoadApi;

import java.util.ArrayList;

public class CategoriesActivity extends Activity implements View.OnClickListener
{

	RelativeLayout imageback;
	RelativeLayout imageheadersearch;
	View header_categories;
	GridView gridview;
	String menu_name;
	LinearLayout ll_norecord_cote,ll_processbar_cote;
	CotegoryAdapter menuItemsListAdapter;
	/**
	 * Starts empty and receives the fixed entries from init, which onCreate calls once per
	 * instance.
	 */
	ArrayList<CategoryEntity> menu_list  = new ArrayList<CategoryEntity>();
	private String progress_dialog_msg = "";
	private ProgressDialog progress_dialog;

	private final int SHOW_PROG_DIALOG = 0;
	private final int HIDE_PROG_DIALOG = 1;
	private static final int LOAD_QUESTION_SUCCESS 		= 2;
	
	
	public static final String MyPREFERENCES = "MyPrefs" ;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * The name of the preference file holding the cart count and total, separate from the file
	 * named by MyPREFERENCES.
	 */
	public static final String MY_PREFS_ARRAYLIST = "MyPrefsarrylist" ;
	/**
	 * The key string under which the cart count is stored in the MY_PREFS_ARRAYLIST file.
	 */
	public static final String Count_of_add_to_cart = "nameKey";
	/**
	 * The key string for the delete marker. It is only read and written in the MyPREFERENCES file,
	 * so it never meets the count key.
	 */
	public static final String DElETE_ALL = "nameKey2";
	public static final String Total_of_add_to_cart = "totalKey";
	SharedPreferences sharedPreferences_del;
	public static ArrayList<String> strfood_item_array =new ArrayList<String>();
	DataBaseHelper cart_helper;
	Button categories_add_btn;
	public static final String CITY_LOCATION = "citylocation";
	
	AlertDialog alertDialog;
	/**
	 * A cart that was never written reads as "", which is not "0", so back then still opens the
	 * confirm dialog.
	 */
	String cart_detail="",total_str="";
	String loginis;
	public static final String MyPREFERENCESLOGIN = "MyPrefslogin" ;
	
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categories_activity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));
		}
		cart_helper = new DataBaseHelper(this);
		
		// Callers must supply this extra. If it is missing, getStringExtra gives null and the
		// equals call further down throws.
		menu_name = getIntent().getStringExtra("menu_name");
		Log.d(" menu_name"," from old class issssssss"+menu_name);
		header_categories = findViewById(R.id.header_categories);
		imageback = (RelativeLayout) header_categories.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_categories.findViewById(R.id.imageheadersearch);
		TextView textheader = (TextView) header_categories.findViewById(R.id.textheader);
		
		sharedPreferences_del = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		String add_del = sharedPreferences_del.getString(DElETE_ALL, "");
		sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
		cart_detail = sharedPreferences.getString(Count_of_add_to_cart, "");
		total_str = sharedPreferences.getString(Total_of_add_to_cart, "");
		Log.d("count inside back in list", cart_detail + "");
		Log.d("add_del", " issssssssssssss" + add_del);
		Log.d("total_str", " issssssssssssss" + total_str);
		// A "delete" marker found here resets the counters. cart_detail is set to "0" so back
		// closes without asking, and the marker is flipped so later reads skip the reset.
		if (add_del.equals("delete")) {
			editor = sharedPreferences.edit();
			editor.putString(Count_of_add_to_cart, "0");
			editor.putString(Total_of_add_to_cart, "0");
			editor.commit();
			cart_detail = "0";

			editor = sharedPreferences_del.edit();
			editor.putString(DElETE_ALL, "donot delete");
			editor.commit();
		}
		categories_add_btn =(Button) findViewById(R.id.categories_add_btn);
		// Only these four names set the header text and the title; any other name leaves the
		// header as the layout defines it.
		if (menu_name.equals("Non-Veg Tikka")) {
			textheader.setText("Non-Veg Tikka");
			setTitle("Non-Veg Tikka");
		}
		else if (menu_name.equals("Veg-Manchurian")) {
			textheader.setText("Veg-Manchurian");
			setTitle("Veg-Manchurian");
		}
		else if (menu_name.equals("Non-Veg Rice")) {
			textheader.setText("Non-Veg Rice");
			setTitle("Non-Veg Rice");
		}
		else if (menu_name.equals("Salad")) {
			textheader.setText("Salad");
			setTitle("Salad");
		}
		gridview = (GridView) findViewById(R.id.gridview);
		ll_norecord_cote = (LinearLayout)findViewById(R.id.ll_norecord_cote);
		ll_processbar_cote = (LinearLayout)findViewById(R.id.ll_processbar_cote);
		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		categories_add_btn .setOnClickListener(this);
		init();
	}
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.imageheadersearch:
			Intent in=new Intent(getApplicationContext(),SearchActivity.class);
			startActivity(in);
			break;
		case R.id.imageback:
			// The count is compared as text, so only the exact string "0" closes without a prompt.
			if(cart_detail.equals("0"))
			{
				finish();
			}else {
				Log.d("inside ", " you want to remove items from cart");
				// The Holo light theme is passed here with no API level check.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CategoriesActivity.this,AlertDialog.THEME_HOLO_LIGHT);
				alertDialogBuilder.setMessage("Do You Want To Remove Items From Cart.");
				// Not cancelable, so the user must choose yes or no; back and outside touches do
				// not dismiss it.
				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.setPositiveButton("yes", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface arg0, int arg1) {
						// The marker goes to MyPREFERENCES and the zeros to MY_PREFS_ARRAYLIST,
						// matching the files that onCreate and onResume read.
						SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
						editor = preferences.edit();
						editor.putString(DElETE_ALL, "delete");
						editor.commit();

						preferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
						editor = preferences.edit();
						editor.putString(Count_of_add_to_cart, "0");
						editor.putString(Total_of_add_to_cart, "0");
						editor.commit();

						// finish only schedules the close, so removeAll still runs in this
						// callback.
						finish();
						cart_helper.removeAll();
					}
				});
				alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() 
				{
					// The builder's button dismisses the dialog by itself, so "No" leaves the cart
					// and this screen unchanged.
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				
				alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Builds three fixed entries, all with status "0". Entries "1" and "3" share the same name,
	 * price and image and differ only in id.
	 */
	private void init() {
		CategoryEntity categoryEntity = new CategoryEntity();
		categoryEntity.setId("1");
		categoryEntity.setName("Veg Manchurian");
		categoryEntity.setPrice("100");
		categoryEntity.setStatus("0");
		categoryEntity.setImage(R.drawable.veg_manchurian_menu);
		menu_list.add(categoryEntity);
		
		categoryEntity = new CategoryEntity();
		categoryEntity.setId("2");
		categoryEntity.setName("Chilli Cottage Cheese");
		categoryEntity.setPrice("110");
		categoryEntity.setStatus("0");
		categoryEntity.setImage(R.drawable.veg_manchurian);
		menu_list.add(categoryEntity);
		
		
		categoryEntity = new CategoryEntity();
		categoryEntity.setId("3");
		categoryEntity.setName("Veg Manchurian");
		categoryEntity.setPrice("100");
		categoryEntity.setStatus("0");
		categoryEntity.setImage(R.drawable.veg_manchurian_menu);
		menu_list.add(categoryEntity);
		
		// With the three entries above the list is never empty, so the grid branch is the one
		// taken here. The no-record view is shown only for an empty list.
		if(menu_list.size() != 0) {
			ll_norecord_cote.setVisibility(View.GONE);
			gridview.setVisibility(View.VISIBLE);
			gridview.setAdapter(new CotegoryAdapter(this, menu_list));
		} else {
			ll_norecord_cote.setVisibility(View.VISIBLE);
			gridview.setVisibility(View.GONE);
		}
	}
	/* Shows or hides the progress bar */
	@SuppressLint("NewApi")
	Handler mHandler = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg)  {
			switch (msg.what) {
			case SHOW_PROG_DIALOG:
				ll_processbar_cote.setVisibility(View.VISIBLE);
				break;
			case HIDE_PROG_DIALOG:
				ll_processbar_cote.setVisibility(View.GONE);
				break;
			}
			return false;
		}
	});
	
	private AsyncLoadData asyncLoad;

	@SuppressLint("NewApi")
	private void loadData() {
		Log.d("inside ", " load data");
		
		if (this.asyncLoad == null
				|| this.asyncLoad.getStatus() != AsyncTask.Status.RUNNING) {
			asyncLoad = new AsyncLoadData();
			Log.d("inside ", " load data inside async");
			asyncLoad.execute();
		}
	}

	class AsyncLoadData extends
			AsyncTask<String, Void, Void> {
		boolean flag = false;
		
		@Override
		protected Void doInBackground(String... params) {
			Log.d("inside ", " do in back above");
			mHandler.sendEmptyMessage(SHOW_PROG_DIALOG);
			progress_dialog_msg = "loading...";
			LoadApi api= new LoadApi();
			try{
				menu_list = api.getResturentCategories("1");
				Log.d("menu_list"," "+menu_list.size());
			}catch(Exception e){e.printStackTrace();}
			
			return null;
		}
	
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.DONUT)
		protected void onPostExecute(Void result) {
			mHandler.sendEmptyMessage(HIDE_PROG_DIALOG);
			mHandler.sendEmptyMessage(LOAD_QUESTION_SUCCESS);
			try{
					if(menu_list.size() != 0) {
						ll_norecord_cote.setVisibility(View.GONE);
						gridview.setVisibility(View.VISIBLE);
						gridview.setAdapter(new CotegoryAdapter(CategoriesActivity.this, menu_list));
					} else {
						ll_norecord_cote.setVisibility(View.VISIBLE);
						gridview.setVisibility(View.GONE);
					}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
	
	@SuppressLint("InlinedApi")
	private void showProgDialog() {
		try 
		{
			progress_dialog = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				progress_dialog = new ProgressDialog(CategoriesActivity.this, AlertDialog.THEME_HOLO_LIGHT);
			else
				progress_dialog = new ProgressDialog(CategoriesActivity.this);
			progress_dialog.setMessage(progress_dialog_msg);
			progress_dialog.setCancelable(false);
			progress_dialog.show();
		} 
		catch (Exception e) 
		{
		}
	}
	
	private void hideProgDialog() {
		try 
		{
			if (progress_dialog != null && progress_dialog.isShowing())
				progress_dialog.dismiss();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		sharedPreferences_del = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

		String add_del = sharedPreferences_del.getString(DElETE_ALL, "");
		sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
		cart_detail = sharedPreferences.getString(Count_of_add_to_cart, "");
		total_str = sharedPreferences.getString(Total_of_add_to_cart, "");
		Log.d("count inside back in list", cart_detail + "");
		Log.d("add_del", " issssssssssssss" + add_del);
		Log.d("total_str", " issssssssssssss" + total_str);
		if (add_del.equals("delete")) {
			editor = sharedPreferences.edit();
			editor.putString(Count_of_add_to_cart, "0");
			editor.putString(Total_of_add_to_cart, "0");
			editor.commit();
			cart_detail = "0";

			editor = sharedPreferences_del.edit();
			editor.putString(DElETE_ALL, "donot delete");
			editor.commit();
		}

	
	}
	}
