/*
 * Shows a fixed three-item menu in a list where tapping a row adds the item to, or removes it
 * from, a cart kept in an SQLite table through DataBaseHelper. A running item count and price
 * total are kept as strings in the "MyPrefsarrylist" preferences file. onCreate and onResume read
 * that count and total into fields and labels. onResume also rebuilds the menu and marks the rows
 * already in the cart, and BasketItemAdapter's click handlers then change the cart table, the
 * fields, the labels and the stored strings together. The checkout button opens AddtoCartActivity
 * only when the stored count is above zero.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.Entity.SubCategoryEntity;
import com.example.adapter.CotegoryAdapter;
import com.example.utills.DataBaseHelper;
import com.example.utills.LoadApi;
import com.example.utills.MyFavoriteDbHelper;

import java.util.ArrayList;

public class BasketActivity extends Activity implements
		OnClickListener {

	RelativeLayout imageheadersearch, imageback;
	View header_basket;
	LinearLayout ll_processbar_cote, ll_norecord_cote, checkout_basket;

	private ProgressDialog progress_dialog;

	private AsyncLoadData asyncLoad;

	private String progress_dialog_msg = "";

	CotegoryAdapter menuItemsListAdapter;

	/**
	 * Sent to mHandler after loading, but mHandler has no case for this code, so the message falls
	 * through the switch with no effect.
	 */
	private static final int LOAD_QUESTION_SUCCESS = 2;

	/**
	 * Message codes that mHandler turns into showing or hiding the progress bar layout.
	 */
	private final int SHOW_PROG_DIALOG = 0;

	private final int HIDE_PROG_DIALOG = 1;

	ArrayList<SubCategoryEntity> menu_list = new ArrayList<SubCategoryEntity>();

	public static ArrayList<String> strfood_item_array = new ArrayList<String>();

	ListView listview;

	String menu_id;

	/**
	 * sb only decides, in AsyncLoadData.onPostExecute, whether the list or the empty view is
	 * shown; nothing in this class adds to it.
	 */
	ArrayList<SubCategoryEntity> sb = new ArrayList<SubCategoryEntity>();

	SQLiteDatabase db, db2;
	DataBaseHelper cart_helper;
	/**
	 * Refilled from the cart table each time calculate runs.
	 */
	ArrayList<SubCategoryEntity> carts2 = new ArrayList<SubCategoryEntity>();

	AlertDialog alertDialog;

	String price = "";

	/**
	 * Cart rows read once in onCreate; at checkout only their size is logged.
	 */
	ArrayList<SubCategoryEntity> list_item = new ArrayList<SubCategoryEntity>();

	TextView text_add_to_cart,tetete2;

	/**
	 * count and total mirror the stored count and total strings; the row tap changes them in place
	 * and writes them back.
	 */
	int count, quantity;
	double total;

	/**
	 * sharedPreferences opens the "MyPrefsarrylist" file that holds the count and total;
	 * sharedPreferences_del opens "MyPrefs".
	 */
	SharedPreferences sharedPreferences,sharedPreferences_del;
	/**
	 * This key equals BasketItemAdapter.Name ("nameKey"), so the count the adapter writes under
	 * Name is the value read back here.
	 */
	public static final String Count_of_add_to_cart = "nameKey";
		public static final String Total_of_add_to_cart = "totalKey";
		Editor editor;
		public static final String CITY_LOCATION = "citylocation";
		public static final String MyPREFERENCES = "MyPrefs";
		public static final String MY_PREFS_ARRAYLIST = "MyPrefsarrylist";
		public static final String DElETE_ALL= "nameKey2";
	Boolean isflag=true;
	/**
	 * cart_detail is the count as text; onClick parses it again to decide whether checkout may
	 * open.
	 */
	String cart_detail="",total_str="";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basket_activity);

		// The status bar colour needs the Lollipop window API, so older versions skip the block;
		// adding the flag lets the window draw the bar background itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(this.getResources().getColor(R.color.Red));
		}

		getIntent();

		ll_norecord_cote = (LinearLayout) findViewById(R.id.ll_no_basket);
		ll_processbar_cote = (LinearLayout) findViewById(R.id.ll_processbar_basket);
		listview = (ListView) findViewById(R.id.listView_basket);
		header_basket = findViewById(R.id.header_basket);
		imageback = (RelativeLayout) header_basket.findViewById(R.id.imageback);
		imageheadersearch = (RelativeLayout) header_basket
				.findViewById(R.id.imageheadersearch);
		checkout_basket = (LinearLayout) findViewById(R.id.checkout_basket2);
		
		TextView txt = (TextView) header_basket.findViewById(R.id.textheader);
		txt.setText("Basket");

		imageback.setOnClickListener(this);
		imageheadersearch.setOnClickListener(this);
		checkout_basket.setOnClickListener(this);
		
		// init must come after the views above are found, because it sets the list adapter and the
		// visibility of the empty view.
		init();

		// This is the activity's own cart_helper, which onResume reads; the adapter keeps a
		// separate field of the same name.
		cart_helper = new DataBaseHelper(BasketActivity.this);
		carts2.clear();
		db2 = cart_helper.getReadableDatabase();
		list_item = cart_helper.getAllCarts();
		// initAction finds the count and total labels, which must exist before the setText calls
		// below.
		initAction();
		sharedPreferences_del = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
		// Both keys must already hold numeric strings: with the empty-string default, parseInt and
		// parseDouble throw NumberFormatException.
		cart_detail = sharedPreferences.getString(Count_of_add_to_cart, "");
		count=Integer.parseInt(cart_detail);
		total_str=sharedPreferences.getString(Total_of_add_to_cart, "");
		total=Double.parseDouble(total_str);
		Log.d("count inside back in list", "" + cart_detail);
		Log.d("total_str", " issssssssssssss" + total_str);
		text_add_to_cart.setText("" + cart_detail);
		tetete2.setText("Total " + total_str + "Rs.");
	}

	private void initAction() {
		text_add_to_cart = (TextView) findViewById(R.id.text_add_to_cart);
		tetete2 = (TextView) findViewById(R.id.tetete2);
	}

	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.checkout_basket2:

			Log.e(" list", " item size issssssssss" + list_item.size());
			// Checkout is gated on the text count rather than on list_item, so it follows the last
			// count the row tap wrote.
			if(Integer.parseInt(cart_detail)>0)
			{
				
				Intent in3 = new Intent(getApplicationContext(),
						AddtoCartActivity.class);
				startActivity(in3);
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Please select item from cart",
						Toast.LENGTH_SHORT).show();
				
			}
			break;

		case R.id.imageback:
			finish();
			break;

		case R.id.imageheadersearch:

			Intent in2 = new Intent(getApplicationContext(),
					SearchActivity.class);
			startActivity(in2);
			break;
		default:
			break;
		}

	}

	// Fills the basket with a fixed sample menu and shows it.
	private void init() {

		SubCategoryEntity subCategoryEntity = new SubCategoryEntity();
		subCategoryEntity.setId("1");
		subCategoryEntity.setR_id("1");
		subCategoryEntity.setName("Veg Manchurian");
		subCategoryEntity.setPrice("100");
		subCategoryEntity.setStatus("0");
		subCategoryEntity.setImage(R.drawable.veg_manchurian_menu);
		
		menu_list.add(subCategoryEntity);
		
		SubCategoryEntity subCategoryEntity1 = new SubCategoryEntity();
		subCategoryEntity1.setId("2");
		subCategoryEntity1.setR_id("1");
		subCategoryEntity1.setName("Chilli Cottage Cheese");
		subCategoryEntity1.setPrice("110");
		subCategoryEntity1.setStatus("0");
		subCategoryEntity1.setImage(R.drawable.veg_manchurian);
		menu_list.add(subCategoryEntity1);
		
		SubCategoryEntity subCategoryEntity2 = new SubCategoryEntity();
		subCategoryEntity2.setId("3");
		subCategoryEntity2.setR_id("1");
		subCategoryEntity2.setName("Veg Manchurian");
		subCategoryEntity2.setPrice("100");
		subCategoryEntity2.setStatus("0");
		subCategoryEntity2.setImage(R.drawable.veg_manchurian_menu);
		
		menu_list.add(subCategoryEntity2);
		
		// After the three adds above the size is 3, so the list branch is taken.
		if (menu_list.size() != 0) {
			ll_norecord_cote.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
		
			listview.setAdapter(new BasketItemAdapter(menu_list));
		} else {
			ll_norecord_cote.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
		}
	}
	@SuppressLint("NewApi")
	private void loadData() {
		Log.d("inside ", " load data");
		// A new task starts only when no earlier task is still running; an AsyncTask cannot be
		// executed twice, so a fresh instance is created each time.
		if (asyncLoad == null
				|| asyncLoad.getStatus() != AsyncTask.Status.RUNNING) {
			asyncLoad = new AsyncLoadData();
			Log.d("inside ", " load data inside async");
			asyncLoad.execute();
		}
	}

	/**
	 * Created during construction of the activity, so it uses the main thread's looper;
	 * doInBackground can therefore change view visibility by sending messages instead of touching
	 * views from the worker thread.
	 */
	@SuppressLint("NewApi")
	Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_PROG_DIALOG:
				ll_processbar_cote.setVisibility(View.VISIBLE);
				break;
			case HIDE_PROG_DIALOG:

				ll_processbar_cote.setVisibility(View.GONE);
				break;
			}
			// Returning false lets the Handler's own handleMessage run as well, which does nothing
			// by default.
			return false;
		}
	});


	@SuppressLint("NewApi")
	class AsyncLoadData extends AsyncTask<String, Void, Void> {

		boolean flag = false;

		@Override
		protected Void doInBackground(String... args) {

			Log.d("inside ", " do in back above");
			// This runs on the worker thread, so the progress bar is shown through a message
			// rather than directly.
			mHandler.sendEmptyMessage(SHOW_PROG_DIALOG);

			progress_dialog_msg = "loading...";
			new LoadApi();

			return null;

		}

		@Override
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.DONUT)
		protected void onPostExecute(Void unused) {
			// onPostExecute already runs on the main thread; the messages are queued and handled
			// after this method returns.
			mHandler.sendEmptyMessage(HIDE_PROG_DIALOG);
			mHandler.sendEmptyMessage(LOAD_QUESTION_SUCCESS);

			try {
				// Visibility here depends on sb, while the adapter is built over menu_list.
				if (sb.size() != 0) {
					ll_norecord_cote.setVisibility(View.GONE);
					listview.setVisibility(View.VISIBLE);

					listview.setAdapter(new BasketItemAdapter(menu_list));
				} else {
					ll_norecord_cote.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reading again on every resume picks up whatever was stored under the two keys since the
		// last read.
		sharedPreferences_del = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
		cart_detail = sharedPreferences.getString(Count_of_add_to_cart, "");
		count=Integer.parseInt(cart_detail);
		total_str=sharedPreferences.getString(Total_of_add_to_cart, "");
		total=Double.parseDouble(total_str);
		Log.d("count inside back in list", "" + cart_detail);
		Log.d("total_str", " issssssssssssss" + total_str);
		text_add_to_cart.setText("" + cart_detail);
		tetete2.setText("Total " + total_str + "Rs.");
		// Clearing first keeps the list at three rows; without it, each resume would append three
		// more, including after the three that init added in onCreate.
		menu_list.clear();
		Log.e(" all", " list is clearrrrrrrrrrrrrrrrrrrr");
			// Each resume builds fresh entities with status "0". Those already in the cart are
			// marked selected below, in step with the count and total read above.
			SubCategoryEntity subCategoryEntity = new SubCategoryEntity();
		subCategoryEntity.setId("1");
		subCategoryEntity.setR_id("1");
		subCategoryEntity.setName("Veg Manchurian");
		subCategoryEntity.setPrice("100");
		subCategoryEntity.setStatus("0");
		subCategoryEntity.setImage(R.drawable.veg_manchurian_menu);
		
		menu_list.add(subCategoryEntity);
		
		SubCategoryEntity subCategoryEntity1 = new SubCategoryEntity();
		subCategoryEntity1.setId("2");
		subCategoryEntity1.setR_id("1");
		subCategoryEntity1.setName("Chilli Cottage Cheese");
		subCategoryEntity1.setPrice("110");
		subCategoryEntity1.setStatus("0");
		subCategoryEntity1.setImage(R.drawable.veg_manchurian);
		menu_list.add(subCategoryEntity1);
		
		SubCategoryEntity subCategoryEntity2 = new SubCategoryEntity();
		subCategoryEntity2.setId("3");
		subCategoryEntity2.setR_id("1");
		subCategoryEntity2.setName("Veg Manchurian");
		subCategoryEntity2.setPrice("100");
		subCategoryEntity2.setStatus("0");
		subCategoryEntity2.setImage(R.drawable.veg_manchurian_menu);
		
		
		menu_list.add(subCategoryEntity2);
		// Example: if the cart holds a row whose f_item_id is "2", only Chilli Cottage Cheese gets
		// status "1" and is drawn dark_less; ids "1" and "3" share a name but are matched
		// separately by id.
		for (SubCategoryEntity in_cart : cart_helper.getAllCarts())
			for (SubCategoryEntity item : menu_list)
				if (in_cart.getF_item_id().equals(item.getId()))
					item.setStatus("1");
		
		if (menu_list.size() != 0) {
			ll_norecord_cote.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
		
			// A new adapter over the same list redraws every row with the updated statuses.
			listview.setAdapter(new BasketItemAdapter(menu_list));
		} else {
			ll_norecord_cote.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
		}

	}

	/**
	 * Builds each row from menu_list1 and holds the click handlers that change the cart and
	 * favorites tables and the activity's count, total and labels.
	 */
	private class BasketItemAdapter extends BaseAdapter {

		/**
		 * Of these keys, only Name is written, as the key for the count.
		 */
		public static final String Email = "emailKey";
		public static final String MyPREFERENCES = "MyPrefs";
		public static final String Name = "nameKey";
		public static final String Phone = "phoneKey";
		SharedPreferences sharedpreferences;

		public BasketItemAdapter() {
		}

		/**
		 * Holds the same list object that was passed in, so status changes made here also show in
		 * the activity's menu_list.
		 */
		ArrayList<SubCategoryEntity> menu_list1;
		int cart_id = 0;
		int items = 0;

		ArrayList<SubCategoryEntity> favoriteitems = new ArrayList<SubCategoryEntity>();

		ArrayList<SubCategoryEntity> cartitems = new ArrayList<SubCategoryEntity>();

		public BasketItemAdapter(ArrayList<SubCategoryEntity> menu_list) {
			menu_list1 = menu_list;
			favoriteitems.clear();
		}

		@Override
		public int getCount() {
			Log.e(" list", " size isssssssssss" + menu_list1.size());
			return menu_list1.size();
		}

		/**
		 * getItem and getItemId return fixed values; rows reach their data by position in
		 * menu_list1 instead.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * These shadow the activity's fields of the same name and are reassigned on each draw and
		 * click.
		 */
		MyFavoriteDbHelper mfh;
		DataBaseHelper cart_helper;
		int id_delete;

		@SuppressWarnings("unused")
		@SuppressLint({ "InflateParams", "ViewHolder" })
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// A fresh row is inflated on every call and convertView is never used, so no state
			// carries over from a recycled row.
			View view = getLayoutInflater().inflate(R.layout.add_cart_item,
					null, true);

			mfh = new MyFavoriteDbHelper(BasketActivity.this);
			db = mfh.getReadableDatabase();
			// Both the favorites table and the cart table are read again for every row drawn.
			favoriteitems = mfh.getAllFavorites();

			cart_helper = new DataBaseHelper(BasketActivity.this);
			db2 = cart_helper.getReadableDatabase();
			cartitems = cart_helper.getAllCarts();

			TextView text_atc_item_name = (TextView) view
					.findViewById(R.id.text_atc_item_name);
			TextView text_atc_item_price = (TextView) view
					.findViewById(R.id.text_atc_item_price);
			LinearLayout add_cart_item_lin_com = (LinearLayout) view
					.findViewById(R.id.add_cart_item_lin_com11);
			text_atc_item_name
					.setText(menu_list1.get(position).getName());
			text_atc_item_price
					.setText("Rs. "
							+ menu_list1.get(position).getPrice());
			final TextView text_atc_incremented = (TextView) view
					.findViewById(R.id.text_atc_incremented);
			int j;
			// If several cart rows match this item's id, the quantity label ends up with the last
			// match.
			if (cartitems.size() > 0) {
				for (j = 0; j < cartitems.size(); j++) {
					if (cartitems.get(j).getF_item_id()
							.equals(menu_list1.get(position).getId())) {
						text_atc_incremented.setText(cartitems.get(j)
								.getFood_quantity());
					}
				}
			}

			if (favoriteitems.size() > 0) {
				for (j = 0; j < favoriteitems.size(); j++) {
					if (favoriteitems.get(j).getF_item_id()
							.equals(menu_list1.get(position).getId())) {
						ImageView text_atc_favret = (ImageView) view
								.findViewById(R.id.text_atc_favret);
						text_atc_favret
								.setImageResource(R.drawable.star1);
					}
				}
			}

			// The star is hidden, so its listener below only runs if the view is made visible
			// again.
			final ImageView text_atc_favret = (ImageView) view
					.findViewById(R.id.text_atc_favret);
			text_atc_favret.setVisibility(View.GONE);
			text_atc_favret.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					favoriteitems.clear();

					mfh = new MyFavoriteDbHelper(BasketActivity.this);
					db = mfh.getWritableDatabase();
					favoriteitems = mfh.getAllFavorites();

					for (int j = 0; j < favoriteitems.size(); j++) {

						if (favoriteitems.get(j).getF_item_id()
								.equals(menu_list1.get(position).getId())) {

							// A matching favorite sets count to cart_detail plus one and saves
							// that favorite's r_id in id_delete; the branch below then tests
							// count.
							count = Integer.parseInt(cart_detail);
							count++;

							id_delete = Integer.parseInt(favoriteitems.get(j)
									.getR_id());

							break;
						}
					}

					if (count > 0) {
						Log.d("deleted id", id_delete + " Count-" + count);
						text_atc_favret
								.setImageResource(R.drawable.stargray);

						// Deletes the favorite by the saved r_id; the insert branch instead passes
						// the item's name, price and id.
						mfh.deletefavorate(id_delete);

					} else {
						Log.d("inserted", "new item inserted");
						text_atc_favret.setImageResource(R.drawable.star1);
						mfh.insertfavorite(menu_list1.get(position).getName(),
								menu_list1.get(position).getPrice(),
								menu_list1.get(position).getId());
					}

				}
			});

			final ImageView text_atc_up = (ImageView) view
					.findViewById(R.id.text_atc_up);
			final ImageView text_atc_down = (ImageView) view
					.findViewById(R.id.text_atc_down);

			// The quantity controls are hidden, leaving the row tap as the visible way to change
			// the cart; their listeners stay attached.
			text_atc_up.setVisibility(View.GONE);
			text_atc_incremented.setVisibility(View.GONE);
			text_atc_down.setVisibility(View.GONE);
	
			// Status "0" means the item is not selected, anything else means it is in the cart.
			try {
				if(menu_list1.get(position).getStatus().equals("0"))
				{
					Log.e(" inside", " getstatus is zerooooooooooooo");
					
					add_cart_item_lin_com.setBackgroundResource(R.color.white);
				}
				else
				{
					Log.e(" inside", " getstatus is oneeeeeeeeeeeeeeeeeeee");
					add_cart_item_lin_com.setBackgroundResource(R.color.dark_less);	
					notifyDataSetChanged();
		
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Toggles the item in and out of the cart and updates the stored count and total.
			add_cart_item_lin_com.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
					
					cartitems.clear();
					
					cart_helper = new DataBaseHelper(BasketActivity.this);
					db2 = cart_helper.getWritableDatabase();
					cartitems = cart_helper.getAllCarts();
					quantity=0; 
					// Example: with count 1 and total 100.0, tapping unselected Chilli Cottage
					// Cheese (price 110) gives count 2 and total 210.0, stored as "2" and "210.0",
					// and inserts a cart row with quantity "1", because quantity was reset to 0
					// just above.
					if(menu_list1.get(position).getStatus().equals("0"))
					{
						Log.e(" inside", " cart_count is zerooooooooooooo");
						
						menu_list1.get(position).setStatus("1");
						Log.d("Status is inside 1", " "+menu_list1.get(position).getStatus());
						cart_id=0;
						quantity++;
						
						count++;
						Log.e(" total", " inside adapter inc. above issssssssssssss"+total);
						
						total+=Double.parseDouble(menu_list1.get(position).getPrice());
						
						// Fetched again here so that the editor writes to the same file the
						// activity reads its count and total from.
						sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, Context.MODE_PRIVATE);
						editor = sharedPreferences.edit();
						editor.putString(Name, Integer.toString(count));
						editor.putString(Total_of_add_to_cart, Double.toString(total));
						editor.commit();
						Log.e(" total", " inside adapter inc. isssssssss"+total);
						text_add_to_cart.setText("" + count);
						cart_detail=count+"";
						Log.e(" cart_detail", " inside inc. issssssssssss"+cart_detail);
	
						
						tetete2.setText("Total " + total + " Rs.");
						Log.e(" id's", " inserted issssssssssss"+menu_list1.get(position).getId());
						cart_helper.insertCartItem(menu_list1.get(position).getName(),
								menu_list1.get(position).getPrice(), menu_list1.get(position).getId(),Integer.toString(quantity));
						// Redrawing the rows lets the new status colour show.
						notifyDataSetChanged();
					}
					else
					{
						quantity--;
						menu_list1.get(position).setStatus("0");
						isflag=true;
						count--;
						cart_detail=count+"";
						Log.e(" cart_detail", " inside dec. issssssssssss"+cart_detail);
						total-=Double.parseDouble(menu_list1.get(position).getPrice());
						// Reuses the sharedPreferences set in onCreate and onResume, which is the
						// same "MyPrefsarrylist" file.
						editor = sharedPreferences.edit();
						editor.putString(Name, Integer.toString(count));
						editor.putString(Total_of_add_to_cart, Double.toString(total));
						editor.commit();
						Log.e(" total", " inside adapter dec. isssssssss"+total);
						text_add_to_cart.setText("" + count);
						tetete2.setText("Total " + total + " Rs.");
						
						
						Log.e(" else", " inside delete item issssssssssssssssss");
						
						Log.e(" restaurant ", " id issssssssssssssss"+Integer.parseInt(menu_list1.get(position).getR_id()));
						// Only the first cart row with this item's id is deleted, using its r_id
						// as the row id; tapping the Chilli row again turns the example back to
						// count 1 and total 100.0.
						for (int j = 0; j < cartitems.size(); j++) {
							if (cartitems.get(j).getF_item_id().equals(menu_list1.get(position).getId())) {
								cart_helper.deleteCartItem(Integer.parseInt(cartitems.get(j).getR_id()));
								break;
							}
						}
						notifyDataSetChanged();
					}
					
				}
			});
	
			text_atc_up.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					cartitems.clear();
					cart_helper = new DataBaseHelper(BasketActivity.this);
					db2 = cart_helper.getWritableDatabase();
					cartitems = cart_helper.getAllCarts();
					cart_id=0;
					// The current quantity is read from the label, so the label must hold a
					// number.
					int cart_count = Integer.parseInt(text_atc_incremented
							.getText().toString());
	
					// Example: a label of "0" inserts a row with quantity "1"; a label of "2"
					// updates every matching row to "3" and then recalculates.
					if (cart_count == 0) {
						cart_count++;
						Log.e(" inside", " cart_count is zerooooooooooo");
						cart_helper.insertCartItem(menu_list1.get(position).getName(),
							menu_list1.get(position).getPrice(), menu_list1.get(position).getId(),Integer.toString(cart_count));
						text_atc_incremented.setText("" + cart_count);
	
						calculate();
					} else {
						Log.e(" inside", " cart_count is more then zerooooooooooooo");
						cart_count++;
						for (int j = 0; j < cartitems.size(); j++) {
							Log.d("loop", ""+j);
							if (cartitems.get(j).getF_item_id()
									.equals(menu_list1.get(position).getId())) {
								cart_id = Integer.parseInt(cartitems.get(j).getR_id());
								Log.d("cartid", ""+cart_id);
							cart_helper.updateCartItem(cart_id,menu_list1.get(position).getName(), 
									menu_list1.get(position).getPrice(),menu_list1.get(position).getId(),Integer.toString(cart_count));
							text_atc_incremented.setText(""+cart_count);
							Log.e(" inside", " adapter is incrementeddddddddddddddd");	
							calculate();
							}
						}
					}
					
				}
			});
	
			Log.e(" status", " of position issssssssss"+menu_list1.get(position).getStatus());
			text_atc_down.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					cartitems.clear();
					cart_helper = new DataBaseHelper(BasketActivity.this);
					db2 = cart_helper.getWritableDatabase();
					cartitems = cart_helper.getAllCarts();
					int cart_count = Integer.parseInt(text_atc_incremented
							.getText().toString());
	
					// A label of "1" deletes the first matching row and shows "0"; a label of "3"
					// updates the row to "2"; a value of zero or below changes nothing.
					if (cart_count == 1) {
	
						Log.e(" inside", " decrement cart count is 1 eeeeeeeeeeeeeee");
						for (int j = 0; j < cartitems.size(); j++) {
							if (cartitems.get(j).getF_item_id().equals(menu_list1.get(position).getId())) {
								cart_helper.deleteCartItem(Integer.parseInt(cartitems.get(j).getR_id()));
								break;
							}
						}
						text_atc_incremented.setText("0");
	
						calculate();
	
					} else if (cart_count > 1) {
						cart_count--;
						for (int j = 0; j < cartitems.size(); j++) {
							Log.d("loop", ""+j);
							Log.e(" inside", " decrement cart count is greater then 1 eeeeeeeeeeeeeee");
							if (cartitems.get(j).getF_item_id()
									.equals(menu_list1.get(position).getId())) {
								cart_id = Integer.parseInt(cartitems.get(j).getR_id());
								Log.d("Cartid+count", cart_id+":"+cart_count+":"+j);
								cart_helper.updateCartItem(cart_id,menu_list1.get(position).getName(), 
										menu_list1.get(position).getPrice(),menu_list1.get(position).getId(),Integer.toString(cart_count));
								text_atc_incremented.setText(""+cart_count);
								Log.e(" inside", " adapter is derementeddddddddddddddd");
								calculate();
							}
						}
					}
				}
			});
			return view;
		}

		// Recomputes the total and item count from the cart database.
		private void calculate() {
			// The total is price times quantity summed over all cart rows; for example, rows (100,
			// 2) and (110, 1) give 310.0.
			total=0;
			carts2.clear();
			cart_helper = new DataBaseHelper(BasketActivity.this);
			db2 = cart_helper.getWritableDatabase();
			carts2 = cart_helper.getAllCarts();
			if (carts2.size() != 0) {

				for (int i = 0; i < carts2.size(); i++) {
					
					total += Double.parseDouble(carts2.get(i).getFood_price())*Double.parseDouble(carts2.get(i).getFood_quantity());
				}
			}
			tetete2.setText("Total " + total + " Rs.");	
			Log.e(" carts2", " size issssssssssssssss"+carts2.size());
			Log.e(" inside", " calculate mthd issssssssssssssssss");
			// The count label shows the number of rows rather than the sum of quantities, so that
			// example shows 2; the count and cart_detail fields and the stored strings are not
			// changed here.
			text_add_to_cart.setText(""+carts2.size());
			
		}
	}
}
