/*
 * Shows a static About Us screen. It titles the shared header, fills the body from the about_us
 * string resource, and makes the header's back button close the screen.
 */
package com.galvatra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AboutUsActivity extends Activity implements View.OnClickListener {
    RelativeLayout imageback, imageheadersearch;
    View header_aboutus;
    TextView about_us_txt;
    String about_usdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);


        //find ID of header and on click event
        header_aboutus=findViewById(R.id.about_us_header);
        // The header is an included layout, so its buttons are looked up inside header_aboutus.
        // Only the back button gets a listener here.
        imageback=(RelativeLayout) header_aboutus.findViewById(R.id.imageback);
        imageheadersearch=(RelativeLayout) header_aboutus.findViewById(R.id.imageheadersearch);
        TextView textheader=(TextView) header_aboutus.findViewById(R.id.textheader);
        textheader.setText("About Us");

        //find_id
        about_us_txt=(TextView) findViewById(R.id.about_us_txt);
        about_usdata=getString(R.string.about_us);
        about_us_txt.setText(""+about_usdata);

        //on click event
        imageback.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Only imageback is registered with this listener, so one case covers every click this
        // screen receives.
        switch(v.getId()){
            case R.id.imageback:
                finish();
                break;
        }



    }


}
