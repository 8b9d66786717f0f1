package com.lorlanex.android.tiku.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.google.gson.Gson;
import com.lorlanex.android.tiku.common.ui.PopWindow.BackTipPopupWindow;
import com.lorlanex.android.tiku.common.ui.question.BottomBar;
import com.lorlanex.android.tiku.common.ui.question.BrushBasePanel;
import com.lorlanex.android.tiku.common.ui.question.QuestionPanel;
import com.lorlanex.android.tiku.common.ui.question.SolutionPanel;
import com.lorlanex.android.tiku.common.ui.question.TipsPauseView;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.PaperExerciseRecord;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.model.wrapper.PaperContent;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.storage.sp.PrefStore;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.lorlanex.android.tiku.utils.UserHelper;

/**
 * The paper screen: a paper's questions in exercise, recite or exam mode. ActUtils.toPaperAct
 * starts it with the extras named by the constants below.
 */
public class PaperActivity extends ExerciseActivity {
    public static final String EXTRA_PAPER_ID = "paper_id";
    public static final String EXTRA_PAPER_TYPE = "paper_type";
    public static final String EXTRA_SCH_ID = "sch_id";
    public static final String EXTRA_MODE = "exercise_mode";
    public static final String EXTRA_PACKAGES_PAPER = "is_packages_paper";
    public static final String EXTRA_BOX_ID = "box_id";
    /** The ten-thousand-person mock exam, as Gson JSON. */
    public static final String EXTRA_MOCK_EXAM = "mock_exam";
    /** The saved exercise record to resume, as Gson JSON. */
    public static final String EXTRA_RECORD = "record";

    /** The modes: each answer judged as given; each question with its answer; judged when handed in. */
    public static final int MODE_EXERCISE = 2;
    public static final int MODE_RECITE = 3;
    public static final int MODE_EXAM = 4;
    public static final int MODE_MOCK_EXAM = 6;

    /** While false, the question pages take no taps (QuestionLayout). */
    public boolean touchable = true;
    /** While false, the question pages judge no answer (QuestionPanel): an exam not handed in. */
    public boolean judging = true;
    private boolean mHandedIn;

    private boolean mPaused;
    private PaperInfo mPaperInfo;

    private int mode() {
        return getIntent().getIntExtra(EXTRA_MODE, MODE_EXERCISE);
    }

    /** An exam's bottom bar hands it in instead of showing an answer. */
    @Override
    protected void initViews() {
        super.initViews();
        judging = mode() != MODE_EXAM && mode() != MODE_MOCK_EXAM;
        if (!judging) {
            ((BottomBar) findViewById(R.id.bottom_bar)).changeText(3, getString(R.string.paper_hand_in));
        }
    }

    @Override
    protected void onSeeAnswerClick() {
        if (judging) {
            super.onSeeAnswerClick();
        } else {
            handIn();
        }
    }

    /** The exam is handed in: each page shows the user's answers judged, with the analysis. */
    private void handIn() {
        judging = true;
        mHandedIn = true;
        ((BottomBar) findViewById(R.id.bottom_bar)).changeEnable(3, false);
        rerender();
    }

    /** Recite mode and a handed-in exam show each question with its answer (SolutionPanel). */
    @Override
    protected View createPage(ViewGroup container, int position) {
        if (mode() != MODE_RECITE && !mHandedIn) {
            return super.createPage(container, position);
        }
        QuestionWrapper question = mQuestions.get(position);
        SolutionWrapper solution = solution(position, ExerciseDataConverter.getQuestionTypeTag(question.question.qtype));
        for (int i = 0; mHandedIn && i < question.question.topic_list.size(); i++) {
            Question.Topic topic = question.question.topic_list.get(i);
            QuestionWrapper.Answer answer = question.answers.get(i);
            TopicAnswer judged = null;
            if (topic.qtype == BrushBasePanel.TYPE_COMPLETION) {
                judged = QuestionPanel.judgeBlanks(topic, answer);
            } else if (topic.qtype <= BrushBasePanel.TYPE_JUDGING && !answer.choiceAnswers.isEmpty()) {
                judged = QuestionPanel.judgeChoices(topic, answer.choiceAnswers);
            } else if (topic.qtype > BrushBasePanel.TYPE_COMPLETION && !StringUtils.isNullString(answer.textAnswer)) {
                // a written answer is shown beside the reference answer, not judged
                judged = new TopicAnswer();
                judged.id = topic.id;
                judged.is_right = -1;
                judged.answer_str = answer.textAnswer;
            }
            if (judged != null) {
                solution.topicAnswers.put(topic.id, judged);
            }
        }
        SolutionPanel panel = new SolutionPanel(this);
        ScrollView page = new ScrollView(this);
        page.addView(panel);
        container.addView(page);
        panel.setModel(solution, 0, SolutionPanel.MODE_BOTTOM, false, String.valueOf(boxId()));
        panel.setQuestionEventListener(mQuestionEventListener);
        return page;
    }

    /** Leaving asks first: save the progress (hand in, for a mock exam) and go, or stay. */
    @Override
    public void onBackPressed() {
        final boolean mock = getIntent().getStringExtra(EXTRA_MOCK_EXAM) != null;
        final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BackTipPopupWindow tip = new BackTipPopupWindow(this, new BackTipPopupWindow.BackTipPopupWindowDelegate() {
            @Override
            public void onCancelClick() {
                window.dismiss();
            }

            @Override
            public void onSaveClick() {
                window.dismiss();
                if (mock) {
                    TenThousandExamModel.MockExam exam = new Gson().fromJson(getIntent().getStringExtra(EXTRA_MOCK_EXAM),
                            TenThousandExamModel.MockExam.class);
                    PrefStore.getInstance().addCommittedMockExam(PaperActivity.this, exam.id);
                } else {
                    int type = getIntent().getIntExtra(EXTRA_PAPER_TYPE, 0);
                    long paperId = getIntent().getLongExtra(EXTRA_PAPER_ID, 0);
                    EduPrefStore.setLastPaperId(PaperActivity.this, UserHelper.getUserId(PaperActivity.this), type, paperId);
                    PaperExerciseRecord record = new PaperExerciseRecord();
                    record.exerciseMode = getIntent().getIntExtra(EXTRA_MODE, 0);
                    if (mPaperInfo != null) {
                        EduPrefStore.setPaperRecord(PaperActivity.this, mPaperInfo.category_id, type, paperId, record);
                    }
                }
                finish();
            }
        });
        tip.setTipContent(mock ? "交卷后不能再次作答，确定交卷吗？" : "保存进度，下次继续作答？");
        tip.setSaveBtnText(mock ? "交卷" : "保存并退出");
        window.setContentView(tip);
        window.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
    }

    /** Back from elsewhere, the paper waits behind the pause view until the user goes on. */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPaused) {
            TipsPauseView pause = findViewById(R.id.tips_pause);
            pause.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the paper's info (its title and exam) and then its questions. */
    @Override
    protected void loadQuestions() {
        final long paperId = getIntent().getLongExtra(EXTRA_PAPER_ID, 0);
        CommonDataLoader.getInstance().getPaperContent(String.valueOf(paperId), String.valueOf(boxId()), this, this,
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        mPaperInfo = ((PaperContent) data).paper_info;
                        ((TextView) findViewById(R.id.tv_middle_title)).setText(mPaperInfo.title);
                        QuestionDataLoader.getInstance().loadPaperQuestions(PaperActivity.this, PaperActivity.this,
                                mLoadHandler, paperId);
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        mLoadHandler.onDataFail(failType);
                    }
                });
    }
}
