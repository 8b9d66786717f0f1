package com.lorlanex.android.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExercisePickersTest {

    @Test
    public void chapterExercisePickerKeepsTheChoicesAndStartsTheExercise() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectQueNumForChapterExerciseActivity.start(host, 101L, 801L, 3, 2, 0, 1,
                "第一章", 37, 120, "第一章 药物与药学专业知识", null);
        Intent start = shadowOf(host).getNextStartedActivity();
        SelectQueNumForChapterExerciseActivity screen =
                Robolectric.buildActivity(SelectQueNumForChapterExerciseActivity.class, start).setup().get();
        assertEquals("总题量：120", ((TextView) screen.findViewById(R.id.text_total_count)).getText().toString());
        screen.findViewById(R.id.request_num_20).performClick();
        GridView types = screen.findViewById(R.id.gv_question_type);
        assertEquals(5, types.getAdapter().getCount());
        types.getAdapter().getView(1, null, types).performClick();
        screen.findViewById(R.id.tv_begin_exercise).performClick();

        assertEquals(20, EduPrefStore.getInstance().getQuestionCount(screen));
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(20, exercise.getIntExtra(ExerciseActivity.EXTRA_QUESTION_NUM, 0));
        assertEquals(1, exercise.getIntExtra(ExerciseActivity.EXTRA_QUESTION_TYPE, -1));
        assertEquals(1, exercise.getIntExtra(ExerciseActivity.EXTRA_SWITCH_MODE, 0));
        assertEquals(101L, exercise.getLongExtra("box_id", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void randomExercisePickerHasATabPerBoxAndStartsTheEverydayExercise() {
        QuestionBoxStorage.getInstance().saveAll(Arrays.asList(
                new QuestionBox(101L, "药学专业知识一题库", 7001L, 6001L, null, true),
                new QuestionBox(102L, "药事管理与法规题库", 7002L, 6001L, null, true)));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseSelectQuestionNumberActivity.start(host);
        Intent start = shadowOf(host).getNextStartedActivity();
        ExerciseSelectQuestionNumberActivity screen =
                Robolectric.buildActivity(ExerciseSelectQuestionNumberActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        TextView save = screen.findViewById(R.id.request_num_save);
        assertEquals("开始做题", save.getText().toString());
        screen.findViewById(R.id.request_num_25).performClick();
        save.performClick();

        assertEquals(25, EduPrefStore.getInstance().getExerciseQuestionNum(screen));
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(screen.getString(R.string.everyday_exercise), exercise.getStringExtra(ExerciseActivity.EXTRA_TITLE));
        assertTrue(exercise.getBooleanExtra(ExerciseActivity.EXTRA_RESTART, false));
    }
}
