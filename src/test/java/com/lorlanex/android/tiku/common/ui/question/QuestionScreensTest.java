/*
 * Runs the exercise, paper and collection screens against a local TikuServer, as user 7 with box
 * 101 selected. Question pages are driven through their views, and the tests check judging,
 * analysis, auto-switch, sharing, comments, video permission and theming. The page helpers wait
 * for the ViewPager to build pages, move to an index, and then search the view tree for the panel
 * of a given question id, because pages are built after the data loads. tearDown stops the server
 * and resets the theme singleton to day, since one test switches it to night.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.activity.CollectionActivity;
import com.lorlanex.android.tiku.activity.ExerciseActivity;
import com.lorlanex.android.tiku.activity.PaperActivity;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {
    private TikuServer server;
    /**
     * Filled by onEvent, but only while this test object is registered on the default EventBus.
     */
    private final List<CommonMessage> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
    }

    @After
    public void tearDown() {
        server.stop();
        ThemePlugin.getInstance().setTheme(ThemePlugin.THEME.DAY);
    }

    /**
     * EventBus delivers CommonMessage posts to this onEvent method while the object is registered.
     * Each message is kept in arrival order.
     */
    public void onEvent(CommonMessage message) {
        posted.add(message);
    }

    private QuestionPanel page(ExerciseActivity screen, int index) throws Exception {
        // Assumes the exercise serves ids from 9001 upward in page order, so index 2 looks for
        // question 9003.
        return page(screen, index, 9001 + index);
    }

    private QuestionPanel page(ExerciseActivity screen, int index, long questionId) throws Exception {
        ViewPager pager = screen.findViewById(R.id.vp_question);
        // The first wait makes sure pages exist before moving. The second waits until the
        // requested question's panel has been built into the tree.
        TestSupport.waitUntil(() -> pager.getChildCount() > 0);
        pager.setCurrentItem(index);
        TestSupport.waitUntil(() -> find(pager, questionId) != null);
        return find(pager, questionId);
    }

    /**
     * Depth-first search. A QuestionPanel ends its branch and is returned only when its question
     * id matches, so panels nested inside another panel are never reached. Any other ViewGroup is
     * searched child by child, and the first match wins. Returns null if nothing matches.
     */
    private static QuestionPanel find(View view, long questionId) {
        if (view instanceof QuestionPanel) {
            return ((QuestionPanel) view).mQuestion.id == questionId ? (QuestionPanel) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QuestionPanel found = find(((ViewGroup) view).getChildAt(i), questionId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ExerciseActivity startExercise() {
        // An explicit count of 10 is passed so the count picker does not appear. The test that
        // leaves the count out shows the picker instead.
        return Robolectric.buildActivity(ExerciseActivity.class, new android.content.Intent()
                .putExtra(ExerciseActivity.EXTRA_BOX_ID, 101L).putExtra(ExerciseActivity.EXTRA_TITLE, "每日一练")
                .putExtra(ExerciseActivity.EXTRA_QUESTION_NUM, 10)).setup().get();
    }

    @Test
    public void aSingleChoiceIsJudgedOnTheTapWithItsAnalysis() throws Exception {
        QuestionPanel panel = page(startExercise(), 0);
        // Child 1 is the second option. Single choice is judged on the tap itself and shows the
        // analysis straight away.
        panel.llytOptionPanel.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, panel.rlytAnswerAnalysisLayout.getVisibility());
        assertEquals("回答正确", panel.llytSolutionChoiceAnswer.tvResult.getText().toString());
        // The knowledge tags load separately, so the test waits until exactly one is shown.
        TestSupport.waitUntil(() -> panel.llytAnalysis.kflytKnowledges.getChildCount() == 1);
    }

    @Test
    public void aBlankIsJudgedOnOkAgainstItsOptionText() throws Exception {
        QuestionPanel panel = page(startExercise(), 2);
        ((BlankView) panel.llytBlankPanel.getChildAt(0)).setAnswer("吸收");
        // The blank is filled directly on its BlankView, and judging happens only on the OK
        // button.
        panel.text_ok.performClick();
        // judgeBlanks is run again on the stored answer to check the verdict itself. For this
        // answer against the topic's option text, it gives is_right 0.
        assertEquals(0, QuestionPanel.judgeBlanks(panel.mQuestion.topic_list.get(0), panel.mModel.answers.get(0)).is_right);
        assertEquals(View.VISIBLE, panel.rlytAnswerAnalysisLayout.getVisibility());
    }

    @Test
    public void eachPageIsNumberedFromItsOwnPlace() throws Exception {
        ViewPager pager = startExercise().findViewById(R.id.vp_question);
        // The pager holds two pages here. Each number is the text before the slash in the page's
        // index header, sorted because child order need not follow page order.
        TestSupport.waitUntil(() -> pager.getChildCount() == 2);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The panel sits at the pager child, then its first child, then that view's first
            // child.
            QuestionIndex index = ((QuestionPanel) ((ViewGroup) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getChildAt(0)).headerQuestionIndex;
            numbers.add(((android.widget.TextView) index.getChildAt(1)).getText().toString().split("/")[0].trim());
        }
        Collections.sort(numbers);
        assertEquals(java.util.Arrays.asList("1", "2"), numbers);
    }

    @Test
    public void withAutoSwitchOnARightAnswerTurnsToTheNextQuestion() throws Exception {
        ExerciseActivity screen = startExercise();
        QuestionPanel panel = page(screen, 0);
        // The right header icon opens the settings menu as a popup window, and its auto-switch
        // toggle is reached through the latest popup.
        screen.findViewById(R.id.resolve_header_iv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.display_list_auto_switch).performClick();
        // The option index comes from the first letter of answer_option, so A is child 0 and C is
        // child 2. This gives a right answer whatever question is served.
        panel.llytOptionPanel.getChildAt(panel.mQuestion.topic_list.get(0).answer_option.charAt(0) - 'A').performClick();
        // A right answer with auto-switch on moves the pager from page 0 to page 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_question)).getCurrentItem());
    }

    @Test
    public void theShareButtonSendsTheShownQuestionToWeChat() throws Exception {
        ExerciseActivity screen = startExercise();
        QuestionPanel panel = page(screen, 0);
        // The share popup's button starts an activity from the screen. Its package and its text,
        // which must contain the first topic's content, are checked.
        screen.findViewById(R.id.resolve_header_iv_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_wechat).performClick();
        android.content.Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT).contains(panel.mQuestion.topic_list.get(0).content));
    }

    @Test
    public void aWrongQuestionsReviewShowsItsAnswerAndAnalysis() throws Exception {
        // Mode 2 with one wrong question id, the same mode the review screen passes to this
        // activity.
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class, new android.content.Intent()
                .putExtra(CollectionActivity.EXTRA_QUESTION_IDS, new long[]{9002}).putExtra(CollectionActivity.EXTRA_MODE, 2)
                .putExtra(CollectionActivity.EXTRA_BOX_ID, 101L)).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_solution);
        TestSupport.waitUntil(() -> pager.getChildCount() > 0);
        // On a solution page, the pager child's first child is the SolutionPanel itself.
        SolutionPanel panel = (SolutionPanel) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, panel.rlytAnswerAnalysisLayout.getVisibility());
        assertEquals("AC", panel.llytSolutionChoiceAnswer.llytRightAnswer.tvRightAnswer.getText().toString());
        assertEquals("青霉素类和头孢菌素类都含β-内酰胺环。", panel.llytAnalysis.llytAnalysis.tvRightAnswer.getText().toString());
        // A nonzero height shows the analysis has actually been laid out, not just made visible.
        TestSupport.waitUntil(() -> panel.llytAnalysis.getHeight() > 0);
    }

    @Test
    public void aPaperShowsItsQuestionsInItsOrder() throws Exception {
        PaperActivity screen = Robolectric.buildActivity(PaperActivity.class, new android.content.Intent()
                .putExtra(PaperActivity.EXTRA_PAPER_ID, 301L)).setup().get();
        // The shared helper takes an ExerciseActivity and is given a PaperActivity here, so the
        // paper screen is a kind of exercise screen. Its first page is question 9001.
        QuestionPanel panel = page(screen, 0, 9001);
        assertEquals(5, panel.mModel.topicTotalCount);
        // In practice mode, option 0 is judged wrong for 9001; option 1 is judged right in the
        // exam test below.
        panel.llytOptionPanel.getChildAt(0).performClick();
        assertEquals("回答错误", panel.llytSolutionChoiceAnswer.tvResult.getText().toString());
    }

    @Test
    public void anExamJudgesNothingUntilHandedInAndReciteShowsEachAnswer() throws Exception {
        PaperActivity exam = Robolectric.buildActivity(PaperActivity.class, new android.content.Intent()
                .putExtra(PaperActivity.EXTRA_PAPER_ID, 301L).putExtra(PaperActivity.EXTRA_MODE, PaperActivity.MODE_EXAM))
                .setup().get();
        QuestionPanel question = page(exam, 0, 9001);
        question.llytOptionPanel.getChildAt(1).performClick();
        // the picked option shows its checked mark before the paper is handed in
        assertTrue(android.util.StateSet.stateSetMatches(new int[] {android.R.attr.state_checked},
                ((android.widget.CheckedTextView) question.llytOptionPanel.getChildAt(1)).getCheckMarkDrawable().getState()));
        // In exam mode a tap only records the choice, and the analysis stays hidden.
        assertEquals(View.GONE, question.rlytAnswerAnalysisLayout.getVisibility());
        // Handing in through the see-answer control turns the pages into solution pages, which
        // solutionPage finds.
        exam.findViewById(R.id.rlyt_see_answer).performClick();
        SolutionPanel judged = solutionPage(exam, 9001);
        assertEquals(View.VISIBLE, judged.rlytAnswerAnalysisLayout.getVisibility());
        assertEquals("回答正确", judged.llytSolutionChoiceAnswer.tvResult.getText().toString());

        PaperActivity recite = Robolectric.buildActivity(PaperActivity.class, new android.content.Intent()
                .putExtra(PaperActivity.EXTRA_PAPER_ID, 301L).putExtra(PaperActivity.EXTRA_MODE, PaperActivity.MODE_RECITE))
                .setup().get();
        // Recite mode opens directly on solution pages with the right answer shown. For 9001 that
        // answer is B, option 1, the same option picked in the exam above.
        SolutionPanel answer = solutionPage(recite, 9001);
        assertEquals(View.VISIBLE, answer.rlytAnswerAnalysisLayout.getVisibility());
        assertEquals("B", answer.llytSolutionChoiceAnswer.llytRightAnswer.tvRightAnswer.getText().toString());
    }

    /**
     * Polls until some pager child holds the SolutionPanel for the id, keeping the last match seen
     * in a pass. The one-element array lets the lambda write its result.
     */
    private static SolutionPanel solutionPage(ExerciseActivity screen, long questionId) throws Exception {
        ViewPager pager = screen.findViewById(R.id.vp_question);
        SolutionPanel[] found = {null};
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // a solution page is the SolutionPanel in its scrolling page
                View page = ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
                if (page instanceof SolutionPanel && ((SolutionPanel) page).getQuestionId() == questionId) {
                    found[0] = (SolutionPanel) page;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void leavingAMockPaperHandsItInSoItCannotBeReopened() throws Exception {
        PaperActivity screen = Robolectric.buildActivity(PaperActivity.class, new android.content.Intent()
                .putExtra(PaperActivity.EXTRA_PAPER_ID, 301L).putExtra(PaperActivity.EXTRA_MOCK_EXAM, "{\"id\":88}")).setup().get();
        page(screen, 0, 9001);
        // Back on a mock paper raises the back tip. Its save button must finish the screen and
        // record mock exam 88 among the committed ids.
        screen.onBackPressed();
        android.widget.PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tip.getContentView().findViewById(R.id.btn_save).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(com.lorlanex.android.tiku.storage.sp.PrefStore.getInstance().getMockExamCache(screen).committedIds.contains(88L));
    }

    @Test
    public void collectingOrLeavingBeforeTheQuestionsCameKeepsTheScreens() throws Exception {
        // With the server stopped no questions arrive, so the clicks below run against screens
        // that have no pages.
        server.stop();
        ExerciseActivity exercise = startExercise();
        // The middle-right header control must leave the exercise open when no questions have
        // loaded.
        exercise.findViewById(R.id.resolve_header_rlyt_middle_right).performClick();
        assertFalse(exercise.isFinishing());

        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, new android.content.Intent()
                .putExtra(PaperActivity.EXTRA_PAPER_ID, 301L)).setup().get();
        // Back on a paper with no pages still raises the tip, and save still finishes the screen.
        paper.onBackPressed();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_save).performClick();
        assertTrue(paper.isFinishing());
    }

    @Test
    public void aSolutionShownAgainHasOneRowForEachOptionOfItsNewTopic() {
        SolutionChoicePanel choices = new SolutionChoicePanel(RuntimeEnvironment.getApplication());
        SolutionBlankPanel blanks = new SolutionBlankPanel(RuntimeEnvironment.getApplication());
        // Counts 2, 4 and 3 make each panel shrink and then grow, so rows left over from the
        // previous topic would show in the child count. The flag is false only for count 3, so
        // both values are covered.
        for (int count : new int[]{2, 4, 3}) {
            Question.Topic topic = new Question.Topic();
            topic.answer_option = "A";
            topic.option_list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Question.Option option = new Question.Option();
                option.content = "选项" + i;
                topic.option_list.add(option);
            }
            choices.setModel(topic, null, count != 3);
            blanks.setModel(topic, null, count != 3);
            assertEquals(count, choices.getChildCount());
            assertEquals(count, blanks.getChildCount());
        }
    }

    @Test
    public void anExerciseWithoutAChosenCountAsksForItFirst() throws Exception {
        // Without EXTRA_QUESTION_NUM the count picker pops up first, and the questions load only
        // after a count is saved.
        ExerciseActivity screen = Robolectric.buildActivity(ExerciseActivity.class, new android.content.Intent()
                .putExtra(ExerciseActivity.EXTRA_BOX_ID, 101L)).setup().get();
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.request_num_5).performClick();
        picker.findViewById(R.id.request_num_save).performClick();
        // The saved 5 is stored, and the pager then builds five pages.
        assertEquals(5, EduPrefStore.getInstance().getQuestionCount(screen));
        ViewPager pager = screen.findViewById(R.id.vp_question);
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() == 5);
    }

    @Test
    public void aQuestionsCommentsShowWithItsAnswerAndALikeIsStored() throws Exception {
        QuestionPanel panel = page(startExercise(), 0);
        // Revealing the answer is what brings in the comment header once the comments have loaded.
        panel.onMoreAutoShowAnswer();
        TestSupport.waitUntil(() -> panel.commentHeader.getVisibility() == View.VISIBLE);
        // The comment list is the view directly after the header inside the panel; the server
        // provides two comments.
        ViewGroup comments = (ViewGroup) panel.getChildAt(panel.indexOfChild(panel.commentHeader) + 1);
        assertEquals(2, comments.getChildCount());
        comments.getChildAt(0).findViewById(R.id.view_like).performClick();
        // The like counts as stored once the server's comment_likes table holds one row.
        TestSupport.waitUntil(() -> server.table("comment_likes").size() == 1);
    }

    @Test
    public void theVideoAnalysisOfAnUnpaidBoxAsksForActivation() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", "p7");
        params.put("box_ids", "101");
        boolean[] back = {false};
        // Permissions for box 101 are fetched first, and the test waits for the callback, so the
        // exercise starts only after they have arrived.
        CourseDataLoader.getInstance().getUserPermissions(RuntimeEnvironment.getApplication(), null, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                back[0] = true;
            }

            @Override
            public void onDataFail(DataFailType failType) {
            }
        }, params);
        TestSupport.waitUntil(() -> back[0]);
        ExerciseActivity screen = startExercise();
        QuestionPanel panel = page(screen, 0);
        // An option is answered first so that the analysis, with its video row, is shown.
        panel.llytOptionPanel.getChildAt(0).performClick();
        // The registration covers only the click, so posted holds just the messages that click
        // raised.
        EventBus.getDefault().register(this);
        try {
            panel.llytAnalysis.rlytVideoAnalysis.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The click must post the activation message, raise a dialog with the activation tip, and
        // start no activity.
        assertEquals(CommonMessage.Type.SOLUTION_TIP_ACTIVATION_AIDEO, posted.get(0).type);
        android.app.AlertDialog prompt = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.question_video_activation_tip), shadowOf(prompt).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theNightThemeRepaintsTheQuestionPage() throws Exception {
        QuestionPanel panel = page(startExercise(), 0);
        // Only the theme singleton is changed here. applyTheme is called by hand on the
        // QuestionLayout two levels above the panel so that it repaints.
        ThemePlugin.getInstance().setTheme(ThemePlugin.THEME.NIGHT);
        ((com.lorlanex.android.tiku.common.ui.QuestionLayout) panel.getParent().getParent()).applyTheme();
        // After repainting, the layout's background is a ColorDrawable in the night colour.
        assertEquals(0xFF1F1F1F, ((android.graphics.drawable.ColorDrawable)
                ((View) panel.getParent().getParent()).getBackground()).getColor());
    }
}
