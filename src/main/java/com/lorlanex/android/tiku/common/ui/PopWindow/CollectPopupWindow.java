/*
 * Shows either a collected or a collect-cancelled message with a matching icon, chosen by the
 * addOrDelete value. init only inflates and binds and does not call applyTheme. Icon, text and
 * theme therefore appear only once setAddOrDelete is called, which stores the value and reapplies
 * the theme.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class CollectPopupWindow extends RelativeLayout implements IThemable{

    /**
     * A value of 1 selects the cancelled icon and text, and 0 selects the collected ones; the
     * field defaults to 0.
     */
    private int addOrDelete;
    @BindView(R.id.ll_collect_bg)
    LinearLayout ll_collect_bg;
    @BindView(R.id.tv_collect_text)
    TextView tv_collect_text;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    public CollectPopupWindow(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public void applyTheme() {
        // Any value other than 0 or 1, for example 2, leaves the icon and text as they were and
        // only reapplies the background and text colour.
        if (addOrDelete == 1){
            getThemePlugin().applyImageResource(ivCollect, R.mipmap.collect_no_state);
            tv_collect_text.setText(R.string.cancel_collect);
        }else if (addOrDelete == 0){
            getThemePlugin().applyImageResource(ivCollect, R.mipmap.collect_state);
            tv_collect_text.setText(R.string.collect_success);
        }

        getThemePlugin().applyBackground(ll_collect_bg, R.drawable.shape_collect_window);
        getThemePlugin().applyTextColor(tv_collect_text, R.color.question_setting_collect_success_text_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    protected void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_collect_success, this, true);
        ButterKnife.bind(v);
    }

    public void setAddOrDelete(int addOrDelete) {
        this.addOrDelete = addOrDelete;
        applyTheme();
    }
}
