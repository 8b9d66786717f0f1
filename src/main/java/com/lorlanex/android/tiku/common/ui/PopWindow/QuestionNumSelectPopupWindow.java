/*
 * Lets the user pick a question count from seven buttons and toggle a prompt setting, both kept in
 * EduPrefStore. The constructor stores the context, inflates the layout into this view and binds
 * the fields through QuestionNumSelectPopupWindow_ViewBinding. initView then wires the listeners,
 * tags each count button and highlights the one matching the stored count, and applyTheme styles
 * the remaining views. requestNumLis repaints the seven buttons and updates the pending count on
 * each tap. onClick handles save and the prompt toggle; unlike a count tap, the toggle writes to
 * EduPrefStore at once.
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
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers question counts 5 to 35 in steps of 5. A tap only changes tempCurrentCheckedQuestionNum;
 * that value goes to EduPrefStore.setQuestionCount only when save is clicked and a listener is set.
 */
public class QuestionNumSelectPopupWindow extends RelativeLayout implements IThemable, View.OnClickListener {

    @BindView(R.id.request_num_5)
    TextView request_num_5;
    @BindView(R.id.request_num_10)
    TextView request_num_10;
    @BindView(R.id.request_num_15)
    TextView request_num_15;
    @BindView(R.id.request_num_20)
    TextView request_num_20;
    @BindView(R.id.request_num_25)
    TextView request_num_25;
    @BindView(R.id.request_num_30)
    TextView request_num_30;
    @BindView(R.id.request_num_35)
    TextView request_num_35;
    @BindView(R.id.request_num_tip)
    TextView request_num_tip;
    @BindView(R.id.request_num_save)
    TextView request_num_save;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set through setOnQuestionNumSelectClickListener, which replaces any earlier listener.
     */
    private QuestionNumSelectClickListener questionNumSelectClickListener;
    /**
     * Holds the seven count buttons in ascending order. initView fills it once, and it is used to
     * repaint all of them on each selection.
     */
    private List<TextView> reuqestNumListView = new ArrayList<>();
    /**
     * Kept for the EduPrefStore calls, each of which takes a context.
     */
    private Context context;

    public QuestionNumSelectPopupWindow(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * initView reads the bound fields and the stored count, and applyTheme styles request_num_save
     * and request_num_tip, so both must follow ButterKnife.bind.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_question_num_select, this, true);
        ButterKnife.bind(v);
        initView();
        applyTheme();
    }

    /**
     * Repaints every button. The one whose tag is the tapped view's tag turns white on the checked
     * shape, and all others return to the unchecked colour and background. Then the tag becomes
     * the pending count: tapping the 20 button sets tempCurrentCheckedQuestionNum to 20 without
     * saving anything.
     */
    private View.OnClickListener requestNumLis = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {

            for (TextView tv : reuqestNumListView) {
                if (v.getTag() == tv.getTag()) {//点中了
                    tv.setTextColor(getResources().getColor(R.color.common_white));
                    getThemePlugin().applyBackground(v, R.drawable.shape_request_bum_button);
                } else {
                    tv.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                    tv.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
                }
            }
            // Only the count buttons use this listener, and each gets an Integer tag in initView;
            // a null tag would throw on unboxing here.
            tempCurrentCheckedQuestionNum = (int) v.getTag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void initView() {
        request_num_5.setOnClickListener(requestNumLis);
        request_num_10.setOnClickListener(requestNumLis);
        request_num_15.setOnClickListener(requestNumLis);
        request_num_20.setOnClickListener(requestNumLis);
        request_num_25.setOnClickListener(requestNumLis);
        request_num_30.setOnClickListener(requestNumLis);
        request_num_35.setOnClickListener(requestNumLis);
        request_num_save.setOnClickListener(this);

        // These tags are the counts handed to EduPrefStore.setQuestionCount, so each must match the
        // number its button shows.
        request_num_5.setTag(5);
        request_num_10.setTag(10);
        request_num_15.setTag(15);
        request_num_20.setTag(20);
        request_num_25.setTag(25);
        request_num_30.setTag(30);
        request_num_35.setTag(35);

        reuqestNumListView.add(request_num_5);
        reuqestNumListView.add(request_num_10);
        reuqestNumListView.add(request_num_15);
        reuqestNumListView.add(request_num_20);
        reuqestNumListView.add(request_num_25);
        reuqestNumListView.add(request_num_30);
        reuqestNumListView.add(request_num_35);

        // Starts the pending count at the stored one, so saving without a tap keeps it. If the
        // stored count is none of 5 to 35, for example 12, no button is highlighted, but 12 is
        // still what save writes back.
        tempCurrentCheckedQuestionNum = EduPrefStore.getInstance().getQuestionCount(context);
        for (TextView tv : reuqestNumListView) {
            if (tempCurrentCheckedQuestionNum == ((int) tv.getTag())) {
                tv.setTextColor(getResources().getColor(R.color.common_white));
                getThemePlugin().applyBackground(tv, R.drawable.shape_request_bum_button);
            } else {
                tv.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                tv.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
            }
        }

        // Taps on the prompt row go to onClick together with save, not to requestNumLis.
        request_num_tip.setOnClickListener(this);
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(ll_container, R.drawable.shape_popup_window);
        getThemePlugin().applyTextColor(request_num_save,R.color.select_tip_save_btn_color);
        getThemePlugin().applyTextColor(request_num_tip,R.color.select_tip_text_color);
        getThemePlugin().applyBackground(request_num_save, R.drawable.selector_save_text_view);
        // The same isShowSelectQuestionPrompt result picks the icon here and in onClick, and onClick chooses the opposite
        // icon, so the two must stay in step.
        if (EduPrefStore.getInstance().isShowSelectQuestionPrompt(context)) {
            getThemePlugin().applyDrawableLeft(request_num_tip, R.mipmap.request_num_tip_unmarked);
        } else {
            getThemePlugin().applyDrawableLeft(request_num_tip, R.mipmap.request_num_tip);
        }
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /**
     * Pending count, written to EduPrefStore only from the save branch of onClick.
     */
    private int tempCurrentCheckedQuestionNum;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the save and prompt views route here; any other id matches no case and is only
        // tracked.
        switch (v.getId()) {
            case R.id.request_num_save:
                // Without a listener the setQuestionCount call is skipped as well, so the selection is dropped.
                if (questionNumSelectClickListener != null) {
                    //持久化保存数据
                    EduPrefStore.getInstance().setQuestionCount(context, tempCurrentCheckedQuestionNum);
                    questionNumSelectClickListener.onSaveClickListener();
                }
                break;
            case R.id.request_num_tip:
                TextView ft = (TextView) v;
                // Writes the opposite of what isShowSelectQuestionPrompt returned and swaps the icon to the one applyTheme
                // would draw for that new state.
                if (EduPrefStore.getInstance().isShowSelectQuestionPrompt(context)) {
                    EduPrefStore.getInstance().setShowSelectQuestionPrompt(context, false);
                    getThemePlugin().applyDrawableLeft(ft, R.mipmap.request_num_tip);
                } else {
                    EduPrefStore.getInstance().setShowSelectQuestionPrompt(context, true);
                    getThemePlugin().applyDrawableLeft(ft, R.mipmap.request_num_tip_unmarked);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnQuestionNumSelectClickListener(QuestionNumSelectClickListener questionNumSelectClickListener) {
        this.questionNumSelectClickListener = questionNumSelectClickListener;
    }

    /**
     * Called right after the chosen count has been stored, so the receiver can read the new value
     * from EduPrefStore.
     */
    public interface QuestionNumSelectClickListener {
        void onSaveClickListener();
    }
}
