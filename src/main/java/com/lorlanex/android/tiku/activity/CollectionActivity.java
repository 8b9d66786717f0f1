package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.common.ui.question.CollectionHeader;
import com.lorlanex.android.tiku.common.ui.question.SolutionPanel;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The solutions of collected (mode 1) or wrong (mode 2) questions of a box, one page each, started
 * by ActUtils.toCollectionAct with the question ids.
 */
public class CollectionActivity extends ExerciseActivity {
    public static final String EXTRA_QUESTION_IDS = "question_ids";
    public static final String EXTRA_BOX_NAME = "box_name";

    @BindView(R.id.header_solution)
    CollectionHeader headerSolution;
    @BindView(R.id.vp_solution)
    ViewPager vpSolution;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;

    @Override
    protected void initViews() {
        setContentView(R.layout.act_collection);
        ButterKnife.bind(this);
        mViewPager = vpSolution;
        mViewPager.setAdapter(new SolutionPagerAdapter());
        headerSolution.setOnViewClickListener(new CollectionHeader.OnViewClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onMiddleLeftClick(View v) {
                toggleCollect();
            }

            @Override
            public void onMiddleMiddleClick(View v) {
                if (mCollected.contains(currentQuestionId())) {
                    toggleCollect();
                }
            }

            @Override
            public void onMiddleRightClick(View v) {
                showPageSeek();
            }

            @Override
            public void onRightClick(View v) {
                showSettingMenu(v);
            }

            @Override
            public void onShareClick(View v) {
                shareQuestion(currentQuestionId());
            }
        });
    }

    /** Loads the questions of the ids; favourites start out collected. */
    @Override
    protected void loadQuestions() {
        long[] ids = getIntent().getLongArrayExtra(EXTRA_QUESTION_IDS);
        if (ids == null || ids.length == 0) {
            mErrorPage.show(true);
            return;
        }
        StringBuilder joined = new StringBuilder();
        for (long id : ids) {
            joined.append(joined.length() == 0 ? "" : ",").append(id);
            if (getIntent().getIntExtra(EXTRA_MODE, 1) == 1) {
                mCollected.add(id);
            }
        }
        QuestionDataLoader.getInstance().loadQuestions(this, this, mLoadHandler, joined.toString());
    }

    @Override
    protected void onQuestionShown() {
        headerSolution.setCollect(mCollected.contains(currentQuestionId()));
    }

    /** The question as its solution page shows it, with its place among the others. */
    private SolutionWrapper solution(int position) {
        Question question = mQuestions.get(position).question;
        SolutionWrapper wrapper = new SolutionWrapper();
        wrapper.qId = question.id;
        wrapper.title = getIntent().getStringExtra(EXTRA_BOX_NAME);
        wrapper.index = position + 1;
        wrapper.total = mQuestions.size();
        wrapper.qtype = question.qtype;
        wrapper.is_multi = question.is_multi;
        wrapper.content = question.content;
        wrapper.topics = question.topic_list;
        wrapper.topicAnswers = new HashMap<>();
        wrapper.statistics = new HashMap<>();
        wrapper.pic = question.pics;
        wrapper.mp3 = question.mp3s;
        wrapper.video = question.videos;
        return wrapper;
    }

    /** One SolutionPanel a question. */
    private class SolutionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mQuestions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SolutionPanel panel = new SolutionPanel(CollectionActivity.this);
            ScrollView page = new ScrollView(CollectionActivity.this);
            page.addView(panel);
            container.addView(page);
            panel.setModel(solution(position), 0, SolutionPanel.MODE_BOTTOM, false, String.valueOf(boxId()));
            panel.setQuestionEventListener(mQuestionEventListener);
            return page;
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
