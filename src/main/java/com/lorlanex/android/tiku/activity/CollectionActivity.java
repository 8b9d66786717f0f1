/*
 * Reuses ExerciseActivity's flow (initViews, loadQuestions, the load handler, onQuestionShown) but
 * supplies its own layout, header and pager adapter, which shows each loaded question as a
 * solution panel. Questions come either from the ids given or, when material ids are also given,
 * from the box's wrong questions of those materials. In mode 1 the collected set is seeded from
 * the ids, and the header's collect state follows that set for each page shown.
 */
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
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The solutions of collected (mode 1) or wrong (mode 2) questions of a box, one page each, started
 * by ActUtils.toCollectionAct with the question ids.
 */
public class CollectionActivity extends ExerciseActivity {
    public static final String EXTRA_QUESTION_IDS = "question_ids";
    public static final String EXTRA_BOX_NAME = "box_name";
    public static final String EXTRA_MATERIALE_IDS = "materiale_ids";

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
        // This must be set here, because onCreate adds its page listener to mViewPager right after
        // initViews returns. currentQuestionId, rerender and the load handler also use this field.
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
                // This button only removes from the collection; it does nothing when the shown
                // question is not collected.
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

    /**
     * Loads the questions of the ids, or with the ids of materials the box's wrong questions of
     * those materials; favourites start out collected.
     */
    @Override
    protected void loadQuestions() {
        long[] ids = getIntent().getLongArrayExtra(EXTRA_QUESTION_IDS);
        // With no ids there is nothing to ask for, so the error page is shown instead of sending a
        // request.
        if (ids == null || ids.length == 0) {
            mErrorPage.show(true);
            return;
        }
        long[] materialeIds = getIntent().getLongArrayExtra(EXTRA_MATERIALE_IDS);
        if (materialeIds != null) {
            Map<String, String> params = new HashMap<>();
            params.put("tech_id", joinIds(materialeIds));
            params.put("wrong", "1");
            // The request asks for as many questions as ids were given, filtered by the joined
            // material ids and wrong=1; the ids themselves are not sent, and this path seeds no
            // collected ids.
            QuestionDataLoader.getInstance().loadBoxQuestions(this, this, mLoadHandler, boxId(), ids.length, params);
            return;
        }
        for (long id : ids) {
            // A missing mode counts as 1; in mode 2 no question starts out collected.
            if (getIntent().getIntExtra(EXTRA_MODE, 1) == 1) {
                mCollected.add(id);
            }
        }
        // The ids are sent as one comma-joined string, e.g. 12,15,40.
        QuestionDataLoader.getInstance().loadQuestions(this, this, mLoadHandler, joinIds(ids));
    }

    @Override
    protected void showError(String message) {
        // Overrides the parent, which reads the error_page view as a TextView; in this layout that
        // view is a CryErrorPage.
        mErrorPage.setErrorDest(message).show(true);
    }

    @Override
    protected void onQuestionShown() {
        // Replaces the parent's version, which updates a header this layout never sets up.
        headerSolution.setCollect(mCollected.contains(currentQuestionId()));
    }

    private SolutionWrapper solution(int position) {
        // The box name from the intent becomes every solution's title.
        return solution(position, getIntent().getStringExtra(EXTRA_BOX_NAME));
    }

    /** One SolutionPanel a question. */
    private class SolutionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Counts the shared mQuestions list, which the inherited load handler fills before it
            // notifies this adapter.
            return mQuestions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a scroll view around a new panel; the panel is filled after the page
            // has joined the container.
            SolutionPanel panel = new SolutionPanel(CollectionActivity.this);
            ScrollView page = new ScrollView(CollectionActivity.this);
            page.addView(panel);
            container.addView(page);
            // The box id is passed to the panel as a string.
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
