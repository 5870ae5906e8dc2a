/*
 * The launcher activity is found from the package manager's launch intent and built through
 * create, start and resume. The activity it asks for after the looper advances is then built from
 * its recorded intent. Visible texts are printed by a recursive walk of the decor view, and that
 * view is drawn into a bitmap written as PNG.
 */
package com.galvatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, outside the default test run: mvn test -Dtest=StartApp. Opens the launcher
 * activity as the launcher would, lets the splash's 3 s pass, then prints the screen it opened and
 * the texts shown there, saving a screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		Activity splash = Robolectric.buildActivity(classOf(launch).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Started " + splash.getClass().getSimpleName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		// Robolectric only records the started intent, so the next activity is built here by hand
		// from it.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(classOf(next).asSubclass(Activity.class), next).setup().get();
		// Runs posted work so the views are settled before they are read and drawn.
		idle();
		System.out.println("After 3 s the screen is " + screen.getClass().getSimpleName() + ", showing:");
		View root = screen.getWindow().getDecorView();
		print(root);
		// The bitmap takes the root's laid-out size, and createBitmap throws if either side is
		// zero.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and the stream fails if target does not
		// exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Depth-first walk. A view that is not VISIBLE is skipped along with its whole subtree, so
	 * both GONE and INVISIBLE parts print nothing.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields subclass TextView, so their labels and contents print too, and
		// empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
