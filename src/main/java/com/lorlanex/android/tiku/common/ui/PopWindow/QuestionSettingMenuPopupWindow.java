/*
 * Builds a settings panel for the question screen from an inflated layout. The panel holds a
 * collect entry, auto-switch and show-answer check boxes, three font-size labels, a day/night
 * radio pair and a rectify entry. The constructor inflates and binds the views, wires the
 * listeners, syncs the radio pair to the current theme, styles everything, and only then lets the
 * delegate attach itself. Clicks are reported to the delegate, and font-size and theme picks also
 * write to the shared FontPlugin and ThemePlugin singletons. Hosts call render after construction
 * so the collect label reflects the delegate's status.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.FontPlugin;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QuestionSettingMenuPopupWindow extends RelativeLayout implements IThemable {

    @BindView(R.id.display_list_colloct)
    TextView display_list_colloct;

    @BindView(R.id.display_list_auto_switch)
    AppCompatCheckBox display_list_auto_switch;

    @BindView(R.id.display_list_show_answer)
    AppCompatCheckBox display_list_show_answer;

    @BindView(R.id.display_list_size_small)
    TextView display_list_size_small;

    @BindView(R.id.display_list_size_normal)
    TextView display_list_size_normal;

    @BindView(R.id.display_list_size_big)
    TextView display_list_size_big;

    @BindView(R.id.rg_group)
    RadioGroup rg_group;

    @BindView(R.id.rb_day)
    RadioButton rb_day;

    @BindView(R.id.rb_night)
    RadioButton rb_night;

    @BindView(R.id.v_divider)
    View v_divider;

    @BindView(R.id.v_divider_one)
    View v_divider_one;

    @BindView(R.id.v_divider_two)
    View v_divider_two;

    @BindView(R.id.v_divider_three)
    View v_divider_three;

    @BindView(R.id.v_divider_four)
    View v_divider_four;

    @BindView(R.id.v_divider_five)
    View v_divider_five;

    @BindView(R.id.v_divider_six)
    View v_divider_six;

    @BindView(R.id.display_list_rectify)
    TextView mDisplayListRectify;

    @BindView(R.id.display_list_size_logo)
    TextView display_list_size_logo;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Set only through setDelegate, which the constructor reaches through delegate.delegate(this)
     * after init has finished. Until then it is null, and render and every listener read it
     * without a null check.
     */
    private QuestionSettingMenuPopupWindowDelegate delegate;

    public QuestionSettingMenuPopupWindow(Context context, QuestionSettingMenuPopupWindowDelegate delegate) {
        super(context);
        // init runs before the delegate is attached, so nothing init triggers may reach the
        // delegate. The radio callback it fires returns early for that reason.
        this.init(context);
        delegate.delegate(this);
    }

    /**
     * Registers the click and check listeners, then colors the size labels from the stored font
     * size. It must run after ButterKnife binding, because it dereferences every bound field.
     */
    private void initView() {
        this.display_list_colloct.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                delegate.onDisplayListCollectClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.display_list_auto_switch.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // CompoundButton toggles its checked state before calling OnClickListener, so
                // isChecked() already holds the new value passed to the delegate.
                delegate.onDisplayListAutoSwitchChecked(((AppCompatCheckBox)v).isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.display_list_show_answer.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                delegate.onDisplayListShowAnswerChecked(((AppCompatCheckBox)v).isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Fires on user taps and also on the setChecked calls in init. It first paints the checked
        // and unchecked images. Only if the chosen theme differs from ThemePlugin's current one
        // does it store the theme, tell the delegate and restyle the panel. Otherwise it records
        // the analytics event and returns, which keeps init, where the delegate is still null,
        // away from the delegate.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_day){
                    ThemePlugin.getInstance().applyBackground(rb_day, R.mipmap.question_setting_menu_checked_day);
                    ThemePlugin.getInstance().applyBackground(rb_night, R.mipmap.question_setting_menu_unchecked_night);
                    rb_day.setChecked(true);
                    rb_night.setChecked(false);
                    if (ThemePlugin.getInstance().getTheme() == ThemePlugin.THEME.DAY) {
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    }
                    // The theme is stored before applyTheme runs, because applyTheme reads it to
                    // pick its fixed day or night colors.
                    ThemePlugin.getInstance().setTheme(ThemePlugin.THEME.DAY);
                    delegate.onRadioButtonDayClick();
                    applyTheme();
                }else if (checkedId == R.id.rb_night){
                    ThemePlugin.getInstance().applyBackground(rb_day, R.mipmap.question_setting_menu_unchecked_day);
                    ThemePlugin.getInstance().applyBackground(rb_night, R.mipmap.question_setting_menu_checked_night);
                    rb_day.setChecked(false);
                    rb_night.setChecked(true);
                    if (ThemePlugin.getInstance().getTheme() == ThemePlugin.THEME.NIGHT) {
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                        return;
                    }
                    ThemePlugin.getInstance().setTheme(ThemePlugin.THEME.NIGHT);
                    delegate.onRadioButtonNightClick();
                    applyTheme();
                }
                // Reached after a real theme change, or for a checked id that matches neither
                // button.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Each size label marks itself selected, marks the other two unselected, and stores its
        // size in FontPlugin: small 13, normal 16, big 19. resetFontSize depends on these exact
        // values.
        this.display_list_size_small.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_unselected);
                FontPlugin.getInstance().setFontSize(13);
                delegate.onDisplayListSizeSmallClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.display_list_size_normal.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_unselected);
                FontPlugin.getInstance().setFontSize(16);
                delegate.onDisplayListSizeNormalClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.display_list_size_big.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_unselected);
                FontPlugin.getInstance().setFontSize(19);
                delegate.onDisplayListSizeBigClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Matches the label colors to the size FontPlugin already holds. For example, a stored 16
        // highlights the normal label.
        resetFontSize();

        mDisplayListRectify.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                delegate.onDisplayListRectifyClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Maps the stored font size back to one highlighted label and two plain ones. Any value other
     * than 13, 16 or 19 leaves all three colors as they were.
     */
    private void resetFontSize() {

        switch (FontPlugin.getInstance().getFontSize()){

            case 13:
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_unselected);
                break;
            case 16:
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_unselected);
                break;
            case 19:
                ThemePlugin.getInstance().applyTextColor(display_list_size_big, R.color.question_setting_menu_font_selected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_normal, R.color.question_setting_menu_font_unselected);
                ThemePlugin.getInstance().applyTextColor(display_list_size_small, R.color.question_setting_menu_font_unselected);
                break;

        }

    }

    /**
     * setChecked does not go through the OnClickListener, so this updates the box without
     * notifying the delegate.
     */
    public void setAutoSwitch(boolean isChecked) {
        this.display_list_auto_switch.setChecked(isChecked);
    }

    /**
     * Reapplies theme resources to the panel's views through ThemePlugin, then sets a few fixed
     * colors chosen by the current theme. It runs at the end of init and after every actual theme
     * switch.
     */
    @Override
    public void applyTheme() {
        ThemePlugin.getInstance().applyBackground(this.fl_container,R.drawable.bg_question_setting_pop_window);
        ThemePlugin.getInstance().applyBackground(this.v_divider, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.v_divider_one, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.v_divider_two, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.v_divider_three, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.v_divider_five, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.v_divider_six, R.color.question_setting_menu_divider_color);
        ThemePlugin.getInstance().applyBackground(this.display_list_show_answer,R.drawable.selector_collect_btn);
        ThemePlugin.getInstance().applyCompoundDrawables(this.display_list_auto_switch,R.mipmap.question_more_auto_switch,0,R.drawable.selector_question_more_auto_switch,0);
        ThemePlugin.getInstance().applyTextColor(this.display_list_auto_switch, R.color.question_paragraph_title_color);
        ThemePlugin.getInstance().applyTextColor(this.display_list_show_answer, R.color.question_paragraph_title_color);
        ThemePlugin.getInstance().applyBackground(this.rg_group, R.drawable.shape_question_mode_bg);
        ThemePlugin.getInstance().applyBackground(this.rb_day,R.drawable.selector_question_day_checkbox);
        ThemePlugin.getInstance().applyBackground(this.rb_night,R.drawable.selector_question_day_checkbox);
        ThemePlugin.getInstance().applyTextColor(this.rb_day,R.color.text_question_setting_checkbox);
        ThemePlugin.getInstance().applyTextColor(this.rb_night,R.color.text_question_setting_checkbox);

        // These colors are set directly instead of as themed resources, so they are picked again
        // on each call. Divider five first gets its themed background above, and then this fixed
        // color, which is the one it shows.
        if (ThemePlugin.getInstance().getTheme() == ThemePlugin.THEME.DAY) {
            display_list_size_logo.setTextColor(0xFF6C6C6C);
            v_divider_four.setBackgroundColor(0xFF343434);
            v_divider_five.setBackgroundColor(0xFF343434);
        }else{
            display_list_size_logo.setTextColor(0xFFC0C0C0);
            v_divider_four.setBackgroundColor(0xFF313131);
            v_divider_five.setBackgroundColor(0xFF313131);
        }

        // Re-highlights the selected size label with the color resources of the theme now in
        // effect.
        resetFontSize();

    }


    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /**
     * Hides the collect entry together with its divider. GONE also removes their space from the
     * layout.
     */
    public void hideCollectOption() {
        display_list_colloct.setVisibility(GONE);
        v_divider_one.setVisibility(GONE);
    }

    protected void init(Context context) {
        // With attachToRoot true, inflate adds the layout under this view and returns this view.
        // ButterKnife therefore binds the fields of this object through its generated binding
        // class.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_set_display_list, this, true);
        ButterKnife.bind(contentView);

        initView();

        // Checking a radio button here fires the rg_group listener that initView registered.
        // Because the button matches the current theme, that listener returns before touching the
        // delegate.
        if (ThemePlugin.getInstance().getTheme() == ThemePlugin.THEME.DAY){
            rb_day.setChecked(true);
            rb_night.setChecked(false);
        }else{
            rb_day.setChecked(false);
            rb_night.setChecked(true);
        }



        // Styling is applied last, after the radio callback has set its images.
        applyTheme();
    }

    /**
     * Callback set implemented by the host. An instance attaches itself to a menu through
     * delegate(menu), and the constructor makes that call automatically.
     */
    public abstract static class QuestionSettingMenuPopupWindowDelegate {
        public abstract void onDisplayListCollectClick();

        public abstract void onDisplayListAutoSwitchChecked(boolean checked);

        public abstract void onDisplayListShowAnswerChecked(boolean checked);

        public abstract void onDisplayListSizeSmallClick();

        public abstract void onDisplayListSizeNormalClick();

        public abstract void onDisplayListSizeBigClick();

        public abstract void onDisplayListRectifyClick();

        public abstract void onRadioButtonDayClick();

        public abstract void onRadioButtonNightClick();

        /**
         * Read by render to choose between the two collect labels and icons.
         */
        public abstract boolean getCollectStatus();

        public void delegate(QuestionSettingMenuPopupWindow menuPopupWindow) {

            menuPopupWindow.setDelegate(this);
        }
    }

    /**
     * Needs the delegate, so call it only after construction. A true status shows the first label
     * with the collected icon, and a false status shows the second label with the empty icon.
     */
    public void render() {
        ThemePlugin plugin = ThemePlugin.getInstance();
        if (this.delegate.getCollectStatus()) {
            this.display_list_colloct.setText("取消收藏");
            plugin.applyDrawableLeft(this.display_list_colloct,R.mipmap.bar_collect_state);
        } else {
            this.display_list_colloct.setText("收藏本题");
            plugin.applyDrawableLeft(this.display_list_colloct,R.mipmap.bar_collect_no_state);
        }
    }

    public void showRectifyBtn(boolean show) {
    }

    /**
     * Replaces the receiver for all later events. Listeners and render read this field at the
     * moment they run.
     */
    public void setDelegate(QuestionSettingMenuPopupWindowDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Shows or hides the auto-switch box along with its divider, so no stray line stays behind.
     */
    public void toggleAutoSwitchView(boolean show) {
        if (show) {
            display_list_auto_switch.setVisibility(VISIBLE);
            v_divider_two.setVisibility(VISIBLE);
        } else {
            display_list_auto_switch.setVisibility(GONE);
            v_divider_two.setVisibility(GONE);
        }
    }

    /**
     * Applies the same pairing to the show-answer box and v_divider.
     */
    public void toggleShowAnswerView(boolean show) {
        if (show) {
            display_list_show_answer.setVisibility(VISIBLE);
            v_divider.setVisibility(VISIBLE);
        } else {
            display_list_show_answer.setVisibility(GONE);
            v_divider.setVisibility(GONE);
        }
    }
}
