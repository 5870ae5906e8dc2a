package com.example.utills;

import android.content.Context;

/**
 * Location helper of the Contact Us screen, which only creates it with its Context.
 */
public class MGpsTracker {
	Context context;

	public MGpsTracker(Context context) {
		this.context = context;
	}
}
