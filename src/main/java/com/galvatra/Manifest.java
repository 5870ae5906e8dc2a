/*
 * Holds a single permission-name string constant for other code.
 */
package com.galvatra;

public final class Manifest {
	public static final class permission {
		public static final String MAPS_RECEIVE = "example.user.skatelogger.MAPS_RECEIVE";
	}
}
