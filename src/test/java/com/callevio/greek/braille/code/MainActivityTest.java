/*
 * Drives the app the way a user does, under Robolectric: press builds MainActivity, finds the
 * button whose text equals a label string, clicks it, and builds the activity named by the Intent
 * that the click started, passing that Intent along. LIST_BUTTONS and LIST_DATA are paired by
 * index, so index i of each refers to the same list screen. assertListScreen checks that the
 * adapter's row count equals the data length and that every row shows its string and a bitmap.
 * Other tests compare the Nemeth digits with the Numbers cells, check the About texts, and check
 * how rows are reused.
 */
package com.callevio.greek.braille.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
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
 * Each screen is opened as the app opens it: a click on its main menu button, then the activity
 * of the Intent that the click started.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Same order as LIST_DATA; the tenth button opens About, which is not a list, so it is tested
	 * on its own.
	 */
	private static final int[] LIST_BUTTONS = {
			R.string.scroll_view_1_button_1, R.string.scroll_view_1_button_2,
			R.string.scroll_view_1_button_3, R.string.scroll_view_1_button_4,
			R.string.scroll_view_1_button_5, R.string.scroll_view_1_button_6,
			R.string.scroll_view_1_button_7, R.string.scroll_view_1_button_8,
			R.string.scroll_view_1_button_9 };

	/**
	 * Each array is what the opened ListActivity must show, row for row, in this order.
	 */
	private static final String[][] LIST_DATA = {
			BrailleData.sGreekScript, BrailleData.sNumbers, BrailleData.sPunctuation,
			BrailleData.sAccents, BrailleData.sMathMen, BrailleData.sMathNem,
			BrailleData.sIndicators, BrailleData.sOthers, BrailleData.sEnglishScript };

	/**
	 * Returns the opened activity already taken through setup, so its views are inflated.
	 */
	private static Activity press(int label) {
		// As on a device, starting an activity that the manifest does not declare throws.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String text = main.getString(label);
		Button button = null;
		// The whole decor tree is searched; if several buttons carry the same text, the last one
		// in traversal order wins.
		for (View view : views(main.getWindow().getDecorView())) {
			// contentEquals lets a String match the CharSequence the button holds even when that
			// is not a String.
			if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
				button = (Button) view;
			}
		}
		assertNotNull("no button " + text, button);
		// performClick is true only if a click listener ran, so a button with no handler fails
		// here.
		assertTrue(button.performClick());
		// Takes the Intent the click recorded; null means nothing was started.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertNotNull(text + " started nothing", intent);
		return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// Turns the Intent's component class name back into a class for Robolectric; the cast
			// is unchecked.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure.
			throw new AssertionError(e);
		}
	}

	/**
	 * Depth-first, root before children: a layout holding two buttons yields [layout, button1,
	 * button2].
	 */
	private static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				all.addAll(views(((ViewGroup) root).getChildAt(i)));
			}
		}
		return all;
	}

	private static void assertRow(View row, String text) {
		assertEquals(text, ((TextView) row.findViewById(R.id.text)).getText().toString());
		// If the icon has no drawable, picture is null and the next assert fails with the row's
		// text.
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable();
		assertNotNull(text + " has no picture", picture);
		assertNotNull(text + " has no picture", picture.getBitmap());
	}

	private static void assertListScreen(int button) {
		String[] data = LIST_DATA[button];
		ListView list = ((ListActivity) press(LIST_BUTTONS[button])).getListView();
		ListAdapter adapter = list.getAdapter();
		// Exact match, so an adapter with one row too many or too few fails.
		assertEquals(data.length, adapter.getCount());
		for (int i = 0; i < data.length; i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			assertRow(adapter.getView(i, null, list), data[i]);
		}
	}

	@Test
	public void greekScriptListsEveryLetter() {
		assertListScreen(0);
	}

	@Test
	public void numbersListsEveryDigit() {
		assertListScreen(1);
	}

	@Test
	public void punctuationListsEverySign() {
		assertListScreen(2);
	}

	@Test
	public void accentsListsEverySign() {
		assertListScreen(3);
	}

	@Test
	public void mathMenListsEverySign() {
		assertListScreen(4);
	}

	@Test
	public void mathNemListsEverySign() {
		assertListScreen(5);
		// The Nemeth digits are the cells of the Numbers screen one row lower: each dot moves down by one.
		for (int digit = 0; digit <= 9; digit++) {
			StringBuilder lowered = new StringBuilder();
			// Keeps only the digits of the second line of each entry and raises each by one
			// character, so dots "124" become "235".
			for (char dot : BrailleData.sNumbers[digit].split("\n")[1].replaceAll("\\D", "").toCharArray()) {
				lowered.append((char) (dot + 1));
			}
			// The Nemeth entry goes through the same digit filter, so only the dot numbers are
			// compared.
			assertEquals(lowered.toString(), BrailleData.sMathNem[digit].split("\n")[1].replaceAll("\\D", ""));
		}
	}

	@Test
	public void indicatorsListsEverySign() {
		assertListScreen(6);
	}

	@Test
	public void othersListsEverySign() {
		assertListScreen(7);
	}

	@Test
	public void englishScriptListsEveryLetter() {
		assertListScreen(8);
	}

	@Test
	public void aboutShowsItsTexts() {
		// The tenth button leads to About; its result is not cast to ListActivity.
		Activity about = press(R.string.scroll_view_1_button_10);
		List<String> shown = new ArrayList<>();
		// Buttons are TextViews too, so their labels are collected along with plain texts.
		for (View view : views(about.findViewById(R.id.layout))) {
			if (view instanceof TextView) {
				shown.add(((TextView) view).getText().toString());
			}
		}
		int[] texts = { R.string.linear_layout_1_top, R.string.linear_layout_1_middle1,
				R.string.linear_layout_1_middle2, R.string.linear_layout_1_bottom,
				R.string.linear_layout_2_top, R.string.linear_layout_2_middle1,
				R.string.linear_layout_2_middle2 };
		for (int text : texts) {
			// Only presence is checked, not order or count.
			assertTrue(shown.contains(about.getString(text)));
		}
	}

	/** A row handed back for reuse is the row returned, bound anew to its new position. */
	@Test
	public void recycledRowIsBoundToItsNewPosition() {
		for (int button = 0; button < LIST_BUTTONS.length; button++) {
			ListView list = ((ListActivity) press(LIST_BUTTONS[button])).getListView();
			ListAdapter adapter = list.getAdapter();
			View row = adapter.getView(0, null, list);
			// Given row as convertView, the adapter must return that same object rather than
			// inflate a new one.
			assertSame(row, adapter.getView(1, row, list));
			// The reused row now shows entry 1, so text is bound again on reuse.
			assertRow(row, LIST_DATA[button][1]);
			// A fresh row for position 1 and the reused row hold the very same Bitmap, so the
			// adapter hands out one cached picture per position.
			assertSame(((BitmapDrawable) ((ImageView) adapter.getView(1, null, list).findViewById(R.id.icon))
					.getDrawable()).getBitmap(),
					((BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getBitmap());
		}
	}
}
