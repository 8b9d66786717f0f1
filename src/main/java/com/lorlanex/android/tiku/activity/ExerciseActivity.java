package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlanex.android.tiku.common.base.BaseActivity;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
