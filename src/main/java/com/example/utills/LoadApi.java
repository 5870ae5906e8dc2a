/*
 * Fetches menu data from an HTTP server and turns the JSON arrays it returns into entity lists.
 * base() picks the server root. getResturentCategories asks for the menu categories of one
 * restaurant, and getSubMenu_List asks for the items of one restaurant menu. Both open a
 * URLConnection, parse the first line of the response as the JSON array and map each element to a
 * new entity with fixed starting status values. The calls block on network I/O, so they must run
 * off Android's main thread.
 */
package com.example.utills;

import android.annotation.SuppressLint;
import android.util.Log;

import com.example.Entity.CategoryEntity;
import com.example.Entity.SubCategoryEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadApi {
	/** The menu server; the system property menu.api.base points it elsewhere. */
	static String base() {
		return System.getProperty("menu.api.base", "https://www.menu-service.example");
	}

	public ArrayList<CategoryEntity> getResturentCategories(String id) throws IOException, JSONException {
		ArrayList<CategoryEntity> cotegory_list = new ArrayList<CategoryEntity>();
		InputStream is = null;
		HttpURLConnection conn = null;

		try {
			Log.d("city_list"," above");
			// id is appended without URL encoding, e.g. "12" gives /api/menu.php?rest_id=12; a
			// value containing & or spaces would change the query.
			URL js = new URL(base() + "/api/menu.php?rest_id="+id);
			URLConnection jc = js.openConnection();
			is = jc.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));

			// Only the first line is parsed, so the server must send the whole array on one line.
			String line = reader.readLine();
			JSONArray jsonArray = new JSONArray(line);
			Log.d("city_list"," below");
			Log.d("jsonArray", "  " + jsonArray.toString());
			Log.d("sizeeeem", " kk no size");
			for (int i = 0; i < jsonArray.length(); i++) {
				Log.d("111sizeeeem", "kk1111 " + jsonArray.length());
				JSONObject jobject = jsonArray.getJSONObject(i);
				CategoryEntity categoryEntity = new CategoryEntity();
				// f_m_ids and f_m_name are required; getString throws JSONException when either is
				// missing, which ends the whole call.
				categoryEntity.setId(jobject.getString("f_m_ids"));
				categoryEntity.setName(jobject.getString("f_m_name"));
				categoryEntity.setStatus("0");
				cotegory_list.add(categoryEntity);

			}
			reader.close();
			return cotegory_list;
		} catch (Exception e) {
			try {

				e.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
				return cotegory_list;

			}
			// Java's precise rethrow lets this catch-all rethrow e under the declared IOException
			// and JSONException.
			throw e;
		} finally {

			// Closes the stream on failure paths too, where reader.close was never reached; errors
			// while closing are ignored.
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
				}
			if (conn != null)
				conn.disconnect();
		}
	}

	/**
	 * A failure is printed and thrown on to the caller, so a partial list is never returned.
	 */
	@SuppressLint("NewApi")
	public static ArrayList<SubCategoryEntity> getSubMenu_List(
			String rest_id, String menu_id)
			throws IllegalStateException, IOException, JSONException {
		ArrayList<SubCategoryEntity> sub_category_list = new ArrayList<SubCategoryEntity>();
		InputStream is = null;

		try {
			Log.d("city_list"," above");
			// Both ids go in raw, e.g. rest_id 5 and menu_id 2 give
			// /api/smenu.php?rest_id=5&menu_id=2.
			URL js = new URL(
					base() + "/api/smenu.php?rest_id="
							+ rest_id + "&menu_id=" + menu_id);
			URLConnection jc = js.openConnection();
			is = jc.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));

			String line = reader.readLine();
			JSONArray jsonArray = new JSONArray(line);
			Log.d("city_list"," below");
			Log.d("jsonArray length", "  " + jsonArray.length());
			Log.d("jsonArray", "  " + jsonArray.toString());
			Log.d("sizeeeem", " kk no size");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jobject = jsonArray.getJSONObject(i);
				SubCategoryEntity subCategoryEntity = new SubCategoryEntity();
				// f_item_id is optional: a missing key leaves the field null, while the log below
				// uses optString and prints an empty value.
				try {
					subCategoryEntity.setF_item_id(jobject.getString("f_item_id"));
				} catch (Exception e) {
				}
				Log.d("f_item_id", " " + jobject.optString("f_item_id"));
				// r_id, rst_type_id and food_menu_id are required; r_id and rst_type_id are each
				// read twice with the same result.
				subCategoryEntity.setR_id(jobject.getString("r_id"));
				subCategoryEntity.setStatus("0");
				subCategoryEntity.setStatus_1("0");
				subCategoryEntity.setStatus_pos(1);
				subCategoryEntity.setRst_type_id(jobject.getString("rst_type_id"));
				subCategoryEntity.setR_id(jobject.getString("r_id"));
				subCategoryEntity.setRst_type_id(jobject.getString("rst_type_id"));
				subCategoryEntity.setFood_menu_id(jobject.getString("food_menu_id"));
				boolean visibility = false;
				// A missing veg_icon sets the flag, and the loop then runs once to store an empty
				// string, matching the non_veg_icon fallback below.
				try {
					subCategoryEntity.setVeg_icon(jobject.getString("veg_icon"));
				} catch (Exception e) {
					visibility = true;
				}

				while (visibility) {
					subCategoryEntity.setVeg_icon("");

					visibility = false;
				}
				try {
					subCategoryEntity
							.setNon_veg_icon(jobject.getString("non_veg_icon"));
				} catch (Exception e) {
					subCategoryEntity.setNon_veg_icon("");
				}
				// These keys are required. If one is missing, parsing stops with a JSONException.
				subCategoryEntity.setFood_categori(jobject
						.getString("food_categori"));
				subCategoryEntity.setFood_item(jobject.getString("food_item"));
				subCategoryEntity.setFood_quantity(jobject
						.getString("f_quantity"));
				subCategoryEntity.setFood_price(jobject.getString("food_price"));
				
				// Fees, tax and prices stay as raw strings; nothing here parses or totals them.
				subCategoryEntity.setContainer_fees(jobject
						.getString("container_fees"));
				subCategoryEntity.setDelivery_fees(jobject
						.getString("delivery_fees"));
				subCategoryEntity.setDiscount(jobject.getString("discount"));
				subCategoryEntity.setService_tax(jobject.getString("service_tax"));
				subCategoryEntity.setVat(jobject.getString("vat"));
				subCategoryEntity.setTotal_price("");
				subCategoryEntity.setId_postion("");
				sub_category_list.add(subCategoryEntity);
				

			}
			reader.close();
			return sub_category_list;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
				}
		}
	}
}
