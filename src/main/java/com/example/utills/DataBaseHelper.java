/*
 * SQLite store for cart lines in AddToCart.db: one addtocart table with an integer primary key and
 * text columns for the item name, price, server item id and quantity. Each write method opens the
 * database and runs a single insert, update or delete; updates and deletes are keyed by the local
 * id. getAllCarts turns every row into a SubCategoryEntity. Because onUpgrade drops and recreates
 * the table, raising the schema version discards every cart line.
 */
package com.example.utills;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.Entity.SubCategoryEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "AddToCart.db";
	public static final String CART_TABLE_NAME = "addtocart";
	public static final String CART_ITEM_ID = "id";
	public static final String CART_ITEM_NAME = "item_name";
	public static final String CART_ITEM_PRICE = "item_price";
	public static final String CART_ITEM_REAL_ID = "item_server_id";
	public static final String CART_ITEM_QUANTITY = "item_quantity";
	SQLiteDatabase db;
	private HashMap hp;
	Cursor res;

	public DataBaseHelper(Context context) {
		// Schema version 2; a database created under version 1 goes through onUpgrade on first
		// open.
		super(context, DATABASE_NAME, null, 2);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		Log.e(" inside", " on createeeeeeeeeeeee");
		// Prices and quantities are stored as text, so any SQL comparison or sort on them is by
		// string, e.g. "10" before "9".
		db.execSQL("create table " + CART_TABLE_NAME + " (" + CART_ITEM_ID
				+ " integer primary key, " + CART_ITEM_NAME + " text,"
				+ CART_ITEM_PRICE + " text," + CART_ITEM_REAL_ID
				+ " text," + CART_ITEM_QUANTITY + " text)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + CART_TABLE_NAME);
		onCreate(db);

	}

	public void removeAll() {
		db = getReadableDatabase();
		// Empties the table but keeps it; without AUTOINCREMENT SQLite picks one more than the
		// largest id in use, so the next insert after this gets id 1.
		db.execSQL("delete from " + CART_TABLE_NAME);
	}

	public boolean insertCartItem(String item_name, String item_price,
			String item_server_id, String itemquantity) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(CART_ITEM_NAME, item_name);
		contentValues.put(CART_ITEM_PRICE, item_price);
		contentValues.put(CART_ITEM_REAL_ID, item_server_id);
		contentValues.put(CART_ITEM_QUANTITY, itemquantity);
		// The row id or -1 from insert is discarded, so this returns true even when the insert
		// fails.
		db.insert(CART_TABLE_NAME, null, contentValues);
		return true;
	}

	public Cursor getData(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// id is an int, so the concatenation yields a plain numeric literal; the caller owns the
		// returned cursor and must close it.
		Cursor res = db.rawQuery("select * from " + CART_TABLE_NAME
				+ " where id=" + id + "", null);
		return res;
	}

	public int numberOfRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		int numRows = (int) DatabaseUtils.queryNumEntries(db, CART_TABLE_NAME);
		return numRows;
	}

	public boolean updateCartItem(Integer id, String item_name,
			String item_price, String item_server_id, String item_quantity) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(CART_ITEM_NAME, item_name);
		contentValues.put(CART_ITEM_PRICE, item_price);
		contentValues.put(CART_ITEM_REAL_ID, item_server_id);
		contentValues.put(CART_ITEM_QUANTITY, item_quantity);
		// Matches on the local id only; returns true even if no row had that id.
		db.update(CART_TABLE_NAME, contentValues, "id = ? ",
				new String[] { Integer.toString(id) });
		return true;
	}

	public Integer deleteCartItem(Integer id) {
		SQLiteDatabase db = this.getWritableDatabase();
		Log.e(" inside", " database delete row of particular id issssssssssssss"
				+ id);
		// Returns the number of rows removed, 0 when the id is absent.
		return db.delete(CART_TABLE_NAME, "id = ?",
				new String[] { Integer.toString(id) });
	}

	public ArrayList<SubCategoryEntity> getAllCarts() {
		ArrayList<SubCategoryEntity> array_list = new ArrayList<SubCategoryEntity>();
		db = this.getReadableDatabase();
		res = db.rawQuery("select * from " + CART_TABLE_NAME, null);
		// On an empty table moveToFirst fails and isAfterLast is already true, so an empty list
		// comes back.
		res.moveToFirst();
		while (res.isAfterLast() == false) {
			SubCategoryEntity sb = new SubCategoryEntity();
			// r_id carries the local row id, the key that updateCartItem and deleteCartItem match
			// on.
			sb.setR_id(res.getString(res.getColumnIndex(CART_ITEM_ID)));
			sb.setFood_item(res.getString(res
					.getColumnIndex(CART_ITEM_NAME)));
			sb.setFood_price(res.getString(res
					.getColumnIndex(CART_ITEM_PRICE)));
			sb.setF_item_id(res.getString(res
					.getColumnIndex(CART_ITEM_REAL_ID)));
			sb.setFood_quantity(res.getString(res
					.getColumnIndex(CART_ITEM_QUANTITY)));
			array_list.add(sb);
			res.moveToNext();
		}
		res.close();
		return array_list;
	}

}
