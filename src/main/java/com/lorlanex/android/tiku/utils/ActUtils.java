/*
 * Starts the app's screens from an activity, either by building explicit intents whose extras use
 * the target screen's own keys or by calling a screen's own static start method. Objects such as a
 * mock exam or a saved paper record travel as Gson JSON strings. String ids are parsed to numbers
 * here, while the intent is built, so an id that is not a number throws before any screen starts.
 * Methods that take finishCurrent first request the new screen and then, through the shared finish
 * helper, close the caller when the flag is set.
 */
package com.lorlanex.android.tiku.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorlanex.android.tiku.ui.browse.BrowseActivity;
import com.google.gson.Gson;

import com.lorlanex.android.tiku.activity.AnnounceActivity;
import com.lorlanex.android.tiku.activity.AppAboutActivity;
import com.lorlanex.android.tiku.activity.CollectListActivity;
import com.lorlanex.android.tiku.activity.CollectionActivity;
import com.lorlanex.android.tiku.activity.ExerciseActivity;
import com.lorlanex.android.tiku.activity.FeedBackActivity;
import com.lorlanex.android.tiku.activity.PaperActivity;
import com.lorlanex.android.tiku.activity.PaperBriefActivity;
import com.lorlanex.android.tiku.activity.QRScanActivity;
import com.lorlanex.android.tiku.activity.ResetPasswordActivity;
import com.lorlanex.android.tiku.activity.SelectQueNumForChapterExerciseActivity;
import com.lorlanex.android.tiku.activity.SelectQuestionActivity;
import com.lorlanex.android.tiku.activity.SettingActivity;
import com.lorlanex.android.tiku.model.PaperExerciseRecord;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.ui.selectcategory.SelectExamActivity;

/**
 * Starts the app's screens. Where a method takes finishCurrent, the calling screen closes when it
 * is set.
 */
public class ActUtils {

    public static void startHomeAct(Activity act, boolean finishCurrent) {
        // HomeActivity builds its own intent, so no extras are set here.
        HomeActivity.start(act);
        finish(act, finishCurrent);
    }

    /** The exam picker. isRegister or forceChooseExam hides its way back. */
    public static void toCourseMangerAct(Activity act, boolean isRegister, boolean forceChooseExam, boolean finishCurrent) {
        // Either flag alone hides the way back: isRegister false with forceChooseExam true still
        // passes true.
        SelectExamActivity.start(act, isRegister || forceChooseExam);
        finish(act, finishCurrent);
    }

    public static void toSettingAct(Activity act, boolean finishCurrent) {
        start(act, SettingActivity.class, finishCurrent);
    }

    public static void toAnnounceAct(Activity act, boolean finishCurrent) {
        start(act, AnnounceActivity.class, finishCurrent);
    }

    public static void toAboutAct(Activity act, boolean finishCurrent) {
        start(act, AppAboutActivity.class, finishCurrent);
    }

    public static void toResetPwdAct(Activity act, boolean finishCurrent) {
        start(act, ResetPasswordActivity.class, finishCurrent);
    }

    public static void toSelectQuestionAct(Activity act, boolean finishCurrent) {
        start(act, SelectQuestionActivity.class, finishCurrent);
    }

    public static void toFeedBackAct(Activity act, boolean finishCurrent) {
        start(act, FeedBackActivity.class, finishCurrent);
    }

    public static void toQRScanAct(Activity act, boolean finishCurrent) {
        start(act, QRScanActivity.class, finishCurrent);
    }

    public static void toCollectListAct(Activity act, boolean finishCurrent) {
        start(act, CollectListActivity.class, finishCurrent);
    }

    /** Plays an analysis video: its page opens in the browser screen. */
    public static void toVideoPlayerAct(Activity act, boolean finishCurrent, String courseName, String title, int type, String url) {
        BrowseActivity.start(act, url);
        finish(act, finishCurrent);
    }

