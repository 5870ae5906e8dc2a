/*
 * SQLite store for favorites in MyFavorite.db: a favorites table keyed by an integer id with text
 * columns for the item name, price and server item id. It follows the same insert, update, delete
 * and read-all pattern as the cart helper, but has no quantity column and uses schema version 1.
 * getAllFavorites maps each row to a SubCategoryEntity with the local id in r_id and the server id
 * in f_item_id.
 */
package com.example.utills;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.Entity.SubCategoryEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFavoriteDbHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "MyFavorite.db";
	public static final String FAVORITE_TABLE_NAME = "favorites";
	public static final String FAVORITE_ITEM_ID = "id";
	public static final String FAVORITE_ITEM_NAME = "item_name";
	public static final String FAVORITE_ITEM_PRICE = "item_price";
	public static final String FAVORITE_ITEM_REAL_ID ="item_server_id";
	SQLiteDatabase db;
	private HashMap hp;
	Cursor res;
	public MyFavoriteDbHelper(Context context) {
		
		// Raising this version runs onUpgrade, which drops the table and loses every favorite.
		super(context, DATABASE_NAME, null, 1);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	// There is no uniqueness constraint on item_server_id, so favoriting the same item twice gives
	// two rows with different ids.
	db.execSQL("create table "
				+ FAVORITE_TABLE_NAME+ " (" + FAVORITE_ITEM_ID +" integer primary key, " + FAVORITE_ITEM_NAME + " text,"
				+ FAVORITE_ITEM_PRICE + " text,"+FAVORITE_ITEM_REAL_ID+" text)");
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS "+FAVORITE_TABLE_NAME);
		onCreate(db);
		
	}

	public boolean insertfavorite(String item_name,String item_price,String item_server_id) {
		ArrayList<String> array_list = new ArrayList<String>();
		hp = new HashMap();
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(FAVORITE_ITEM_NAME, item_name);
		contentValues.put(FAVORITE_ITEM_PRICE, item_price);
		contentValues.put(FAVORITE_ITEM_REAL_ID, item_server_id);
		// The insert result is discarded; true comes back even when the insert fails.
		db.insert(FAVORITE_TABLE_NAME, null, contentValues);
		return true;
	}

	public Cursor getData(int id) {
		SQLiteDatabase db = this.getReadableDatabase();
		
		// The caller must close the returned cursor; it is empty when no row has that id.
		Cursor res = db.rawQuery("select * from " + FAVORITE_TABLE_NAME + " where id=" + id
				+ "", null);
		return res;
	}

	public int numberOfRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		int numRows = (int) DatabaseUtils.queryNumEntries(db, FAVORITE_TABLE_NAME);
		return numRows;
	}

	public boolean updateContact(Integer id, String item_name, String item_price,String item_server_id) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(FAVORITE_ITEM_NAME, item_name);
		contentValues.put(FAVORITE_ITEM_PRICE, item_price);
		contentValues.put(FAVORITE_ITEM_REAL_ID, item_server_id);
		// Matches on the local id; returns true even if nothing was updated.
		db.update(FAVORITE_TABLE_NAME, contentValues, "id = ? ", new String[] { Integer.toString(id) });
		return true;
	}

	public Integer deletefavorate(Integer id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns how many rows were removed, 0 for an unknown id.
		return db.delete(FAVORITE_TABLE_NAME, "id = ? ", new String[] { Integer.toString(id) });
	}
public ArrayList<SubCategoryEntity> getAllFavorites() {
	ArrayList<SubCategoryEntity> array_list = new ArrayList<SubCategoryEntity>();
	db = this.getReadableDatabase();
		res = db.rawQuery( "select * from "+FAVORITE_TABLE_NAME, null );
		// An empty table yields an empty list, since isAfterLast is true right after moveToFirst.
		res.moveToFirst();

		while(res.isAfterLast() == false){
			SubCategoryEntity sb = new SubCategoryEntity();
			sb.setR_id(res.getString(res.getColumnIndex(FAVORITE_ITEM_ID)));
			sb.setFood_item(res.getString(res.getColumnIndex(FAVORITE_ITEM_NAME)));
			sb.setFood_price(res.getString(res.getColumnIndex(FAVORITE_ITEM_PRICE)));
		   // food_quantity is never set here, so it stays null on favorites.
		   sb.setF_item_id(res.getString(res.getColumnIndex(FAVORITE_ITEM_REAL_ID)));
			array_list.add(sb);
			res.moveToNext();
		}
		res.close();
		return array_list;
	}
}
