/*
 * Shows a screen whose whole content comes from the about_text layout resource, with no logic of
 * its own.
 */
package com.callevio.greek.braille.code;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.about_text);
	}
}
