package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The analysis of a submitted paper's questions: a screen whose content nothing here holds yet, so it
 * opens with its title.
 */
public class NewPaperSolutionActivity extends BaseActivity {

    /** type 2: the wrong questions; 3: all questions. */
    public static void start(Context context, long paperId, long userAnswerId, List<Long> wrongQuestionIds,
                             List<Long> allQuestionIds, int type) {
        context.startActivity(new Intent(context, NewPaperSolutionActivity.class)
                .putExtra("paper_id", paperId).putExtra("user_answer_id", userAnswerId)
                .putExtra("wrong_question_ids", wrongQuestionIds == null ? null : new ArrayList<>(wrongQuestionIds))
                .putExtra("all_question_ids", allQuestionIds == null ? null : new ArrayList<>(allQuestionIds))
                .putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_paper_solution);
    }
}
