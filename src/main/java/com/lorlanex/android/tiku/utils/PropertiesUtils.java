package com.lorlanex.android.tiku.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads properties files shipped in the app's assets.
 */
public class PropertiesUtils {
    private static final PropertiesUtils INSTANCE = new PropertiesUtils();

    public static PropertiesUtils getInstance() {
        return INSTANCE;
    }

    /** The file's properties; null when it can't be read. */
    public Properties getProperties(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } catch (IOException e) {
            return null;
        }
    }
}
