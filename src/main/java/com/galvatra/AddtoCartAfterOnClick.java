/*
 * Shows a single food item passed in by the caller. The header title is the item's name, the
 * basket button opens the cart screen, search opens SearchActivity and back closes this screen.
 * The quantity arrows only show a toast and change no stored quantity or cart data.
 */
package com.galvatra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.Entity.SubCategoryEntity;

public class AddtoCartAfterOnClick extends Activity implements View.OnClickListener{
    ImageView up_item_qua,down_item_qua,imageback_cartonclick;
    FrameLayout imagebuket_cartonclick;
    RelativeLayout imageback,imageheadersearch;
    View header_basket_onclick;
    SubCategoryEntity sce;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addto_cart_after_on_click);


        //set_color_on_status_bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same Lollipop-guarded status bar tint as the cart screen; older versions keep the
            // default color.
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Red));
        }
        //end of set_color_on_status_bar

        sce=(SubCategoryEntity) getIntent().getSerializableExtra("obj");
        //find_id
        up_item_qua=(ImageView)findViewById(R.id.up_item_qua);
        down_item_qua=(ImageView)findViewById(R.id.down_item_qua);
        imagebuket_cartonclick=(FrameLayout)findViewById(R.id.imagebuket_cartonclick);

        //find ID of header and on click event
        header_basket_onclick=findViewById(R.id.header_basket_onclick);
        imageback=(RelativeLayout) header_basket_onclick.findViewById(R.id.imageback);
        imageheadersearch=(RelativeLayout) header_basket_onclick.findViewById(R.id.imageheadersearch);
        TextView textheader=(TextView) header_basket_onclick.findViewById(R.id.textheader);
        // getSerializableExtra returns null when the launching Intent has no "obj" extra. Callers
        // must therefore pass a SubCategoryEntity under that key, or this line throws a
        // NullPointerException.
        textheader.setText(sce.getFood_item());



        //on_click_event
        up_item_qua.setOnClickListener(this);
        down_item_qua.setOnClickListener(this);
        imageback.setOnClickListener(this);
        imagebuket_cartonclick.setOnClickListener(this);
        imageheadersearch.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opening the cart starts AddtoCartActivity on top of this screen without finishing
            // it, so back from the cart returns here.
            case R.id.imagebuket_cartonclick:
                Intent in2=new Intent(getApplicationContext(),AddtoCartActivity.class);
                startActivity(in2);
                break;
            // Both arrow cases stop at a long toast. No quantity is kept on this screen, so the
            // cart database is unaffected.
            case R.id.up_item_qua:
                Toast.makeText(getApplicationContext(),"incrementing",Toast.LENGTH_LONG).show();
                break;
            case R.id.down_item_qua:
                Toast.makeText(getApplicationContext(),"decrementing",Toast.LENGTH_LONG).show();
                break;
            case R.id.imageback:
                finish();
                break;
            case R.id.imageheadersearch:
                Intent in3=new Intent(getApplicationContext(),SearchActivity.class);
                startActivity(in3);
                break;

        }

    }
}
