/*
 * Shows the random-exercise screen, where the base tab activity asks createFragment for one
 * question-count fragment per question box. The fragment lets the user pick how many questions to
 * practise (5 to 35 in steps of 5), saves that count in preferences, and launches ExerciseActivity
 * in random mode. The selected count lives in questionNum: it is loaded when the views are built,
 * changed by the count buttons and written back only when a start button is pressed. lastRecord is
 * reloaded on every resume and decides both the start button's label and the flag passed to
 * ExerciseActivity.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.base.BaseCategoryTabActivity;
import com.lorlanex.android.tiku.model.HomeworkRecord;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSelectQuestionNumberActivity extends BaseCategoryTabActivity {

    /**
     * Opens the screen with no extras; everything it shows comes from the question boxes and
     * stored preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExerciseSelectQuestionNumberActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.random_exercise));
    }

    /**
     * The box id goes through a string here and is parsed back to a long by setBoxId.
     */
    @Override
    protected AppBaseFragment createFragment(QuestionBox questionBox) {
        QuestionNumSelectFragment fragment = QuestionNumSelectFragment.newInstance();
        fragment.setBoxId(String.valueOf(questionBox.getId()));
        return fragment;
    }


    public static class QuestionNumSelectFragment extends AppBaseFragment implements View.OnClickListener {


        /**
         * Holds the seven count buttons, filled in initViews; both the initial highlight and the
         * click handler walk this list.
         */
        private List<TextView> numButtons = new ArrayList<>();

        /**
         * Selected count; set from preferences, then by button clicks, and persisted only from
         * onClick.
         */
        private int questionNum;

        /**
         * Saved homework record for this box, or null; refreshed in updateStartButton.
         */
        private HomeworkRecord lastRecord;

        /**
         * Stays 0 when setBoxId was never called or its input was not a number.
         */
        private long boxId = 0;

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
        @BindView(R.id.request_num_save)
        TextView request_num_save;
        @BindView(R.id.text_new_start_question)
        TextView text_new_start_question;

        public QuestionNumSelectFragment() {
        }

        public static QuestionNumSelectFragment newInstance() {
            QuestionNumSelectFragment fragment = new QuestionNumSelectFragment();
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Binding must happen before initViews, which uses the bound fields; applyTheme runs
            // after the listeners and tags are in place.
            View view = inflater.inflate(R.layout.fragment_question_num_select, container, false);
            ButterKnife.bind(this, view);
            initViews();
            applyTheme();
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            updateStartButton();

        }

        /**
         * With a saved record, the extra restart option is shown and the main button offers to
         * continue; without one, only a plain start button remains.
         */
        private void updateStartButton() {
            // 判断是否显示请继续上次的按钮
            lastRecord = EduPrefStore.getLastHomeworkRecord(getActivity(), boxId);

            if (lastRecord != null) {
                text_new_start_question.setVisibility(View.VISIBLE);
                request_num_save.setText("继续上次做题");
            } else {
                text_new_start_question.setVisibility(View.GONE);
                request_num_save.setText("开始做题");
            }
        }

        /**
         * For example "42" gives 42, while "abc" or null makes parseLong throw
         * NumberFormatException and leaves boxId at 0.
         */
        public void setBoxId(String id) {
            try {
                boxId = Long.parseLong(id);
            } catch (NumberFormatException e) {
                boxId = 0;
            }
        }


        private void initViews() {


            request_num_5.setOnClickListener(numClickListener);
            request_num_10.setOnClickListener(numClickListener);
            request_num_15.setOnClickListener(numClickListener);
            request_num_20.setOnClickListener(numClickListener);
            request_num_25.setOnClickListener(numClickListener);
            request_num_30.setOnClickListener(numClickListener);
            request_num_35.setOnClickListener(numClickListener);
            request_num_save.setOnClickListener(this);
            text_new_start_question.setOnClickListener(this);


            // Each tag is the question count its button stands for; the highlight loop and
            // numClickListener read it back as an Integer.
            request_num_5.setTag(5);
            request_num_10.setTag(10);
            request_num_15.setTag(15);
            request_num_20.setTag(20);
            request_num_25.setTag(25);
            request_num_30.setTag(30);
            request_num_35.setTag(35);

            numButtons.add(request_num_5);
            numButtons.add(request_num_10);
            numButtons.add(request_num_15);
            numButtons.add(request_num_20);
            numButtons.add(request_num_25);
            numButtons.add(request_num_30);
            numButtons.add(request_num_35);

            // If the stored count matches no tag (say 12), no button is highlighted, but
            // questionNum keeps 12 until a button is clicked.
            questionNum = EduPrefStore.getInstance().getExerciseQuestionNum(getContext());

            // The chosen button gets white text and the themed checked shape; every other button
            // gets dark text and the unchecked shape.
            for (TextView numButton : numButtons) {
                if (questionNum == (Integer) numButton.getTag()) {
                    numButton.setTextColor(getResources().getColor(R.color.common_white));
                    getThemePlugin().applyBackground(numButton, R.drawable.shape_request_bum_button);
                } else {
                    numButton.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                    numButton.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
                }
            }
        }

        /**
         * Repaints all seven buttons so only the clicked one looks checked, then records its
         * count; nothing is saved until a start button is pressed.
         */
        private View.OnClickListener numClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                for (TextView numButton : numButtons) {
                    // Both tags were autoboxed from small ints by setTag, and Integer.valueOf
                    // returns a cached object for values in that range, so the clicked button's
                    // tag is the very same object as its own entry.
                    if (v.getTag() == numButton.getTag()) {
                        numButton.setTextColor(getResources().getColor(R.color.common_white));
                        getThemePlugin().applyBackground(v, R.drawable.shape_request_bum_button);
                    } else {
                        numButton.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                        numButton.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
                    }

                }
                // Clicking the 20 button, for example, sets questionNum to 20.
                questionNum = (Integer) v.getTag();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Both start views share one branch: each saves questionNum and sends the "conserve"
            // event to both analytics services before launching a random exercise.
            switch (v.getId()) {
                case R.id.request_num_save:
                case R.id.text_new_start_question:
                    if (v.getId() == R.id.text_new_start_question) {
                        // 重新开始，就不需要判断上次的做题记录了
                        EduPrefStore.getInstance().setExerciseQuestionNum(getContext(), questionNum);
                        MobclickAgent.onEvent(getActivity(), "conserve");
                        HiidoUtil.onEvent(getActivity(), "conserve");
                        // Passes true as the last argument, the same value used when no record
                        // exists.
                        ExerciseActivity.start(getActivity(), 0L, 0, 0, 0, ExerciseActivity.MODE_RANDOM, getString(R.string.everyday_exercise), true);
                    } else {
                        EduPrefStore.getInstance().setExerciseQuestionNum(getContext(), questionNum);
                        MobclickAgent.onEvent(getActivity(), "conserve");
                        HiidoUtil.onEvent(getActivity(), "conserve");
                        // Only this path passes false, and only when a saved record was found at
                        // the last resume.
                        if (lastRecord != null) {
                            ExerciseActivity.start(getActivity(), 0L, 0, 0, 0, ExerciseActivity.MODE_RANDOM, getString(R.string.everyday_exercise), false);
                        } else {
                            ExerciseActivity.start(getActivity(), 0L, 0, 0, 0, ExerciseActivity.MODE_RANDOM, getString(R.string.everyday_exercise), true);
                        }
                    }
                    break;
            }
            // Runs for every click this listener receives, after the action has been taken.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
