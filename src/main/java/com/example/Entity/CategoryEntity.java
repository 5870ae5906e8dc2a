package com.example.Entity;

import java.io.Serializable;

/**
 * Serializable value holder for one menu category or grid dish: filled from the menu API and from
 * the fixed lists of the category screens.
 */
public class CategoryEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	String id;
	String name;
	String price;
	String status;
	int image;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}
}
