/*
 * Opens the launcher activity under Robolectric and prints its title and what it shows. If the
 * system property press is set, the button with exactly that text is clicked and the screen it
 * starts is printed too; if no button has that text, the labels of the buttons found are listed.
 * open builds an activity from an Intent and prints its buttons, non-empty texts and list rows
 * with their picture sizes, and views walks the tree for both.
 */
package com.callevio.greek.braille.code;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints what its screen shows; with -Dpress="label" it
 * clicks that button and prints the screen it opens. Run: mvn -q test -Dtest=Start -Dpress=…
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Starting an activity that the manifest does not declare then throws, as on a device.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The launch Intent comes from the package manager, so the start screen is the one the
		// manifest marks for the launcher.
		Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		String press = System.getProperty("press");
		// With no label to press, only the first screen is printed.
		if (press == null || press.isEmpty()) {
			return;
		}
		List<String> labels = new ArrayList<>();
		for (View view : views(activity.getWindow().getDecorView())) {
			if (view instanceof Button) {
				String label = ((Button) view).getText().toString();
				// Whole, case-sensitive match; the first matching button is clicked and the method
				// returns.
				if (label.equals(press)) {
					view.performClick();
					Intent next = shadowOf(activity).getNextStartedActivity();
					System.out.println("\n> pressed " + press);
					if (next == null) {
						System.out.println("it started nothing");
					} else {
						open(next);
					}
					return;
				}
				// Only buttons checked before a match are gathered; the list is printed only when
				// none matches.
				labels.add(label);
			}
		}
		System.out.println("\nno button is labelled \"" + press + "\"; the buttons are: " + labels);
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + activity.getTitle() + " (" + type.getSimpleName() + ")");
		// Walks the content view only; the title was printed from the activity above.
		for (View view : views(activity.findViewById(android.R.id.content))) {
			if (view instanceof Button) {
				System.out.println("[button] " + ((Button) view).getText());
			} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println(((TextView) view).getText());
			} else if (view instanceof ListView) {
				ListView list = (ListView) view;
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					View row = list.getAdapter().getView(i, null, list);
					TextView text = row.findViewById(R.id.text);
					ImageView icon = row.findViewById(R.id.icon);
					// A missing or non-bitmap drawable prints as "no picture".
					Bitmap picture = icon.getDrawable() instanceof BitmapDrawable
							? ((BitmapDrawable) icon.getDrawable()).getBitmap() : null;
					// Newlines become " / " so each row stays on one line, e.g. "a\nb" prints "- a
					// / b  [picture 64x64]".
					System.out.println("- " + text.getText().toString().replace("\n", " / ") + "  ["
							+ (picture == null ? "no picture" : "picture " + picture.getWidth() + "x" + picture.getHeight()) + "]");
				}
			}
		}
		return activity;
	}

	private static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		// ListView children are not walked, since open prints every row from the adapter instead.
		if (root instanceof ViewGroup && !(root instanceof ListView)) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				all.addAll(views(((ViewGroup) root).getChildAt(i)));
			}
		}
		return all;
	}
}
