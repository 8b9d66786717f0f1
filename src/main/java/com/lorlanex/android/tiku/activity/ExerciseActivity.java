/*
 * Shows one pager page per question, building mQuestions from whatever the load handler receives.
 * onCreate registers with EventBus, lets initViews build the views and set mViewPager, hooks page
 * changes to onQuestionShown, and then calls loadQuestions. CollectionActivity replaces the views,
 * the loading and the pages while keeping this order. The collected ids in mCollected are shared
 * by the header, the settings menu and toggleCollect. The everyday exercise saves its question ids
 * on pause so that a later start can resume them.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.brushquestion.ShareMenuWindow;
import com.lorlanex.android.tiku.alipay.PayWebActivity;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.message.QuestionMessage;
import com.lorlanex.android.tiku.common.ui.PopWindow.CollectPopupWindow;
import com.lorlanex.android.tiku.common.ui.PopWindow.QuestionNumSelectPopupWindow;
import com.lorlanex.android.tiku.common.ui.PopWindow.QuestionSettingMenuPopupWindow;
import com.lorlanex.android.tiku.common.ui.QuestionLayout;
import com.lorlanex.android.tiku.common.ui.question.BottomBar;
import com.lorlanex.android.tiku.common.ui.question.SolutionHeader;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.HomeworkRecord;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;
import com.lorlanex.android.tiku.frg.PageSeekDialogFragment;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.theme.ThemeUtils;
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterExerciseParams;
import com.lorlanex.android.tiku.utils.DialogUtil;
import com.lorlanex.android.tiku.utils.ShareHelper;
import com.lorlanex.android.tiku.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import de.greenrobot.event.EventBus;

/**
 * The exercise screen: the questions of a chapter, of the wrong questions or of the everyday
 * exercise, answered one by one. Started by ExerciseActivity.start or ActUtils.toExerciseAct, whose
 * extras are named by the constants below.
 */
public class ExerciseActivity extends BaseActivity {
    /**
     * These are the extra names shared by the start methods and this screen. When an extra is
     * missing, loadQuestions uses 0 for the ids, object fields and mode, -1 for the question type
     * and true for restart.
     */
    public static final String EXTRA_BOX_ID = "box_id";
    public static final String EXTRA_QUESTION_TYPE = "question_type";
    public static final String EXTRA_OBJ_TYPE = "obj_type";
    public static final String EXTRA_OBJ_ID = "obj_id";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_SWITCH_MODE = "switch_mode";
    public static final String EXTRA_QUESTION_NUM = "question_num";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_RESTART = "restart";
    /** The material (chapter) of a chapter or wrong-question exercise. */
    public static final String EXTRA_TECH_ID = "tech_id";
    public static final String EXTRA_CHAPTER_PARAMS = "chapter_exercise_params";
    /** The chapter picker's type; TYPE_WRONG: the exercise of the wrong questions. */
    public static final String EXTRA_TYPE = "type";
    /**
     * Compared with EXTRA_TYPE to send wrong=1 in the request.
     */
    public static final int TYPE_WRONG = 4;
    /** The mode of the everyday exercise, whose questions are picked at random. */
    public static final int MODE_RANDOM = 1;

