package com.lorlanex.android.tiku.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlanex.android.tiku.TikuApp;

/**
 * The question screens' font size in sp: 13 (small), 16 (normal, the default) or 19 (big), kept in
 * the "font" preferences.
 */
public class FontPlugin {
    private static final FontPlugin INSTANCE = new FontPlugin();

    public static FontPlugin getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TikuApp.getInstance().getSharedPreferences("font", Context.MODE_PRIVATE);
    }

    public int getFontSize() {
        return prefs().getInt("font_size", 16);
    }

    public void setFontSize(int size) {
        prefs().edit().putInt("font_size", size).apply();
    }
}
