package com.lorlanex.android.tiku.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.tiku.teacher.R;
import com.google.gson.Gson;
import com.lorlanex.android.tiku.common.ui.PopWindow.BackTipPopupWindow;
import com.lorlanex.android.tiku.common.ui.question.TipsPauseView;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.storage.sp.PrefStore;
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

    /** While false, the question pages take no taps (QuestionLayout). */
    public boolean touchable = true;

    private boolean mPaused;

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
                    EduPrefStore.setLastPaperId(PaperActivity.this, UserHelper.getUserId(PaperActivity.this),
                            getIntent().getIntExtra(EXTRA_PAPER_TYPE, 0), getIntent().getLongExtra(EXTRA_PAPER_ID, 0));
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

    /** Loads the paper's questions. */
    @Override
    protected void loadQuestions() {
        QuestionDataLoader.getInstance().loadPaperQuestions(this, this, mLoadHandler, getIntent().getLongExtra(EXTRA_PAPER_ID, 0));
    }
}
