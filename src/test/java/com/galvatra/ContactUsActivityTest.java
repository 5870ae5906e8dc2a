/*
 * Checks the contact screen's map set-up (normal type, one titled marker, camera on the marker at
 * zoom 15), the call control's dial intent and the header's search and back controls.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

public class ContactUsActivityTest extends AppTest {

	@Test
	public void showsTheMarkerAndDials() {
		ContactUsActivity contact = start(ContactUsActivity.class);
		// The map comes from the MapFragment placed in the layout as fragment1.
		GoogleMap map = ((MapFragment) contact.getFragmentManager().findFragmentById(R.id.fragment1)).getMap();
		assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
		assertEquals(1, map.getMarkers().size());
		Marker marker = map.getMarkers().get(0);
		assertEquals("Sample Cafe", marker.getTitle());
		// Coordinates are compared with zero tolerance, so they must match exactly.
		assertEquals(28.6478132, marker.getPosition().latitude, 0);
		assertEquals(77.10608660000003, marker.getPosition().longitude, 0);
		assertEquals(marker.getPosition(), map.getCameraTarget());
		assertEquals(15f, map.getZoom(), 0);

		tap(contact, R.id.caller);
		// Dialing goes through ACTION_DIAL with a tel: URI, which opens the dialer rather than
		// placing the call.
		Intent dial = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100123", dial.getData().toString());

		View header = contact.findViewById(R.id.header_contactus);
		assertEquals("Contact Us", text(header, R.id.textheader));
		tap(header.findViewById(R.id.imageheadersearch));
		assertEquals(SearchActivity.class, opened(contact));
		// Back finishes the screen.
		tap(header.findViewById(R.id.imageback));
		assertTrue(contact.isFinishing());
	}
}
