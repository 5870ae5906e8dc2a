/*
 * Checks that the about screen shows the about_us string resource and that its header back control
 * finishes the screen.
 */
package com.galvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AboutUsActivityTest extends AppTest {

	@Test
	public void showsTheAboutText() {
		AboutUsActivity screen = start(AboutUsActivity.class);
		String shown = text(screen.getWindow().getDecorView(), R.id.about_us_txt);
		assertEquals(screen.getString(R.string.about_us), shown);
		// Guards against the equality passing with an empty resource on both sides.
		assertTrue(shown.length() > 0);
		tap(screen.findViewById(R.id.about_us_header).findViewById(R.id.imageback));
		assertTrue(screen.isFinishing());
	}
}
