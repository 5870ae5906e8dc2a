/*
 * Navigation drawer adapter whose row 0 is a header and whose rows 1 to n show navDrawerItems
 * shifted down by one, each with the icon at the same shifted index of img. Each getView reads the
 * MyPrefs preferences again. The header shows the stored name, or the phone if the name is empty.
 * When login is "yes", the "Log In" entry is drawn as "Log out" with the logout icon.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvatra.R;

public class MyMenuAdapter extends BaseAdapter {
	private Activity context;
	private String[] navDrawerItems;
	LayoutInflater mInflater;
	SharedPreferences sharedpreferences;
	String name,mobile,login;
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String Name = "nameKey";
	public static final String Phone = "phoneKey";
	 /**
	  * Indexed by position - 1 like navDrawerItems, so it needs at least as many entries; with
	  * these four icons a fifth item would throw ArrayIndexOutOfBoundsException at position 5.
	  */
	 private int[] img = { R.drawable.menu ,R.drawable.about, R.drawable.conntec, R.drawable.logout};
	public MyMenuAdapter(Activity context, String[] navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		// One extra row for the header: four items give five rows, positions 0 to 4.
		return navDrawerItems.length+1;
	}

	@Override
	public Object getItem(int position) {
		// Row 0 is the header, which has no item.
		return position == 0 ? null : navDrawerItems[position - 1];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		 // convertView is never reused, so every call inflates a new row.
		 mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		
		if (position==0) {
			 view  =  mInflater.inflate(R.layout.menu_left_top, null);
			 
			 sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
			 name = sharedpreferences.getString(Name,"");
			 mobile = sharedpreferences.getString(Phone,"");
			
			// The name takes priority over the phone; when both are empty the header text keeps
			// whatever the layout defines.
			if (!name.equals("")) {
				TextView menu_left_top_name_mail = (TextView) view.findViewById(R.id.menu_left_top_name_mail);
				menu_left_top_name_mail.setText(name);
			}else if (!mobile.equals("")) {
				TextView menu_left_top_name_mail = (TextView) view.findViewById(R.id.menu_left_top_name_mail);
				menu_left_top_name_mail.setText(mobile);
			}
				
			 
		}else{
		 view =mInflater.inflate(R.layout.drawer_list_item, null);
		
		ImageView imgIcon = (ImageView) view
				.findViewById(R.id.drawer_list_item_icon);
		TextView txtTitle = (TextView) view.findViewById(R.id.menu_about_txt_item);
		
		sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		 login = sharedpreferences.getString("login","");
		
		 // Only the exact string "yes" counts as logged in, and the title must equal "Log In"
		 // exactly; for example, position 4 checks navDrawerItems[3].
		 if(login.equals("yes") && navDrawerItems[position-1].equals("Log In")) {
				
			 imgIcon.setImageResource(R.drawable.logout);
				txtTitle.setText("Log out");
		 }else{
		imgIcon.setImageResource(img[position-1]);
		txtTitle.setText(navDrawerItems[position-1]);

	}
		}
		return view;
	}
}
