package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.QuestionLayout;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The exercise screen: the questions of a chapter, of the wrong questions or of the everyday
 * exercise, answered one by one. Started by ExerciseActivity.start or ActUtils.toExerciseAct, whose
 * extras are named by the constants below.
 */
public class ExerciseActivity extends BaseActivity {
    public static final String EXTRA_BOX_ID = "box_id";
    public static final String EXTRA_QUESTION_TYPE = "question_type";
    public static final String EXTRA_OBJ_TYPE = "obj_type";
    public static final String EXTRA_OBJ_ID = "obj_id";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_SWITCH_MODE = "switch_mode";
    public static final String EXTRA_QUESTION_NUM = "question_num";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_RESTART = "restart";

    public static void start(Context context, long boxId, int questionType, int objType, int objId, int mode,
                             String title, boolean restart) {
        context.startActivity(new Intent(context, ExerciseActivity.class).putExtra(EXTRA_BOX_ID, boxId)
                .putExtra(EXTRA_QUESTION_TYPE, questionType).putExtra(EXTRA_OBJ_TYPE, objType)
                .putExtra(EXTRA_OBJ_ID, objId).putExtra(EXTRA_MODE, mode).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RESTART, restart));
    }

    protected ViewPager mViewPager;
    protected final List<QuestionWrapper> mQuestions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exercise);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        mViewPager = findViewById(R.id.vp_question);
        mViewPager.setAdapter(new QuestionPagerAdapter());
        loadQuestions();
    }

    /** Loads the questions of the box that the exercise is for, or of the current box. */
    protected void loadQuestions() {
        long boxId = getIntent().getLongExtra(EXTRA_BOX_ID, 0);
        if (boxId == 0) {
            boxId = Long.parseLong(EduPrefStore.getInstance().getCurrentBoxId(this));
        }
        QuestionDataLoader.getInstance().loadBoxQuestions(this, this, mLoadHandler, boxId,
                getIntent().getIntExtra(EXTRA_QUESTION_NUM, EduPrefStore.getInstance().getQuestionCount(this)));
    }

    protected final IBaseLoadHandler mLoadHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object data) {
            List<Question> questions = (List<Question>) data;
            if (questions.isEmpty()) {
                onDataFail(DataFailType.DATA_EMPTY);
                return;
            }
            for (Question question : questions) {
                ExerciseDataConverter.convertQuestion(question);
                mQuestions.add(wrap(question, questions.size()));
            }
            mViewPager.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onDataFail(DataFailType failType) {
            TextView error = findViewById(R.id.error_page);
            error.setText(failType.getMessage());
            error.setVisibility(View.VISIBLE);
        }
    };

    /** A question to answer: an empty answer per topic, a blank per option of a blank topic. */
    private static QuestionWrapper wrap(Question question, int total) {
        QuestionWrapper wrapper = new QuestionWrapper();
        wrapper.questionId = question.id;
        wrapper.question = question;
        wrapper.type = question.qtype;
        wrapper.topicTotalCount = total;
        wrapper.answers = new ArrayList<>();
        for (Question.Topic topic : question.topic_list) {
            QuestionWrapper.Answer answer = new QuestionWrapper.Answer();
            answer.topicId = topic.id;
            answer.choiceAnswers = new ArrayList<>();
            answer.blankAnswers = new String[topic.option_list == null ? 0 : topic.option_list.size()];
            wrapper.answers.add(answer);
        }
        return wrapper;
    }

    /** One QuestionLayout a question. */
    private class QuestionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mQuestions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            QuestionLayout layout = new QuestionLayout(ExerciseActivity.this);
            layout.setiEnvironment(ExerciseActivity.this);
            container.addView(layout);
            layout.setModel(null, mQuestions.get(position), mViewPager);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
