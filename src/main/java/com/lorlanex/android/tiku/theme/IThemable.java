package com.lorlanex.android.tiku.theme;

/**
 * A view that draws itself in the day or night theme: applyTheme() (re)applies the current one.
 */
public interface IThemable {
    void applyTheme();

    ThemePlugin getThemePlugin();

    boolean isThemeEnable();
}