    /**
     * This is the shared path for screens that take no extras: an explicit intent to the class,
     * then the optional finish.
     */
    private static void start(Activity act, Class<? extends Activity> screen, boolean finishCurrent) {
        act.startActivity(new Intent(act, screen));
        finish(act, finishCurrent);
    }

    private static void finish(Activity act, boolean finishCurrent) {
        // With finishCurrent false the caller stays on the back stack, so back returns to it. The
        // finish runs only after startActivity has been called.
        if (finishCurrent) {
            act.finish();
        }
    }

    /** The collected (mode 1) or wrong (mode 2) questions of a box, by id. */
    public static void toCollectionAct(Activity act, boolean finishCurrent, long[] questionIds, int mode, String boxId,
                                       String boxName) {
        act.startActivity(collectionIntent(act, questionIds, mode, boxId, boxName));
        finish(act, finishCurrent);
    }

    /** As above, with the ids of the box's materials. */
    public static void toCollectionAct(Activity act, boolean finishCurrent, long[] questionIds, int mode, String boxId,
                                       String[] materialeIds, String boxName) {
        // Each material id must be a decimal long. For example {"12", "x"} throws
        // NumberFormatException on the second entry before anything starts, and a null array
        // throws NullPointerException.
        long[] ids = new long[materialeIds.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Long.parseLong(materialeIds[i]);
        }
        // The converted ids are added as a long[] on top of the same extras that the five-argument
        // overload builds.
        act.startActivity(collectionIntent(act, questionIds, mode, boxId, boxName).putExtra(CollectionActivity.EXTRA_MATERIALE_IDS, ids));
        finish(act, finishCurrent);
    }

    /**
     * boxId is parsed to a long here, so both collection overloads need a numeric box id such as
     * "101"; null or text throws NumberFormatException.
     */
    private static Intent collectionIntent(Activity act, long[] questionIds, int mode, String boxId, String boxName) {
        return new Intent(act, CollectionActivity.class)
                .putExtra(CollectionActivity.EXTRA_QUESTION_IDS, questionIds).putExtra(CollectionActivity.EXTRA_MODE, mode)
                .putExtra(CollectionActivity.EXTRA_BOX_ID, Long.parseLong(boxId)).putExtra(CollectionActivity.EXTRA_BOX_NAME, boxName);
    }

    /** The exercise screen with the intent's extras, the question type, mode, switch mode and count. */
    public static void toExerciseAct(Activity act, Intent intent, int questionType, int mode, int switchMode,
                                     int questionNum, boolean finishCurrent) {
        // The caller's intent is retargeted in place with setClass, so the extras it already holds
        // reach the exercise screen along with these four; that same Intent object is then
        // started.
        intent.setClass(act, ExerciseActivity.class).putExtra(ExerciseActivity.EXTRA_QUESTION_TYPE, questionType)
                .putExtra(ExerciseActivity.EXTRA_MODE, mode).putExtra(ExerciseActivity.EXTRA_SWITCH_MODE, switchMode)
                .putExtra(ExerciseActivity.EXTRA_QUESTION_NUM, questionNum);
        act.startActivity(intent);
        finish(act, finishCurrent);
    }

    /** A paper in a mode: 2 exercise, 3 recite, 4 exam, 6 ten-thousand-person mock exam. */
    public static void toPaperAct(Activity act, boolean finishCurrent, long paperId, int paperType, long schId, int mode,
                                  boolean isPackagesPaper) {
        act.startActivity(paperIntent(act, paperId, paperType, schId, mode, isPackagesPaper));
        finish(act, finishCurrent);
    }

    /** The ten-thousand-person mock exam's paper. */
    public static void toPaperAct(Activity act, boolean finishCurrent, long paperId, int paperType, long schId, int mode,
                                  boolean isPackagesPaper, String boxId, TenThousandExamModel.MockExam mockExam) {
        // The mock exam goes in as a JSON string, so the paper screen has to parse it back into a
        // matching class. boxId stays a String here, unlike the long that the collection screen
        // gets.
        act.startActivity(paperIntent(act, paperId, paperType, schId, mode, isPackagesPaper)
                .putExtra(PaperActivity.EXTRA_BOX_ID, boxId)
                .putExtra(PaperActivity.EXTRA_MOCK_EXAM, new Gson().toJson(mockExam)));
        finish(act, finishCurrent);
    }

