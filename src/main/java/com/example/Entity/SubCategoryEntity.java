/*
 * Plain serializable holder for one food item, with almost every value kept as a String and no
 * parsing or checks. LoadApi fills most fields from a menu JSON object. DataBaseHelper and
 * MyFavoriteDbHelper fill only the item name, price, quantity and ids from local table rows, so
 * which fields are set depends on where an instance came from.
 */
package com.example.Entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCategoryEntity implements Serializable {
	/**
	 * Fixed serialVersionUID; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	

	String id;
	/**
	 * r_id holds the server's r_id for items built by LoadApi, but the local SQLite row id for
	 * items read by the cart and favorites helpers.
	 */
	String r_id;
	/**
	 * R_id is a separate field; getR_id and setR_id read and write r_id, not this one.
	 */
	String R_id;
	String name;
	String price;
	int image;
	/**
	 * LoadApi starts status and status_1 at "0" and status_pos at 1 for every parsed item.
	 */
	String status;
	String container_fees;
	String delivery_fees;
	String discount;
	String service_tax;
	String vat;
	String id_postion;
	String total_price;
	/**
	 * The setter stores the caller's list itself, so later changes to that list show through this
	 * field.
	 */
	ArrayList<String> strfood_price_array_total;
	String status_1;
    String veg_icon;
    /**
     * Server-side item id: the JSON f_item_id from LoadApi, or the item_server_id column in both
     * local tables; stays null when the JSON omits it.
     */
    String f_item_id;
    String rst_type_id;
   String food_menu_id;
   
   /**
    * LoadApi stores an empty string here and in veg_icon when the key is absent, so neither is
    * null for parsed items.
    */
   String non_veg_icon;
   String food_categori;
   String food_item;
   /**
    * Filled from JSON f_quantity or the cart's item_quantity column; favorites never set it, so it
    * stays null there.
    */
   String food_quantity ;
   String food_price ;
   int status_pos;
	
	
	
	








	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	
	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getContainer_fees() {
		return container_fees;
	}

	public void setContainer_fees(String container_fees) {
		this.container_fees = container_fees;
	}

	public String getDelivery_fees() {
		return delivery_fees;
	}

	public void setDelivery_fees(String delivery_fees) {
		this.delivery_fees = delivery_fees;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getService_tax() {
		return service_tax;
	}

	public void setService_tax(String service_tax) {
		this.service_tax = service_tax;
	}

	public String getVat() {
		return vat;
	}

	public void setVat(String vat) {
		this.vat = vat;
	}

	public String getId_postion() {
		return id_postion;
	}

	public void setId_postion(String id_postion) {
		this.id_postion = id_postion;
	}
	public String getTotal_price() {
		return total_price;
	}

	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}


	public ArrayList<String> getStrfood_price_array_total() {
		return strfood_price_array_total;
	}

	public void setStrfood_price_array_total(ArrayList<String> strfood_price_array_total) {
		this.strfood_price_array_total = strfood_price_array_total;
	}
	public int getStatus_pos() {
		return status_pos;
	}

	public void setStatus_pos(int status_pos) {
		this.status_pos = status_pos;
	}
	public String getStatus_1() {
		return status_1;
	}

	public void setStatus_1(String status_1) {
		this.status_1 = status_1;
	}



	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVeg_icon() {
		return veg_icon;
	}

	public void setVeg_icon(String veg_icon) {
		this.veg_icon = veg_icon;
	}

	public String getF_item_id() {
		return f_item_id;
	}

	public void setF_item_id(String f_item_id) {
		this.f_item_id = f_item_id;
	}

	public String getR_id() {
		return r_id;
	}

	public void setR_id(String r_id) {
		this.r_id = r_id;
	}

	public String getRst_type_id() {
		return rst_type_id;
	}

	public void setRst_type_id(String rst_type_id) {
		this.rst_type_id = rst_type_id;
	}

	public String getFood_menu_id() {
		return food_menu_id;
	}

	public void setFood_menu_id(String food_menu_id) {
		this.food_menu_id = food_menu_id;
	}

	public String getNon_veg_icon() {
		return non_veg_icon;
	}

	public void setNon_veg_icon(String non_veg_icon) {
		this.non_veg_icon = non_veg_icon;
	}

	public String getFood_categori() {
		return food_categori;
	}

	public void setFood_categori(String food_categori) {
		this.food_categori = food_categori;
	}

	public String getFood_item() {
		return food_item;
	}

	public void setFood_item(String food_item) {
		this.food_item = food_item;
	}

	public String getFood_quantity() {
		return food_quantity;
	}

	public void setFood_quantity(String food_quantity) {
		this.food_quantity = food_quantity;
	}

	public String getFood_price() {
		return food_price;
	}

	public void setFood_price(String food_price) {
		this.food_price = food_price;
	}
	

	

	



}
