/*
 * Shows the user's saved favorite items in a list, and lets each row change that item's quantity
 * in the cart, remove it from favorites, or open its detail screen. onCreate sets up the header
 * and its clicks. init then loads favorites from MyFavoriteDbHelper and fills the footer from the
 * cart summary kept in the "MyPrefs" preferences. The nested adapter reads the cart through
 * DataBaseHelper for each row it builds and writes quantity changes back to it. After each change,
 * calculate recomputes the footer total and row count. The adapter is given the same list object
 * as the activity's items field, so removing a favorite in a row changes both.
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

import com.example.Entity.SubCategoryEntity;
import com.example.utills.DataBaseHelper;
import com.example.utills.MyFavoriteDbHelper;

import java.util.ArrayList;

public class MyFavorites extends Activity implements OnClickListener{
    TextView tetete3n, text_add_to_cart_feb;
    View header_myfab;
    RelativeLayout imageback, imageheadersearch;
    LinearLayout ll_myfeb_buket, ll_no_favorites;
    ListView listView_favorites;
    /**
     * init replaces this list with the one read from the favorites database, and the adapter keeps
     * that same list object.
     */
    ArrayList<SubCategoryEntity> items = new ArrayList<SubCategoryEntity>();
    SharedPreferences sharedPreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Cart total written by calculate, which resets it to 0.0 before each sum.
     */
    Double total = 0.0;
    int items2 = 0;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_favorites);
        // The status bar calls exist only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Red));
        }
        header_myfab = findViewById(R.id.header_myfab);
        imageback = (RelativeLayout) header_myfab.findViewById(R.id.imageback);
        ll_myfeb_buket = (LinearLayout)findViewById(R.id.ll_myfeb_buket);
        ll_no_favorites= (LinearLayout)findViewById(R.id.ll_no_favorites);
        imageheadersearch = (RelativeLayout) header_myfab.findViewById(R.id.imageheadersearch);
        TextView textheader = (TextView) header_myfab.findViewById(R.id.textheader);
        textheader.setText("My Favorites");
        imageback.setOnClickListener(this);
        imageheadersearch.setOnClickListener(this);
        ll_myfeb_buket.setOnClickListener(this);
        // init runs after the header views are wired, and it needs ll_no_favorites already found,
        // because it hides or shows that view.
        init();
    }

    private void init()
    {
        listView_favorites = (ListView)findViewById(R.id.listView_favorites);
        MyFavoriteDbHelper mfh = new  MyFavoriteDbHelper(this);
        items=mfh.getAllFavorites() ;

        Log.d("Size favorate",""+items.size());
        // With no favorites, the list is hidden and the empty-state layout is shown instead, and
        // no adapter is set.
        if(items.size()>0)
        {
            ll_no_favorites.setVisibility(View.GONE);
            listView_favorites.setAdapter(new BasketItemAdapter(items));
        }
        else
        {
            ll_no_favorites =(LinearLayout) findViewById(R.id.ll_no_favorites);
            ll_no_favorites.setVisibility(View.VISIBLE);
            listView_favorites.setVisibility(View.GONE);
        }
        tetete3n =  (TextView) findViewById(R.id.tetete3n);
        text_add_to_cart_feb =  (TextView) findViewById(R.id.text_add_to_cart_feb);
        sharedPreferences = getSharedPreferences(MyPREFERENCES,MODE_PRIVATE);
        // The footer keeps its layout text unless a cart summary was stored under "items". The
        // "total" value is shown exactly as stored, with no number formatting.
        String s_item = sharedPreferences.getString("items", "");
        if(!s_item.equals(""))
        {
            text_add_to_cart_feb.setText(""+s_item);
            tetete3n .setText("Total "+sharedPreferences.getString("total", "")+" Rs.");
        }
    }
    @Override
    public void onClick(View v) {
        // Back closes this screen, search opens the search screen and the basket bar opens the
        // cart; any other id is ignored.
        switch (v.getId())
        {
            case R.id.imageback:
                finish();
                break;

            case R.id.imageheadersearch:
                Intent in2 = new Intent(getApplicationContext(),SearchActivity.class);
                startActivity(in2);
                break;

            case R.id.ll_myfeb_buket:
                Intent in3 = new Intent(getApplicationContext(),AddtoCartActivity.class);
                startActivity(in3);
                break;
        }
    }
    /**
     * Builds one row per favorite, showing its name, price and current cart quantity along with
     * its controls. convertView is not used, so every call inflates a fresh row. Each read of the
     * cart goes through a new DataBaseHelper.
     */
    private class BasketItemAdapter extends BaseAdapter {
        int count = 0;
        ArrayList<SubCategoryEntity> favoriteitems = new ArrayList<SubCategoryEntity>();
        ArrayList<SubCategoryEntity> sb2;
        /**
         * Snapshot of every cart row, reloaded in getView and at the start of each up or down
         * click so that handlers act on the current cart state.
         */
        ArrayList<SubCategoryEntity> cartitems = new ArrayList<SubCategoryEntity>();
        DataBaseHelper cart_helper;
        SQLiteDatabase db,db2;
        MyFavoriteDbHelper mfh;
        /**
         * Database id of the cart row matched by the last up or down click.
         */
        int cart_id=0,id_delete;



        public BasketItemAdapter()
        {

        }

        public BasketItemAdapter(ArrayList<SubCategoryEntity> sb2)
        {
            this.sb2 = sb2;
        }

        @Override
        public int getCount() {
            // Counts the shared list directly, so a removed favorite disappears once
            // notifyDataSetChanged runs.
            return sb2.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.add_cart_item, null,true);
            cart_helper=new DataBaseHelper(MyFavorites.this);
            db2= cart_helper.getReadableDatabase();
            cartitems=cart_helper.getAllCarts();
            TextView text_atc_item_name = (TextView) view.findViewById(R.id.text_atc_item_name);
            TextView text_atc_item_price = (TextView) view.findViewById(R.id.text_atc_item_price);
            text_atc_item_name.setText(sb2.get(position).getFood_item());
            text_atc_item_price.setText("Rs. "+sb2.get(position).getFood_price());
            final TextView text_atc_incremented=(TextView) view.findViewById(R.id.text_atc_incremented);
            // Show the quantity already in the cart for this favorite item
            if(cartitems.size() > 0 ) {
                // The counter shows the quantity from the cart row whose item id equals this
                // favorite's. With no match, the counter keeps its layout text.
                for(int j=0;j<cartitems.size();j++) {
                    for (int i = 0; i < sb2.size(); i++) {
                        if(cartitems.get(j).getF_item_id().equals(sb2.get(position).getF_item_id())) {
                            text_atc_incremented.setText(cartitems.get(j).getFood_quantity());
                        }
                    }
                }
            }
            ImageView text_atc_favret=(ImageView) view.findViewById(R.id.text_atc_favret);
            text_atc_favret.setImageResource(R.drawable.star1);
            mfh = new MyFavoriteDbHelper(MyFavorites.this);
            db = mfh.getWritableDatabase();
            text_atc_favret.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the favorite's stored row id, which must parse as an int, then
                    // drops the item from the shared list. notifyDataSetChanged rebuilds the rows,
                    // so later positions shift down by one.
                    id_delete = Integer.parseInt(sb2.get(position).getR_id());
                    Log.d("Deleted Id", "" + id_delete);
                    text_atc_favret.setImageResource(R.drawable.stargray);
                    mfh.deletefavorate(id_delete);
                    sb2.remove(position);
                    notifyDataSetChanged();
                }
            });
            ImageView text_atc_up=(ImageView) view.findViewById(R.id.text_atc_up);
            ImageView text_atc_down=(ImageView) view.findViewById(R.id.text_atc_down);
            text_atc_up.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cart is reloaded on each click, since other rows may have changed it
                    // after this row was built.
                    cartitems.clear();
                    cart_helper=new DataBaseHelper(MyFavorites.this);
                    db2= cart_helper.getWritableDatabase();
                    cartitems=cart_helper.getAllCarts();
                    cart_id=0;

                    // The counter text must hold an integer or parseInt throws. A non-zero count
                    // means a cart row already exists, so that row is found by item id and its
                    // quantity raised by one (2 becomes 3). A zero count inserts a new cart row
                    // with quantity 1.
                    int cart_count=Integer.parseInt(text_atc_incremented.getText().toString());
                    if(cart_count!=0)
                    {
                        cart_count=cart_count+1;
                        for(int j=0;j<cartitems.size();j++)
                        {
                            Log.d("loop",""+j);
                            if(cartitems.get(j).getF_item_id().equals(sb2.get(position).getF_item_id()))
                            {
                                cart_id =Integer.parseInt(cartitems.get(j).getR_id());
                                Log.d("cartid",""+cart_id);
                                // The update rewrites the name, price and item id together with
                                // the new quantity string.
                                cart_helper.updateCartItem(cart_id, sb2.get(position).getFood_item(), sb2.get(position).getFood_price(),sb2.get(position).getF_item_id(), Integer.toString(cart_count));
                                text_atc_incremented.setText(""+cart_count);
                                calculate();
                                break;
                            }
                        }
                    }else
                    {
                        cart_count=cart_count+1;
                        cart_helper.insertCartItem(sb2.get(position).getFood_item(), sb2.get(position).getFood_price(),sb2.get(position).getF_item_id(),Integer.toString(cart_count));
                        text_atc_incremented.setText(""+cart_count);
                        calculate();
                    }
                }
            });
            text_atc_down.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartitems.clear();
                    cart_helper=new DataBaseHelper(MyFavorites.this);
                    db2= cart_helper.getWritableDatabase();
                    cartitems=cart_helper.getAllCarts();
                    // A count of 1 deletes the matching cart row and shows 0. A larger count is
                    // lowered by one in place (3 becomes 2). A count of 0 changes nothing.
                    int cart_count=Integer.parseInt(text_atc_incremented.getText().toString());
                    if(cart_count==1)
                    {
                        for(int j=0;j<cartitems.size();j++)
                        {
                            if(cartitems.get(j).getF_item_id().equals(sb2.get(position).getF_item_id()))
                            {
                                cart_helper.deleteCartItem(Integer.parseInt(cartitems.get(j).getR_id()));
                                break;
                            }
                        }
                        text_atc_incremented.setText("0");
                        calculate();
                    }else if(cart_count>1){cart_count=cart_count-1;
                        for(int j=0;j<cartitems.size();j++)
                        {
                            Log.d("loop",""+j);
                            if(cartitems.get(j).getF_item_id().equals(sb2.get(position).getF_item_id()))
                            {
                                cart_id =Integer.parseInt(cartitems.get(j).getR_id());
                                Log.d("Cartid+count",""+cart_id+":"+cart_count+":"+j);
                                cart_helper.updateCartItem(cart_id, sb2.get(position).getFood_item(), sb2.get(position).getFood_price(),sb2.get(position).getF_item_id(), Integer.toString(cart_count));
                                text_atc_incremented.setText(""+cart_count);calculate();
                                break;
                            }
                        }
                    }
                }
            });
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in=new Intent(MyFavorites.this, AddtoCartAfterOnClick.class);
                    // Tapping the row body opens the detail screen with this favorite passed as
                    // the "obj" extra.
                    in.putExtra("obj", sb2.get(position));
                    startActivity(in);
                }
            });
            return view;
        }

        // Recomputes the cart total and item count shown in the footer
        private void calculate()
        {
            // The total is recomputed from the whole stored cart rather than adjusted, so the
            // footer reflects every cart row after each change.
            total=0.0;
            ArrayList<SubCategoryEntity> carts2 = new ArrayList<SubCategoryEntity>();
            carts2.clear();
            cart_helper=new DataBaseHelper(MyFavorites.this);
            db2= cart_helper.getWritableDatabase();
            carts2=cart_helper.getAllCarts();
            if(carts2.size()!=0)
            {
                for(int i=0;i<carts2.size();i++)
                {
                    // Price and quantity are stored as strings, and each must parse as a double.
                    // For example, rows of 50 × 2 and 30 × 1 give 130.0, shown as "Total 130.0
                    // Rs.".
                    total=total+Double.parseDouble(carts2.get(i).getFood_price())*Double.parseDouble(carts2.get(i).getFood_quantity());
                }
            }
            tetete3n.setText("Total "+total+" Rs.");
            // The count shown is the number of cart rows, not the sum of quantities, so the
            // example above shows 2.
            text_add_to_cart_feb.setText(""+carts2.size());
        }
    }
}
