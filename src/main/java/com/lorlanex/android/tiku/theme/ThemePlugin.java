package com.lorlanex.android.tiku.theme;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlanex.android.tiku.TikuApp;

/**
 * The question screens' day and night themes. A resource applied to a view is its night variant
 * (the resource of the same type named NAME_night) while the night theme is on and such a variant
 * exists, else the resource itself. The choice is kept in the "theme" preferences.
 */
public class ThemePlugin {
    public enum THEME {
        DAY,
        NIGHT
    }

    private static final ThemePlugin INSTANCE = new ThemePlugin();

    public static ThemePlugin getInstance() {
        return INSTANCE;
    }

    public THEME getTheme() {
        return THEME.valueOf(TikuApp.getInstance().getSharedPreferences("theme", Context.MODE_PRIVATE)
                .getString("theme", THEME.DAY.name()));
    }

    public void setTheme(THEME theme) {
        TikuApp.getInstance().getSharedPreferences("theme", Context.MODE_PRIVATE).edit()
                .putString("theme", theme.name()).apply();
    }

    /** The resource to use now: the night variant in the night theme, where there is one. */
    public int resolve(Context context, int resId) {
        if (getTheme() == THEME.DAY) {
            return resId;
        }
        Resources res = context.getResources();
        int night = res.getIdentifier(res.getResourceEntryName(resId) + "_night", res.getResourceTypeName(resId),
                res.getResourcePackageName(resId));
        return night != 0 ? night : resId;
    }

    /** A colour or drawable as the view's background. */
    public void applyBackground(View view, int resId) {
        view.setBackgroundResource(resolve(view.getContext(), resId));
    }

    /** A colour (or colour list) as the text's colour. */
    public void applyTextColor(TextView view, int colorRes) {
        view.setTextColor(view.getResources().getColorStateList(resolve(view.getContext(), colorRes)));
    }

    public void applyImageResource(ImageView view, int resId) {
        view.setImageResource(resolve(view.getContext(), resId));
    }

    /** A drawable left of the text. */
    public void applyDrawableLeft(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(resolve(view.getContext(), resId), 0, 0, 0);
    }

    /** A drawable above the text. */
    public void applyDrawableTop(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, resolve(view.getContext(), resId), 0, 0);
    }

    /** Drawables left, above, right of and below the text; 0 for none. */
    public void applyCompoundDrawables(TextView view, int left, int top, int right, int bottom) {
        Context c = view.getContext();
        view.setCompoundDrawablesWithIntrinsicBounds(left == 0 ? 0 : resolve(c, left), top == 0 ? 0 : resolve(c, top),
                right == 0 ? 0 : resolve(c, right), bottom == 0 ? 0 : resolve(c, bottom));
    }
}
