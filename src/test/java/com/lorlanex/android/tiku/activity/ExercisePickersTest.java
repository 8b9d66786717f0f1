/*
 * Robolectric tests of the exercise pickers and the questions ExerciseActivity then loads from a
 * TikuServer, with user 7 signed in. Each test builds a picker or ExerciseActivity from the intent
 * its starter produced, and the shown helpers build the started exercise screen and return its
 * question ids in order once loaded. Comparing those lists checks both which questions the
 * server's filters let through and their order, for random, chapter, wrong-question and
 * collected-question exercises.
 */
package com.lorlanex.android.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterExerciseParams;
import com.lorlanex.android.tiku.utils.ActUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExercisePickersTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The ids of the questions that the screen the intent starts shows, in order. */
    private static List<Long> shown(Intent start) throws Exception {
        // The class comes from the intent's component, so starters that open an ExerciseActivity
        // subclass work too; asSubclass throws ClassCastException for any other class.
        return shown((ExerciseActivity) Robolectric.buildActivity(
                Class.forName(start.getComponent().getClassName()).asSubclass(ExerciseActivity.class), start).setup().get());
    }

    /** The ids of the questions that the screen shows, once loaded, in order. */
    private static List<Long> shown(ExerciseActivity screen) throws Exception {
        // Questions arrive from the server asynchronously; a load that stays empty fails the wait
        // after five seconds instead of returning an empty list.
        TestSupport.waitUntil(() -> !screen.mQuestions.isEmpty());
        List<Long> ids = new ArrayList<>();
        for (QuestionWrapper question : screen.mQuestions) {
            ids.add(question.questionId);
        }
        return ids;
    }

    @Test
    public void anUnfinishedEverydayExerciseIsOfferedAndResumed() throws Exception {
        // Box 101 is stored and made current, so the random exercise draws from it.
        QuestionBoxStorage.getInstance().saveAll(Arrays.asList(new QuestionBox(101L, "药学专业知识一题库", 7001L, 6001L, null, true)));
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseActivity.start(host, 0L, 0, 0, 0, ExerciseActivity.MODE_RANDOM, "每日一练", true);
        ActivityController<ExerciseActivity> first = Robolectric.buildActivity(ExerciseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        List<Long> asked = shown(first.get());
        // Closing the exercise without answering leaves it unfinished, which the picker opened
        // next detects.
        first.pause().stop().destroy();

        ExerciseSelectQuestionNumberActivity picker = Robolectric.buildActivity(ExerciseSelectQuestionNumberActivity.class).setup().get();
        // Idles the main looper so the picker's posted loading runs before the button text is
        // read.
        ShadowLooper.idleMainLooper();
        TextView save = picker.findViewById(R.id.request_num_save);
        // An unfinished exercise turns the button into "继续上次做题".
        assertEquals("继续上次做题", save.getText().toString());
        save.performClick();
        // Resuming must show exactly the questions asked before, in the same order.
        assertEquals(asked, shown(shadowOf(picker).getNextStartedActivity()));
    }

    @Test
    public void aChapterExerciseShowsTheQuestionsOfItsChapterAndType() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the chapter picker for box 101 and chapter 801, whose ChapterExerciseParams carry
        // the same chapter id.
        SelectQueNumForChapterExerciseActivity.start(host, 101L, 801L, 801, 0, 2, 1, "第一章", 0, 0, null,
                new ChapterExerciseParams(801, "药物与药学专业知识"));
        SelectQueNumForChapterExerciseActivity picker = Robolectric.buildActivity(SelectQueNumForChapterExerciseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        GridView types = picker.findViewById(R.id.gv_question_type);
        types.getAdapter().getView(1, null, types).performClick();
        picker.findViewById(R.id.tv_begin_exercise).performClick();
        // of box 101's multiple choices 9002 and 9006, 9002 is chapter 801's
        assertEquals(Arrays.asList(9002L), shown(shadowOf(picker).getNextStartedActivity()));
    }

    @Test
    public void theWrongQuestionSetsAreTheUsersWrongQuestionsOfTheMaterial() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the picker in its wrong-question form for box 101 and material 802, so only the
        // user's wrong questions of 802 are kept.
        ActUtils.toSelectQueNumForChapterExerciseActivityForWrong(host, 101L, 802L, 0, 0, 5, 4, "药学专业知识一题库", false);
        SelectQueNumForChapterExerciseActivity picker = Robolectric.buildActivity(SelectQueNumForChapterExerciseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        picker.findViewById(R.id.tv_begin_exercise).performClick();
        // user 7's wrong questions of box 101 are 9002 (chapter 801), 9005, 9006 (802) and 9008 (none)
        assertEquals(Arrays.asList(9005L, 9006L), shown(shadowOf(picker).getNextStartedActivity()));

        // The four ids are filtered by chapter "801": 9002 is the only one in it, so only 9002 is
        // shown.
        ActUtils.toCollectionAct(host, false, new long[]{9002, 9005, 9006, 9008}, 2, "101", new String[]{"801"}, "药学专业知识一题库");
        assertEquals(Arrays.asList(9002L), shown(shadowOf(host).getNextStartedActivity()));
    }

    @Test
    public void chapterExercisePickerKeepsTheChoicesAndStartsTheExercise() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 120 is the total shown as "总题量：120" below.
        SelectQueNumForChapterExerciseActivity.start(host, 101L, 801L, 3, 2, 0, 1,
                "第一章", 37, 120, "第一章 药物与药学专业知识", null);
        Intent start = shadowOf(host).getNextStartedActivity();
        SelectQueNumForChapterExerciseActivity screen =
                Robolectric.buildActivity(SelectQueNumForChapterExerciseActivity.class, start).setup().get();
        assertEquals("总题量：120", ((TextView) screen.findViewById(R.id.text_total_count)).getText().toString());
        // Choosing 20 both saves the count in EduPrefStore and passes it as EXTRA_QUESTION_NUM.
        screen.findViewById(R.id.request_num_20).performClick();
        GridView types = screen.findViewById(R.id.gv_question_type);
        assertEquals(5, types.getAdapter().getCount());
        // Position 1 of the five question types becomes EXTRA_QUESTION_TYPE 1.
        types.getAdapter().getView(1, null, types).performClick();
        screen.findViewById(R.id.tv_begin_exercise).performClick();

        assertEquals(20, EduPrefStore.getInstance().getQuestionCount(screen));
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(20, exercise.getIntExtra(ExerciseActivity.EXTRA_QUESTION_NUM, 0));
        assertEquals(1, exercise.getIntExtra(ExerciseActivity.EXTRA_QUESTION_TYPE, -1));
        assertEquals(1, exercise.getIntExtra(ExerciseActivity.EXTRA_SWITCH_MODE, 0));
        assertEquals(101L, exercise.getLongExtra("box_id", 0));
        // The picker finishes after starting the exercise, so Back does not return to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void randomExercisePickerHasATabPerBoxAndStartsTheEverydayExercise() {
        // Two boxes of exam 6001 give two tabs.
        QuestionBoxStorage.getInstance().saveAll(Arrays.asList(
                new QuestionBox(101L, "药学专业知识一题库", 7001L, 6001L, null, true),
                new QuestionBox(102L, "药事管理与法规题库", 7002L, 6001L, null, true)));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseSelectQuestionNumberActivity.start(host);
        Intent start = shadowOf(host).getNextStartedActivity();
        ExerciseSelectQuestionNumberActivity screen =
                Robolectric.buildActivity(ExerciseSelectQuestionNumberActivity.class, start).setup().get();
        // Tabs are added after the looper runs, so it is idled before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        TextView save = screen.findViewById(R.id.request_num_save);
        // With no unfinished exercise, the button reads "开始做题".
        assertEquals("开始做题", save.getText().toString());
        screen.findViewById(R.id.request_num_25).performClick();
        save.performClick();

        // Choosing 25 is saved as the exercise question count before the exercise starts.
        assertEquals(25, EduPrefStore.getInstance().getExerciseQuestionNum(screen));
        Intent exercise = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
        assertEquals(screen.getString(R.string.everyday_exercise), exercise.getStringExtra(ExerciseActivity.EXTRA_TITLE));
        // The everyday exercise title and a true restart flag mark a new random exercise rather
        // than a resumed one.
        assertTrue(exercise.getBooleanExtra(ExerciseActivity.EXTRA_RESTART, false));
    }
}
