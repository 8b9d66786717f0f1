package com.lorlanex.android.tiku;

/**
 * App-wide constants.
 */
public class Constants {
    /** The app's settings file among the assets. */
    public static final String PROPERTIES_FILE_NAME = "tiku.properties";
}
