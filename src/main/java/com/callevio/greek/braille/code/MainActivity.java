package com.callevio.greek.braille.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: the main menu. Each button of activity_main names one of the handlers below in
 * its android:onClick, and each handler opens its screen.
 */
public class MainActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * These handlers are found by name from android:onClick, so each must stay public, take one
	 * View, and keep its name. A mismatch fails only at click time.
	 */
	public void openGreekScript(View view) {
		// Every target must be declared in the manifest, or startActivity throws
		// ActivityNotFoundException.
		startActivity(new Intent(this, GreekScript.class));
	}

	public void openNumbers(View view) {
		startActivity(new Intent(this, Numbers.class));
	}

	public void openPunctuation(View view) {
		startActivity(new Intent(this, Punctuation.class));
	}

	public void openAccents(View view) {
		startActivity(new Intent(this, Accents.class));
	}

	public void openMathMen(View view) {
		startActivity(new Intent(this, MathMen.class));
	}

	public void openMathNem(View view) {
		startActivity(new Intent(this, MathNem.class));
	}

	public void openIndicators(View view) {
		startActivity(new Intent(this, Indicators.class));
	}

	public void openOthers(View view) {
		startActivity(new Intent(this, Others.class));
	}

	public void openEnglishScript(View view) {
		startActivity(new Intent(this, EnglishScript.class));
	}

	public void openAbout(View view) {
		startActivity(new Intent(this, About.class));
	}
}
