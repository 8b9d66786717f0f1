package com.lorlanex.android.tiku.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorlanex.android.tiku.activity.AnnounceActivity;
import com.lorlanex.android.tiku.activity.AppAboutActivity;
import com.lorlanex.android.tiku.activity.FeedBackActivity;
import com.lorlanex.android.tiku.activity.QRScanActivity;
import com.lorlanex.android.tiku.activity.ResetPasswordActivity;
import com.lorlanex.android.tiku.activity.SelectQuestionActivity;
import com.lorlanex.android.tiku.activity.SettingActivity;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.ui.selectcategory.SelectExamActivity;

/**
 * Starts the app's screens. Where a method takes finishCurrent, the calling screen closes when it
 * is set.
 */
public class ActUtils {

    public static void startHomeAct(Activity act, boolean finishCurrent) {
        HomeActivity.start(act);
        finish(act, finishCurrent);
    }

    /** The exam picker. isRegister or forceChooseExam hides its way back. */
    public static void toCourseMangerAct(Activity act, boolean isRegister, boolean forceChooseExam, boolean finishCurrent) {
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
        act.startActivity(new Intent().setClassName(act, "com.lorlanex.android.tiku.activity.CollectListActivity"));
        finish(act, finishCurrent);
    }

    private static void start(Activity act, Class<? extends Activity> screen, boolean finishCurrent) {
        act.startActivity(new Intent(act, screen));
        finish(act, finishCurrent);
    }

    private static void finish(Activity act, boolean finishCurrent) {
        if (finishCurrent) {
            act.finish();
        }
    }

    /** The home screen; tab is the home tab to show (0: the first, the only one it holds). */
    public static void startHomeAct(Activity act, int tab) {
        HomeActivity.start(act);
    }

    /** The detail of an excellent course; first: it is the list's first course. */
    public static void toVideoDetailAct(Activity act, boolean finishCurrent, String courseId, boolean first) {
        act.startActivity(new Intent().setClassName(act, "com.lorlanex.android.tiku.activity.ExcellentCourseDetailActivity")
                .putExtra("extra_course_id", Integer.parseInt(courseId)));
        finish(act, finishCurrent);
    }

    /** The pay page at the url; type 3: a course's goods group. It opens in the app's web view. */
    public static void toPayWebAct(Activity act, int type, String url, boolean finishCurrent) {
        act.startActivity(new Intent(act, com.lorlanex.android.tiku.common.base.BaseWebViewActivity.class).putExtra("url", url)
                .putExtra("title", act.getString(com.android.tiku.teacher.R.string.course_detail_pay_title)));
        finish(act, finishCurrent);
    }
}
