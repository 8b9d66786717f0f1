package com.lorlanex.android.tiku.activity;

import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;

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

    /** Loads the paper's questions. */
    @Override
    protected void loadQuestions() {
        QuestionDataLoader.getInstance().loadPaperQuestions(this, this, mLoadHandler, getIntent().getLongExtra(EXTRA_PAPER_ID, 0));
    }
}
