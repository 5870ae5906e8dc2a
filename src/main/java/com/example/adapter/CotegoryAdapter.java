/*
 * List adapter that binds each CategoryEntity to a cotegoryitem row showing its name, price and
 * image, and opens BasketActivity whenever any row is tapped. Inflated rows keep their view
 * lookups in a ViewHolder stored as the view's tag, so recycled rows skip findViewById.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvatra.BasketActivity;
import com.galvatra.R;
import com.example.Entity.CategoryEntity;

import java.util.ArrayList;

public class CotegoryAdapter extends BaseAdapter {
	Activity activity;
	LayoutInflater mlLayoutInflater;
	ArrayList<CategoryEntity> list;
	/**
	 * Both fields are overwritten on each getView call and hold only the last row bound.
	 */
	ViewHolder viewHolder;
	CategoryEntity ce;

	public CotegoryAdapter(Activity activity, ArrayList<CategoryEntity> list) {

		this.activity = activity;
		this.list = list;
		mlLayoutInflater = LayoutInflater.from(this.activity);

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new holder is made on every call but is replaced by the tagged one when convertView is
		// reused.
		viewHolder = new ViewHolder();
		if (convertView == null) {
			convertView = mlLayoutInflater.inflate(R.layout.cotegoryitem, null);
			viewHolder.textcot_item = (TextView) convertView.findViewById(R.id.textcot_item);
			viewHolder.textcot_item_price = (TextView) convertView.findViewById(R.id.textcot_item_price);
			viewHolder.imagecote_item = (ImageView) convertView.findViewById(R.id.imagecote_item);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ce = list.get(position);
		viewHolder.textcot_item.setText(ce.getName());
		viewHolder.textcot_item_price.setText(ce.getPrice());
		// The int image is used as a drawable resource id for the background.
		viewHolder.imagecote_item.setBackgroundResource(ce.getImage());
		
		// A fresh listener replaces the old one on every bind; it ignores position and passes no
		// extras, so all rows open BasketActivity the same way.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i1 = new Intent(activity,
						BasketActivity.class);
				activity.startActivity(i1);
			}
		});

		return convertView;
	}

	private class ViewHolder {

		TextView textcot_item, textcot_item_price;
		ImageView imagecote_item;
	}
}
