package com.lorlanex.android.tiku.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads properties files from the app's assets.
 */
public class PropertiesUtils {
    private static final PropertiesUtils INSTANCE = new PropertiesUtils();

    public static PropertiesUtils getInstance() {
        return INSTANCE;
    }

    /** The file's properties; empty when the asset is missing or unreadable. */
    public Properties getProperties(Context context, String fileName) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            LogUtils.d(this, "no properties " + fileName);
        }
        return properties;
    }
}
