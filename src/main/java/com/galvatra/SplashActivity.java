/*
 * Shows the splash layout and, from Lollipop on, paints the status bar red. It resets the cart
 * state at once: it flags the cart for deletion in MyPrefs and sets its count and total to "0".
 * After 3000 ms it empties the cart database, opens Main and finishes itself, so back does not
 * return to the splash.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.example.Entity.CategoryEntity;
import com.example.Entity.SubCategoryEntity;
import com.example.utills.DataBaseHelper;

import java.util.ArrayList;

public class SplashActivity extends Activity {

	SQLiteDatabase db;

	DataBaseHelper cart_helper;

	public static final String DATABASE_NAME = "AddToCart.db";

	SharedPreferences.Editor editor;
	public static final String MyPREFERENCES = "MyPrefs";
	public static final String Count_of_add_to_cart = "nameKey";
	public static final String DElETE_ALL = "nameKey2";

	public static final String MY_PREFS_ARRAYLIST = "MyPrefsarrylist";
	public static final String Total_of_add_to_cart = "totalKey";

	ArrayList<SubCategoryEntity> list_item = new ArrayList<SubCategoryEntity>();
	
	ArrayList<CategoryEntity> menu_list1 = new ArrayList<CategoryEntity>();

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		 cart_helper = new DataBaseHelper(SplashActivity.this);
		
		// setStatusBarColor only takes effect when the window draws the system bar backgrounds and
		// the translucent status flag is cleared, so both flag calls come before it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(
					WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.Red));

		
		}

		// flag the cart for deletion
        SharedPreferences sharedPreferences = getSharedPreferences(MyPREFERENCES,
                MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // These writes happen in onCreate before the delay, so the preferences are already reset
        // even if the activity is left before the timer fires.
        editor.putString(DElETE_ALL, "delete");

        editor.commit();

        // reset cart count and total
        sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST,
                MODE_PRIVATE);

        editor = sharedPreferences.edit();

        editor.putString(Count_of_add_to_cart, "0");
        editor.putString(Total_of_add_to_cart, "0");
        editor.commit();

		// A Handler built with no arguments uses the looper of the creating thread, here the main
		// thread, so run() executes on the UI thread after the delay.
		new Handler().postDelayed(new Runnable() {

			/*
			 * Showing splash screen with a timer. This will be useful when you
			 * want to show case your app logo / company
			 */

			@Override
			public void run() {

				list_item.clear();
				menu_list1.clear();
				// The cart table is emptied only inside the delayed task, after the preference
				// reset that onCreate already did.
				cart_helper.removeAll();
				// This method will be executed once the timer is over
				// Start your app main activity
				Intent i = new Intent(SplashActivity.this, Main.class);
				startActivity(i);

				// close this activity
				finish();
			}
		}, 3000);
	}

}