    /**
     * No question count is passed, so a non-random start may show the count picker first.
     */
    public static void start(Context context, long boxId, int questionType, int objType, int objId, int mode,
                             String title, boolean restart) {
        context.startActivity(new Intent(context, ExerciseActivity.class).putExtra(EXTRA_BOX_ID, boxId)
                .putExtra(EXTRA_QUESTION_TYPE, questionType).putExtra(EXTRA_OBJ_TYPE, objType)
                .putExtra(EXTRA_OBJ_ID, objId).putExtra(EXTRA_MODE, mode).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RESTART, restart));
    }

    /**
     * Set by initViews, which every subclass must do before onCreate adds the page listener.
     */
    protected ViewPager mViewPager;
    /**
     * Appended to by mLoadHandler on each successful load; both pager adapters take their count
     * from its size.
     */
    protected final List<QuestionWrapper> mQuestions = new ArrayList<>();
    /** The ids of the shown questions that the user has collected. */
    protected final Set<Long> mCollected = new HashSet<>();
    private SolutionHeader mHeader;
    private final ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything loads, so messages posted while the pages are built reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews();
        // Added after initViews, so it attaches to whichever pager the subclass assigned.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onQuestionShown();
            }
        });
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A page's video analysis asked for a permission the user lacks: the activation prompt. */
    public void onEventMainThread(CommonMessage message) {
        // Only this message type is acted on here.
        if (message.type == CommonMessage.Type.SOLUTION_TIP_ACTIVATION_AIDEO) {
            DialogUtil.showAlertDialog(this, "提示", getString(R.string.question_video_activation_tip),
                    getString(R.string.mine_active), "取消", () -> PayWebActivity.start(this), null);
        }
    }

    /** The question to a WeChat friend or the moments, as a page of the app with its statement. */
    protected void shareQuestion(long questionId) {
        // Stays empty when no loaded question has the id.
        String statement = "";
        for (QuestionWrapper wrapper : mQuestions) {
            if (wrapper.questionId == questionId) {
                Question question = wrapper.question;
                // A multi-part question uses its own content; any other uses its first topic's
                // content, so topic_list must not be empty.
                statement = question.is_multi == 1 ? question.content : question.topic_list.get(0).content;
            }
        }
        final String title = getString(R.string.question_share_title);
        final String url = getString(R.string.down_load_eduapp_url);
        final String desc = statement;
        ShareMenuWindow menu = new ShareMenuWindow(this, id -> {
            if (id == R.id.share_wechat) {
                // Both share targets get the same title, download page and statement, with null
                // for the fourth argument.
                mShareHelper.shareWechatWebPage(this, title, url, null, desc);
            } else if (id == R.id.share_friend_circle) {
                mShareHelper.shareFriendCircleWebPage(this, title, url, null, desc);
            }
        });
        menu.setShowOption(false);
        menu.show(mViewPager);
    }

    /** The pager of question pages, the header and the bottom bar. */
    protected void initViews() {
        setContentView(R.layout.act_exercise);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        mViewPager = findViewById(R.id.vp_question);
        mViewPager.setAdapter(new QuestionPagerAdapter());
        mHeader = findViewById(R.id.header_exercise);
        mHeader.applyTheme();
        mHeader.setOnViewClickListener(new SolutionHeader.OnViewClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onMiddleLeftClick(View v) {
                showPageSeek();
            }

            @Override
            public void onMiddleRightClick(View v) {
                toggleCollect();
            }

            @Override
            public void onRightClick(View v) {
                showSettingMenu(v);
            }

            @Override
            public void onShareClick(View v) {
                // Guarded because with no questions currentQuestionId returns 0, and there is
                // nothing to share.
                if (mQuestions.isEmpty()) {
                    return;
                }
                shareQuestion(currentQuestionId());
            }
        });
        BottomBar bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.applyTheme();
        bottomBar.setOnItemClickListener(new BottomBar.OnItemClickListener() {
            @Override
            public void onFirstClick() {
                // ViewPager clamps the item, so going back from the first page, or forward from
                // the last, keeps the pager where it is.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }

            @Override
            public void onSecondClick() {
                showPageSeek();
            }

            @Override
            public void onThirdClick() {
                onSeeAnswerClick();
            }

            @Override
            public void onLastClick() {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        });
    }

    /** The bottom bar's third item: the shown question's answer. */
    protected void onSeeAnswerClick() {
        // The message carries the shown question's id under qId.
        EventBus.getDefault().post(new QuestionMessage(QuestionMessage.Type.bottom_show_answer)
                .put("qId", currentQuestionId()));
    }

    protected long currentQuestionId() {
        // 0 stands for no question, so no list lookup happens before anything has loaded.
        if (mQuestions.isEmpty()) {
            return 0;
        }
        // The pager position is used directly as the index into mQuestions.
        return mQuestions.get(mViewPager.getCurrentItem()).questionId;
    }

    /** The header shows whether the question now shown is collected. */
    protected void onQuestionShown() {
        mHeader.setCollect(mCollected.contains(currentQuestionId()));
    }

    /** Collects the shown question, or takes it out of the collection; a toast tells which. */
    protected void toggleCollect() {
        if (mQuestions.isEmpty()) {
            return;
        }
        final long questionId = currentQuestionId();
        // The wanted state is fixed now, but mCollected only changes once the server answers, so a
        // failed request leaves the set and the header as they were.
        final boolean collect = !mCollected.contains(questionId);
        CommonDataLoader.getInstance().collectQuestion(this, this, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                if (collect) {
                    mCollected.add(questionId);
                } else {
                    mCollected.remove(questionId);
                }
                onQuestionShown();
                CollectPopupWindow toast = new CollectPopupWindow(ExerciseActivity.this);
                // 0 means added and 1 means removed.
                toast.setAddOrDelete(collect ? 0 : 1);
                PopupWindow window = new PopupWindow(toast, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
                // The confirmation popup dismisses itself after 1.5 seconds.
                mViewPager.postDelayed(window::dismiss, 1500);
            }

            @Override
            public void onDataFail(DataFailType failType) {
                ToastUtils.showShort(ExerciseActivity.this, failType.getMessage());
            }
        }, boxId(), questionId, collect);
    }

    protected long boxId() {
        long boxId = getIntent().getLongExtra(EXTRA_BOX_ID, 0);
        // Falls back to the current box stored in preferences; Long.parseLong throws if that
        // stored value is not a number.
        return boxId != 0 ? boxId : Long.parseLong(EduPrefStore.getInstance().getCurrentBoxId(this));
    }

    /** The answer card: a seek bar over the questions. */
    protected void showPageSeek() {
        PageSeekDialogFragment seek = new PageSeekDialogFragment();
        // The dialog gets the question count and the current page, and a page picked there moves
        // the pager.
        seek.setArguments(PageSeekDialogFragment.createArgs(mQuestions.size(), mViewPager.getCurrentItem(), 0));
        seek.setSeekListener(page -> mViewPager.setCurrentItem(page));
        seek.show(getSupportFragmentManager(), "page_seek");
    }

    /** The settings menu: collect, font size (FontPlugin) and day or night (ThemePlugin). */
    protected void showSettingMenu(View anchor) {
        // The window is created before the delegate, so the menu callbacks can dismiss it.
        final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        QuestionSettingMenuPopupWindow menu = new QuestionSettingMenuPopupWindow(this,
                new QuestionSettingMenuPopupWindow.QuestionSettingMenuPopupWindowDelegate() {
            @Override
            public void onDisplayListCollectClick() {
                window.dismiss();
                toggleCollect();
            }

            @Override
            public void onDisplayListAutoSwitchChecked(boolean checked) {
                // The auto-switch choice is stored, and the menu reads it back below each time it
                // opens.
                EduPrefStore.getInstance().setAutoSwitch(ExerciseActivity.this, checked);
            }

            @Override
            public void onDisplayListShowAnswerChecked(boolean checked) {
                // Only switching the option on is broadcast; switching it off posts nothing.
                if (checked) {
                    EventBus.getDefault().post(new QuestionMessage(QuestionMessage.Type.more_auto_show_answer));
                }
            }

            @Override
            public void onDisplayListSizeSmallClick() {
                // Every size and theme choice just calls rerender, which rebuilds the pages in
                // whatever size and theme are current.
                rerender();
            }

            @Override
            public void onDisplayListSizeNormalClick() {
                rerender();
            }

            @Override
            public void onDisplayListSizeBigClick() {
                rerender();
            }

            @Override
            public void onDisplayListRectifyClick() {
                window.dismiss();
                // The menu is dismissed first, then the error report opens for the shown question.
                mQuestionEventListener.onDisplayListRectifyClick(currentQuestionId());
            }

            @Override
            public void onRadioButtonDayClick() {
                rerender();
            }

            @Override
            public void onRadioButtonNightClick() {
                rerender();
            }

            @Override
            public boolean getCollectStatus() {
                // Lets the menu show the collect state of the question on screen.
                return mCollected.contains(currentQuestionId());
            }
        });
        menu.render();
        menu.setAutoSwitch(EduPrefStore.getInstance().isAutoSwitch(this));
        window.setContentView(menu);
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }

    /** A page's "report an error" opens the error report for its question. */
    protected final IQuestionEventListener mQuestionEventListener = new IQuestionEventListener() {
        @Override
        public void onDisplayListRectifyClick(long questionId) {
            // The report gets the question id and box id as strings, with exercise as its source.
            startActivity(new Intent(ExerciseActivity.this, CommitQBugActivity.class)
                    .putExtra("questionId", String.valueOf(questionId)).putExtra("source", "exercise")
                    .putExtra("sourceId", String.valueOf(boxId())));
        }

        @Override
        public void onShareToFriendClick(long questionId) {
            shareQuestion(questionId);
        }
    };

    /** Builds the pages again in the current theme and font size, staying on the question shown. */
    protected void rerender() {
        int current = mViewPager.getCurrentItem();
        // Setting the same adapter again makes the pager drop and rebuild every page. That reset
        // moves the pager to the first page, which is why the saved item is restored next.
        mViewPager.setAdapter(mViewPager.getAdapter());
        mViewPager.setCurrentItem(current);
        // The theme is then applied to every view in the window.
        ThemeUtils.applyTheme(getWindow().getDecorView());
    }

    /**
     * Set when the count picker is first scheduled, so it appears at most once for each screen
     * instance.
     */
    private boolean mCountAsked;
    /** Whether this is the everyday exercise, whose questions are kept to resume. */
    private boolean mEveryday;

    /**
     * Loads the questions the exercise asks for from its box (or the current box): of the chapter
     * exercise's material, chapter or node and question type, of the wrong questions, or at random
     * for the everyday exercise, which resumes its last questions unless it restarts. As many as
     * were chosen; where no count was chosen, the count picker asks first while its prompt is on.
     */
    protected void loadQuestions() {
        Intent intent = getIntent();
        boolean random = intent.getIntExtra(EXTRA_MODE, 0) == MODE_RANDOM;
        mEveryday = random;
        // The picker is skipped in random mode, when a count was passed, once it has been asked,
        // or when its prompt is turned off in preferences.
        if (!random && !intent.hasExtra(EXTRA_QUESTION_NUM) && !mCountAsked
                && EduPrefStore.getInstance().isShowSelectQuestionPrompt(this)) {
            mCountAsked = true;
            // Posted to the pager so that the popup shows once the pager is attached; loading
            // waits until the picker saves.
            mViewPager.post(this::showCountPicker);
            return;
        }
        HomeworkRecord record = EduPrefStore.getLastHomeworkRecord(this, boxId());
        // Resumes only in random mode, with a saved record, and when restart was passed as false;
        // a missing extra counts as a restart.
        if (random && record != null && !intent.getBooleanExtra(EXTRA_RESTART, true)) {
            QuestionDataLoader.getInstance().loadQuestions(this, this, mLoadHandler, joinIds(record.questionIds));
            return;
        }
        Map<String, String> params = new HashMap<>();
        ChapterExerciseParams chapter = intent.getParcelableExtra(EXTRA_CHAPTER_PARAMS);
        // Every filter is sent, with 0 or -1 where the intent lacks it; for example, a random
        // start sends qtype -1 and random 1 whatever type was passed.
        params.put("tech_id", String.valueOf(intent.getLongExtra(EXTRA_TECH_ID, 0)));
        params.put("chapter_id", String.valueOf(chapter == null ? 0 : chapter.chapterId));
        params.put("obj_type", String.valueOf(intent.getIntExtra(EXTRA_OBJ_TYPE, 0)));
        params.put("obj_id", String.valueOf(intent.getIntExtra(EXTRA_OBJ_ID, 0)));
        params.put("qtype", String.valueOf(random ? -1 : intent.getIntExtra(EXTRA_QUESTION_TYPE, -1)));
        params.put("wrong", intent.getIntExtra(EXTRA_TYPE, 0) == TYPE_WRONG ? "1" : "0");
        params.put("random", random ? "1" : "0");
        // The count comes from the extra when it is present; otherwise it is the stored everyday
        // count for random mode or the general question count.
        QuestionDataLoader.getInstance().loadBoxQuestions(this, this, mLoadHandler, boxId(), intent.getIntExtra(EXTRA_QUESTION_NUM,
                random ? EduPrefStore.getInstance().getExerciseQuestionNum(this) : EduPrefStore.getInstance().getQuestionCount(this)), params);
    }

    /** The ids joined with commas, the form the server takes a list of ids in. */
    protected static String joinIds(long[] ids) {
        StringBuilder joined = new StringBuilder();
        for (long id : ids) {
            // A comma goes before every id but the first, e.g. {3, 7, 9} gives 3,7,9; an empty
            // array gives an empty string.
            joined.append(joined.length() == 0 ? "" : ",").append(id);
        }
        return joined.toString();
    }

    /** The everyday exercise keeps its questions to resume while some are unanswered. */
    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is saved outside the everyday exercise or before any questions have loaded.
        if (!mEveryday || mQuestions.isEmpty()) {
            return;
        }
        HomeworkRecord record = new HomeworkRecord();
        record.questionIds = new long[mQuestions.size()];
        boolean finished = true;
        for (int i = 0; i < mQuestions.size(); i++) {
            record.questionIds[i] = mQuestions.get(i).questionId;
            // The round counts as finished only when every question has its answer shown.
            finished &= mQuestions.get(i).isShowAnswer == 1;
        }
        // A finished round stores null, so the next everyday start loads new random questions
        // instead of resuming.
        EduPrefStore.setLastHomeworkRecord(this, boxId(), finished ? null : record);
    }

    /** The count picker; its save keeps the count and loads that many questions. */
    private void showCountPicker() {
        final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        QuestionNumSelectPopupWindow picker = new QuestionNumSelectPopupWindow(this);
        picker.setOnQuestionNumSelectClickListener(() -> {
            window.dismiss();
            // The picked count is read back from preferences and put on the intent, so the reload
            // below skips the picker and uses that count.
            getIntent().putExtra(EXTRA_QUESTION_NUM, EduPrefStore.getInstance().getQuestionCount(this));
            loadQuestions();
        });
        window.setContentView(picker);
        window.showAtLocation(mViewPager, Gravity.BOTTOM, 0, 0);
    }

    protected final IBaseLoadHandler mLoadHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object data) {
            List<Question> questions = (List<Question>) data;
            // An empty list takes the failure path with DATA_EMPTY.
            if (questions.isEmpty()) {
                onDataFail(DataFailType.DATA_EMPTY);
                return;
            }
            for (Question question : questions) {
                ExerciseDataConverter.convertQuestion(question);
                // Each question is converted before it is wrapped, and each wrapper's total is the
                // size of this batch.
                mQuestions.add(wrap(question, questions.size()));
            }
            // The adapter is notified once, after all questions are added; onQuestionShown then
            // updates the header for the page on screen.
            mViewPager.getAdapter().notifyDataSetChanged();
            onQuestionShown();
        }

        @Override
        public void onDataFail(DataFailType failType) {
            showError(failType.getMessage());
        }
    };

    protected void showError(String message) {
        // The layout's error_page view is read as a TextView; CollectionActivity overrides this
        // method for its own error view.
        TextView error = findViewById(R.id.error_page);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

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
            // A topic with no option list gets an empty blank array.
            answer.blankAnswers = new String[topic.option_list == null ? 0 : topic.option_list.size()];
            wrapper.answers.add(answer);
        }
        return wrapper;
    }

    /** The page of the question at the position, added to the container: the question to answer. */
    protected View createPage(ViewGroup container, int position) {
        QuestionLayout layout = new QuestionLayout(this);
        layout.setiEnvironment(this);
        container.addView(layout);
        // The wrapper is given its pager position each time its page is built.
        mQuestions.get(position).index = position;
        layout.setModel(null, mQuestions.get(position), mViewPager);
        layout.setQuestionEventListener(mQuestionEventListener);
        return layout;
    }

    /** The question at the position as its solution page shows it, with its place among the others. */
    protected SolutionWrapper solution(int position, String title) {
        Question question = mQuestions.get(position).question;
        SolutionWrapper wrapper = new SolutionWrapper();
        wrapper.qId = question.id;
        wrapper.title = title;
        // index counts from 1, so position 0 appears as question 1 of total.
        wrapper.index = position + 1;
        wrapper.total = mQuestions.size();
        wrapper.qtype = question.qtype;
        wrapper.is_multi = question.is_multi;
        wrapper.content = question.content;
        wrapper.topics = question.topic_list;
        // Topic answers and statistics start out empty.
        wrapper.topicAnswers = new HashMap<>();
        wrapper.statistics = new HashMap<>();
        wrapper.pic = question.pics;
        wrapper.mp3 = question.mp3s;
        wrapper.video = question.videos;
        return wrapper;
    }

    /** One page a question (createPage). */
    private class QuestionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mQuestions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages come from createPage, which subclasses can override.
            return createPage(container, position);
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
