package com.callevio.greek.braille.code;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
