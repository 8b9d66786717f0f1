/*
 * Holds the practice defaults: the number of questions per round (5 to 35), whether the
 * select-question prompt is shown, and whether only undone questions are used. Each control reads
 * its start state from EduPrefStore and writes back on every change, so nothing needs saving when
 * the page closes. ButterKnife binds the annotated views once the layout is set.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.SwitchButton;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectQuestionActivity extends BaseActivity {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;

    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;

    /**
     * The count buttons, tagged in initSettings with 5 to 35 in steps of 5.
     */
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

    /**
     * Its checked state mirrors EduPrefStore.isShowSelectQuestionPrompt and is written back on
     * each toggle.
     */
    @BindView(R.id.sw_select_que_prompt)
    SwitchButton mSwitchButtonIsTipShow;
    @BindView(R.id.switch_only_undo)
    SwitchButton mSwitchOnlyUndo;

    /**
     * Count last stored; numberClickListener keeps it in step with the preferences.
     */
    private int selectedCount;
    private List<TextView> numberViews = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_question_num);
        // Binding must follow setContentView so the annotated fields find their views, and
        // initSettings then relies on them being bound.
        ButterKnife.bind(this);
        initTitleBar();
        initSettings();

    }

    private void initTitleBar() {
        mTvMiddleTitle.setText("做题选择");
        mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each control gets its stored state before its listener is attached, so setting it up writes
     * nothing back.
     */
    private void initSettings() {
        mSwitchButtonIsTipShow.setTextOff("");
        mSwitchButtonIsTipShow.setTextOn("");
        mSwitchButtonIsTipShow.setChecked(EduPrefStore.getInstance().isShowSelectQuestionPrompt(SelectQuestionActivity.this));
        mSwitchButtonIsTipShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EduPrefStore.getInstance().setShowSelectQuestionPrompt(SelectQuestionActivity.this, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        request_num_5.setOnClickListener(numberClickListener);
        request_num_10.setOnClickListener(numberClickListener);
        request_num_15.setOnClickListener(numberClickListener);
        request_num_20.setOnClickListener(numberClickListener);
        request_num_25.setOnClickListener(numberClickListener);
        request_num_30.setOnClickListener(numberClickListener);
        request_num_35.setOnClickListener(numberClickListener);

        request_num_5.setTag(5);
        request_num_10.setTag(10);
        request_num_15.setTag(15);
        request_num_20.setTag(20);
        request_num_25.setTag(25);
        request_num_30.setTag(30);
        request_num_35.setTag(35);

        numberViews.add(request_num_5);
        numberViews.add(request_num_10);
        numberViews.add(request_num_15);
        numberViews.add(request_num_20);
        numberViews.add(request_num_25);
        numberViews.add(request_num_30);
        numberViews.add(request_num_35);

        // Shares its preference with the chapter page, whose buttons run to 80. A stored count of
        // 40, 60 or 80 leaves every button here unhighlighted.
        selectedCount = EduPrefStore.getInstance().getQuestionCount(SelectQuestionActivity.this);
        for (TextView v : numberViews){
            if (selectedCount == (int)(Integer)v.getTag()){
                v.setTextColor(getResources().getColor(R.color.common_white));
                v.setBackgroundResource(R.drawable.shape_request_bum_button);
            } else {
                v.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                v.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
            }
        }

        mSwitchOnlyUndo.setTextOn("");
        mSwitchOnlyUndo.setTextOff("");
        // Mode 0 means only undone and shows the switch on, and any positive mode shows it off.
        int exerciseMode = EduPrefStore.getInstance().getExerciseMode(SelectQuestionActivity.this);
        if (exerciseMode > 0) {
            mSwitchOnlyUndo.setChecked(false);
        } else {
            mSwitchOnlyUndo.setChecked(true);
        }

        mSwitchOnlyUndo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On stores mode 0 and off stores 2, the same values the chapter page's radios use
                // for undone and all.
                if (isChecked) {
                    EduPrefStore.getInstance().setExerciseMode(SelectQuestionActivity.this, 0);
                } else {
                    EduPrefStore.getInstance().setExerciseMode(SelectQuestionActivity.this, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Highlights the tapped button by tag identity, resets the others, and stores its count. The
     * tapped view's tag is its own object and the counts are distinct, so only it matches.
     */
    private View.OnClickListener numberClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            for (TextView view : numberViews){
                if (v.getTag() == view.getTag()){
                    view.setTextColor(getResources().getColor(R.color.common_white));
                    view.setBackgroundResource(R.drawable.shape_request_bum_button);
                } else {
                    view.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                    view.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
                }
            }

            selectedCount = (int)(Integer)v.getTag();
            EduPrefStore.getInstance().setQuestionCount(SelectQuestionActivity.this, selectedCount);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
