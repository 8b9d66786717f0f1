/*
 * Shows a fixed collect-cancel message on a themed background. The constructor inflates the layout
 * into this RelativeLayout, binds the two fields through CollectCancelPopupWindow_ViewBinding and
 * applies the theme straight away. The view has no state or callback, so nothing changes its look
 * after construction unless applyTheme is called again.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class CollectCancelPopupWindow extends RelativeLayout implements IThemable {

    @BindView(R.id.ll_collect_bg)
    LinearLayout ll_collect_bg;
    @BindView(R.id.tv_collect_text)
    TextView tv_collect_text;

    public CollectCancelPopupWindow(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(ll_collect_bg, R.drawable.shape_collect_window);
        getThemePlugin().applyTextColor(tv_collect_text, R.color.question_setting_collect_success_text_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /**
     * inflate with attachToRoot true returns this view, so the bind fills this instance's fields
     * before applyTheme reads them.
     */
    protected void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_collect_cancel, this, true);
        ButterKnife.bind(v);
        applyTheme();
    }
}