    /** A paper resumed from its saved record. */
    public static void toPaperAct(Activity act, boolean finishCurrent, long paperId, int paperType, long schId, int mode,
                                  boolean isPackagesPaper, PaperExerciseRecord record) {
        // The record travels as JSON, the same way as the mock exam above.
        act.startActivity(paperIntent(act, paperId, paperType, schId, mode, isPackagesPaper)
                .putExtra(PaperActivity.EXTRA_RECORD, new Gson().toJson(record)));
        finish(act, finishCurrent);
    }

    /**
     * Builds the five extras that all three toPaperAct overloads share; each overload adds its own
     * extras to the returned intent.
     */
    private static Intent paperIntent(Activity act, long paperId, int paperType, long schId, int mode,
                                      boolean isPackagesPaper) {
        return new Intent(act, PaperActivity.class).putExtra(PaperActivity.EXTRA_PAPER_ID, paperId)
                .putExtra(PaperActivity.EXTRA_PAPER_TYPE, paperType).putExtra(PaperActivity.EXTRA_SCH_ID, schId)
                .putExtra(PaperActivity.EXTRA_MODE, mode).putExtra(PaperActivity.EXTRA_PACKAGES_PAPER, isPackagesPaper);
    }

    /** A paper's brief page, where its mode is chosen. */
    public static void toPaperBriefAct(Activity act, boolean finishCurrent, PaperInfo paperInfo, boolean isPackagesPaper,
                                       String title) {
        // These extras use literal keys rather than constants, so they must match the strings that
        // the brief screen reads. paperInfo goes through a putExtra overload, so PaperInfo has to
        // be Serializable or Parcelable.
        act.startActivity(new Intent(act, PaperBriefActivity.class).putExtra("intent_paperInfo", paperInfo)
                .putExtra("intent_isPackagesPaper", isPackagesPaper).putExtra("intent_extra_title", title));
        finish(act, finishCurrent);
    }

    /** The question-count picker for practising a box's wrong questions of a material. */
    public static void toSelectQueNumForChapterExerciseActivityForWrong(Activity act, long boxId, long techId, int objId,
                                                                        int objType, int mode, int type, String title,
                                                                        boolean finishCurrent) {
        // The four trailing arguments are passed as 0, 0, null and null for the wrong-question
        // case.
        SelectQueNumForChapterExerciseActivity.start(act, boxId, techId, objId, objType, mode, type, title, 0, 0, null,
                null);
        finish(act, finishCurrent);
    }

    /** The home screen; tab is the home tab to show (0: the first, the only one it holds). */
    public static void startHomeAct(Activity act, int tab) {
        HomeActivity.start(act);
    }

    /** The detail of an excellent course; first: it is the list's first course. */
    public static void toVideoDetailAct(Activity act, boolean finishCurrent, String courseId, boolean first) {
        // The screen is named by a class-name string in this app's package and is resolved at run
        // time. courseId must be a decimal int, or parseInt throws NumberFormatException before
        // the start.
        act.startActivity(new Intent().setClassName(act, "com.lorlanex.android.tiku.activity.ExcellentCourseDetailActivity")
                .putExtra("extra_course_id", Integer.parseInt(courseId)));
        finish(act, finishCurrent);
    }

    /** The pay page at the url; type 3: a course's goods group. It opens in the app's web view. */
    public static void toPayWebAct(Activity act, int type, String url, boolean finishCurrent) {
        // The page title comes from a string resource, not from the caller; the url goes under the
        // plain "url" key.
        act.startActivity(new Intent(act, com.lorlanex.android.tiku.common.base.BaseWebViewActivity.class).putExtra("url", url)
                .putExtra("title", act.getString(com.android.tiku.teacher.R.string.course_detail_pay_title)));
        finish(act, finishCurrent);
    }
}
