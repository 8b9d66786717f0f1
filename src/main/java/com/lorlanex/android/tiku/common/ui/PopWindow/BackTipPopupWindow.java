/*
 * Builds a themed confirm view with a warning line, a message, and cancel and save buttons, and
 * passes each button tap to a BackTipPopupWindowDelegate. The constructor inflates the layout into
 * this RelativeLayout and lets ButterKnife fill the annotated fields through
 * BackTipPopupWindow_ViewBinding. It then attaches the click listeners and applies the theme, and
 * only after that registers the delegate. The listeners read the delegate field at click time, so
 * that registration, or any later setDelegate call, decides who receives the taps. Callers can
 * change the message and the save-button text after construction.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BackTipPopupWindow extends RelativeLayout implements IThemable {

    /**
     * Receives both button taps. It is set by the delegate's delegate method in the constructor or
     * by setDelegate, and it is read afresh on every click.
     */
    private BackTipPopupWindowDelegate delegate;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_warn)
    TextView tv_warn;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.v_divider)
    View v_divider;
    @BindView(R.id.v_divider_vitical)
    View v_divider_vitical;

    /**
     * init must run first so the bound buttons exist before listeners are attached; the delegate
     * is stored last, and no click can arrive during construction. A null delegate throws
     * NullPointerException at delegate.delegate(this).
     */
    public BackTipPopupWindow(Context context, BackTipPopupWindowDelegate delegate) {
        super(context);
        init(context);
        delegate.delegate(this);
    }

    /**
     * Each listener calls the delegate before recording the click with SensorsDataAutoTrackHelper,
     * so an exception thrown by the delegate skips that tracking call.
     */
    private void initView() {
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                delegate.onCancelClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn_save.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                delegate.onSaveClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setDelegate(BackTipPopupWindowDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Takes a string resource id; the CharSequence overload at the end of the class takes literal
     * text instead.
     */
    public void setSaveBtnText(int saveBtnResId) {
        btn_save.setText(saveBtnResId);
    }

    public void setTipContent(String tipContent) {
        tv_message.setText(tipContent);
    }


    @Override
    public boolean isThemeEnable() {
        return true;
    }

    /**
     * Pushes colours and drawables through the shared ThemePlugin for every bound view. It reads
     * the bound fields, so it must run after ButterKnife.bind, as init does.
     */
    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(ll_container, R.drawable.shape_popup_window);
        getThemePlugin().applyTextColor(tv_warn, R.color.question_bar_stop_time_rest_text_color);
        getThemePlugin().applyTextColor(tv_message, R.color.question_bar_stop_time_rest_text_color);
        getThemePlugin().applyBackground(v_divider, R.color.question_bar_stop_time_dirver_color);
        getThemePlugin().applyBackground(v_divider_vitical, R.color.question_bar_stop_time_dirver_color);
        getThemePlugin().applyTextColor(btn_cancel, R.color.question_bar_stop_time_rest_text_color);
        getThemePlugin().applyBackground(btn_cancel, R.drawable.selector_save_text_view);
        getThemePlugin().applyTextColor(btn_save, R.color.question_bar_stop_time_btn_text_color);
        getThemePlugin().applyBackground(btn_save, R.drawable.selector_save_text_view);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /**
     * inflate with attachToRoot true adds the layout's views under this view and returns this
     * view, so ButterKnife.bind(v) fills this instance's fields before initView and applyTheme use
     * them.
     */
    protected void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_back_tip_popwindow, this, true);
        ButterKnife.bind(v);
        initView();
        applyTheme();
    }

    /**
     * Callers subclass this to handle the two taps. The constructor calls delegate(popupWindow) to
     * register the instance, and callers can also invoke it to attach the same delegate to another
     * window.
     */
    public abstract static class BackTipPopupWindowDelegate {

        public abstract void onCancelClick();
        public abstract void onSaveClick();

        public void delegate(BackTipPopupWindow popupWindow){
            popupWindow.setDelegate(this);
        }
    }

    public void setSaveBtnText(CharSequence charSequence) {
        btn_save.setText(charSequence);
    }
}
