/*
 * Lists the rows saved in the local cart database, lets the user change each row's quantity or
 * remove it, and keeps a running money total. onCreate reads the stored item count and wires the
 * header and place-order button. init then loads the rows, sums price times quantity, and hands
 * that same list to BasketItemAdapter. Each quantity change writes the row back to the database
 * and calls calculate, which re-sums from the database and stores the total in the MyPrefsarrylist
 * preferences.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.example.utills.DataBaseHelper;
import com.example.utills.MyFavoriteDbHelper;

import java.util.ArrayList;

public class AddtoCartActivity extends Activity implements View.OnClickListener {
    /**
     * Keys into two preference files: MyPrefsarrylist holds the cart count and total as strings,
     * and MyPrefs holds the login flag and profile fields. Count_of_add_to_cart and Name share the
     * same key text but are read from different files.
     */
    public static final String MY_PREFS_ARRAYLIST = "MyPrefsarrylist";
    public static final String Count_of_add_to_cart = "nameKey";
    public static final String Total_of_add_to_cart = "totalKey";
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Email = "emailKey";
    public static final String Phone = "phoneKey";
    public static final String Name = "nameKey";
    /**
     * Filled by init from the database. The adapter receives this same list object, so rows it
     * removes disappear from here too and the place-order check sees the smaller size.
     */
    ArrayList<SubCategoryEntity> list_item = new ArrayList<SubCategoryEntity>();
    RelativeLayout imageback, imageheadersearch;
    View header_addtocart;
    TextView place_order_addtocart, add_to_cart_total2;
    /**
     * Running total in rupees. init adds to it without resetting, while calculate sets it back to
     * 0 before summing.
     */
    double total = 0;
    /**
     * count mirrors the cart item count stored under Count_of_add_to_cart and is written back when
     * a row is removed.
     */
    int items = 0, count;
    ListView listView_cart;
    SQLiteDatabase db;
    LinearLayout ll_norecord_addtocart;
    String cart_detail = "";
    SharedPreferences sharedPreferences_total;
    SharedPreferences.Editor editor;
    DataBaseHelper cart_helper;
    SharedPreferences sharedPreferences;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addto_cart);

        // setStatusBarColor exists only from API 21, which is why the call is guarded and the
        // NewApi lint warning is suppressed on onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Red));
        }
        sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, MODE_PRIVATE);
        cart_detail = sharedPreferences.getString(Count_of_add_to_cart, "");
        Log.d("count inside ", " addtocarttttttttttt" + cart_detail);
        // no stored count yet means an empty cart
        count = cart_detail.equals("") ? 0 : Integer.parseInt(cart_detail);
        header_addtocart = findViewById(R.id.header_addtocart);
        imageback = (RelativeLayout) header_addtocart.findViewById(R.id.imageback);
        imageheadersearch = (RelativeLayout) header_addtocart.findViewById(R.id.imageheadersearch);
        place_order_addtocart = (TextView) findViewById(R.id.place_order_addtocart);
        TextView textheader = (TextView) header_addtocart.findViewById(R.id.textheader);
        textheader.setText("My Cart");

        imageback.setOnClickListener(this);
        imageheadersearch.setOnClickListener(this);
        place_order_addtocart.setOnClickListener(this);
        // init runs after setContentView because it looks up the list, the total label and the
        // empty-state layout.
        init();

    }

    private void init() {
        sharedPreferences_total = getSharedPreferences(MY_PREFS_ARRAYLIST, MODE_PRIVATE);

        listView_cart = (ListView) findViewById(R.id.listView_cart);
        add_to_cart_total2 = (TextView) findViewById(R.id.add_to_cart_total2);
        ll_norecord_addtocart = (LinearLayout) findViewById(R.id.ll_norecord_addtocart);

        cart_helper = new DataBaseHelper(this);
        list_item.clear();
        db = cart_helper.getReadableDatabase();
        list_item = cart_helper.getAllCarts();
        if (list_item.size() > 0) {
            listView_cart.setAdapter(new BasketItemAdapter(list_item));
            // Sums price times quantity per row. For rows priced "50" with quantity "2" and "30"
            // with quantity "1", the total is 100.0 + 30.0 = 130.0, shown as "Total 130.0 Rs.".
            for (int i = 0; i < list_item.size(); i++) {
                total = total + (Double.parseDouble(list_item.get(i).getFood_price()) * Double.parseDouble(list_item.get(i).getFood_quantity()));
            }
            // The total is stored in its string form under totalKey, and commit writes it
            // synchronously.
            editor = sharedPreferences_total.edit();
            editor.putString(Total_of_add_to_cart, "" + total);
            editor.commit();
            Log.e("totsl ", " when come in app. sharedpref isssssssssssssss" + total);
            add_to_cart_total2.setText("Total " + total + " Rs.");
        } else {
            // With no saved rows, the list is hidden and the empty-state layout shown instead. No
            // total is written, so any earlier stored total stays as it was.
            listView_cart.setVisibility(View.GONE);
            ll_norecord_addtocart.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageback:
                finish();
                break;
            // Routing depends on MyPrefs. A logged-in user with no stored name goes to MyProfile,
            // and one with a name goes to BookNowActivity only if the cart list is non-empty.
            // Anyone not logged in is sent to MobileVarification.
            case R.id.place_order_addtocart:
                sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                String login = sharedPreferences.getString("login", "");
                String name1 = sharedPreferences.getString(Name, "");

                if (login.equals("yes")) {
                    if (name1.equals("")) {
                        Intent indd = new Intent(AddtoCartActivity.this, MyProfile.class);
                        startActivity(indd);
                    } else {
                        if (list_item.size() > 0) {
                            Intent inee = new Intent(AddtoCartActivity.this, BookNowActivity.class);
                            startActivity(inee);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please select item in cart", Toast.LENGTH_SHORT).show();
                        }       //end of else

                    }   //end of else
                } else {
                    // Records "addtocart" under the from key in MyPrefs, and commit finishes the
                    // write before the verification screen is started.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("from", "addtocart");
                    editor.commit();
                    Intent incc = new Intent(AddtoCartActivity.this, MobileVarification.class);
                    startActivity(incc);
                }
                break;
            case R.id.imageheadersearch:
                Intent in2 = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(in2);
                break;
        }
    }

    //start adapter
    private class BasketItemAdapter extends BaseAdapter {
        /**
         * sb2 is the list being shown, shared with the activity's list_item. favoriteitems and
         * cartitems are reloaded from their databases inside the handlers, and id_delete holds the
         * favorite row id chosen for deletion.
         */
        int id_delete;
        DataBaseHelper cart_helper;
        ArrayList<SubCategoryEntity> sb2;
        ArrayList<SubCategoryEntity> favoriteitems = new ArrayList<SubCategoryEntity>();
        ArrayList<SubCategoryEntity> cartitems = new ArrayList<SubCategoryEntity>();
        MyFavoriteDbHelper mfh;

        public BasketItemAdapter() {
        }

        /**
         * Stores a reference to the passed list, not a copy, so quantity edits and removals change
         * the activity's list as well.
         */
        public BasketItemAdapter(ArrayList<SubCategoryEntity> sb2) {
            this.sb2 = sb2;
            favoriteitems.clear();
        }

        public int getCount() {
            return sb2.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each call inflates a new row instead of reusing convertView. Every listener below
         * captures this call's position, so a row always acts on the entry at the index it was
         * built for.
         */
        @SuppressLint("ViewHolder")
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();


            View view = inflater.inflate(R.layout.add_cart_item, null, true);
            mfh = new MyFavoriteDbHelper(AddtoCartActivity.this);
            db = mfh.getWritableDatabase();
            favoriteitems = mfh.getAllFavorites();
            TextView text_atc_item_name = (TextView) view.findViewById(R.id.text_atc_item_name);
            TextView text_atc_item_price = (TextView) view.findViewById(R.id.text_atc_item_price);
            text_atc_item_name.setText(sb2.get(position).getFood_item());
            text_atc_item_price.setText("Rs. " + sb2.get(position).getFood_price());
            final TextView text_atc_incremented = (TextView) view.findViewById(R.id.text_atc_incremented);
            text_atc_incremented.setText(sb2.get(position).getFood_quantity());


            // The star switches to the filled image when any favorite's item id equals this row's
            // item id.
            if (favoriteitems.size() > 0) {
                for (int i = 0; i < favoriteitems.size(); i++) {
                    for (int j = 0; j < sb2.size(); j++) {
                        if (favoriteitems.get(i).getF_item_id().equals(sb2.get(position).getF_item_id())) {
                            ((ImageView) view.findViewById(R.id.text_atc_favret)).setImageResource(R.drawable.star1);

                        }

                    }
                }
            }
            // The star view is hidden, so the favorite toggle below only runs if this visibility
            // is changed.
            final ImageView text_atc_favret = (ImageView) view.findViewById(R.id.text_atc_favret);
            text_atc_favret.setVisibility(View.GONE);

            text_atc_favret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the favorite. Favorites are reloaded, and the first one whose item
                    // id matches this row raises count and records its row id; that row is then
                    // deleted and the star turns gray. With no match, the item's name, price and
                    // item id are inserted and the star is filled. count is the activity field, so
                    // this also overwrites the stored-count mirror.
                    count = 0;
                    favoriteitems.clear();
                    mfh = new MyFavoriteDbHelper(AddtoCartActivity.this);
                    db = mfh.getWritableDatabase();
                    favoriteitems = mfh.getAllFavorites();
                    for (int i = 0; i < favoriteitems.size(); i++) {
                        if (favoriteitems.get(i).getF_item_id().equals(sb2.get(position).getF_item_id())) {
                            count++;
                            id_delete = Integer.parseInt(favoriteitems.get(i).getR_id());
                            break;
                        }
                    }
                    if (count > 0) {
                        Log.d("deleted id", id_delete + " Count-" + count);
                        text_atc_favret.setImageResource(R.drawable.stargray);
                        mfh.deletefavorate(id_delete);
                    } else {
                        Log.d("inserted", "new item inserted");
                        text_atc_favret.setImageResource(R.drawable.star1);
                        mfh.insertfavorite(sb2.get(position).getFood_item(), sb2.get(position).getFood_price(), sb2.get(position).getF_item_id());


                    }
                }
            });
            ImageView text_atc_up = (ImageView) view.findViewById(R.id.text_atc_up);
            ImageView text_atc_down = (ImageView) view.findViewById(R.id.text_atc_down);
            text_atc_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartitems.clear();
                    cart_helper = new DataBaseHelper(AddtoCartActivity.this);
                    db = cart_helper.getWritableDatabase();
                    cartitems = cart_helper.getAllCarts();

                    // The quantity is read from the row's label, not the entity. A label of "2"
                    // becomes 3, which is written to the entity, the label and the database row
                    // keyed by getR_id.
                    int no = Integer.parseInt(text_atc_incremented.getText().toString());
                    Log.d("no of items", no + "");
                    no++;
                    text_atc_incremented.setText(no + "");
                    sb2.get(position).setFood_quantity(no + "");
                    if (no > 0) {
                        cart_helper.updateCartItem(Integer.parseInt(sb2.get(position).getR_id()), sb2.get(position).getFood_item(), sb2.get(position).getFood_price(), sb2.get(position).getF_item_id(), Integer.toString(no));
                        // calculate re-reads all rows from the database, so the update above must
                        // be written first for the new quantity to count in the total.
                        calculate();


                    }
                }
            });
            text_atc_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartitems.clear();
                    cart_helper = new DataBaseHelper(AddtoCartActivity.this);
                    db = cart_helper.getWritableDatabase();


                    int no = Integer.parseInt(text_atc_incremented.getText().toString());
                    Log.d("no of items", no + "");
                    // Above 1 the quantity drops by one and is saved like the increment path. At
                    // exactly 1 the row is removed instead, so a quantity never reaches 0.
                    if (no > 1) {
                        no--;
                        text_atc_incremented.setText(no + "");
                        sb2.get(position).setFood_quantity(no + "");
                        cart_helper.updateCartItem(Integer.parseInt(sb2.get(position).getR_id()), sb2.get(position).getFood_item(), sb2.get(position).getFood_price(), sb2.get(position).getF_item_id(), Integer.toString(no));
                        calculate();
                    } else if (no == 1) {
                        // Removing a row lowers the stored cart count by one, floored at 0, and
                        // commits it under Count_of_add_to_cart before the database row is
                        // deleted.
                        count--;
                        if (count < 0) {
                            count = 0;
                        }

                        Log.e(" count ", " dec issssssssssssssss" + count);
                        sharedPreferences = getSharedPreferences(MY_PREFS_ARRAYLIST, MODE_PRIVATE);
                        editor = sharedPreferences.edit();
                        editor.putString(Count_of_add_to_cart, Integer.toString(count));
                        editor.commit();
                        Log.e(" restaurant ", " id issssssssssssssss" + Integer.parseInt(sb2.get(position).getR_id()));
                        cart_helper.deleteCartItem(Integer.parseInt(sb2.get(position).getR_id()));
                        // Removing from sb2 also removes from list_item, so the empty-cart check
                        // in onClick sees it. notifyDataSetChanged then rebuilds the rows so
                        // positions match the shorter list.
                        sb2.remove(position);
                        notifyDataSetChanged();
                        calculate();
                    }
                }
            });
            return view;
        }

        /**
         * Recomputes the total from the database rather than sb2 and stores it under totalKey.
         * With no rows the total is 0.0 and the label reads "Total 0.0 Rs."; the empty-state
         * layout is not shown here.
         */
        private void calculate() {
            total = 0;
            ArrayList<SubCategoryEntity> carts2 = new ArrayList<SubCategoryEntity>();
            carts2.clear();
            cart_helper = new DataBaseHelper(AddtoCartActivity.this);
            db = cart_helper.getWritableDatabase();
            carts2 = cart_helper.getAllCarts();

            if (carts2.size() != 0) {
                for (int i = 0; i < carts2.size(); i++) {
                    total = total + (Double.parseDouble(carts2.get(i).getFood_price()) * Double.parseDouble(carts2.get(i).getFood_quantity()));
                }
            }

            sharedPreferences_total = getSharedPreferences(MY_PREFS_ARRAYLIST, MODE_PRIVATE);
            editor = sharedPreferences_total.edit();
            editor.putString(Total_of_add_to_cart, "" + total);
            editor.commit();

            Log.e("totsl ", " inside calculate mthd sharedpref isssssssssssssss" + total);
            add_to_cart_total2.setText("Total " + total + " Rs.");
        }


    }
    //end adapter

}
