package com.lorlanex.android.tiku.utils;

import android.app.Activity;

import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.ui.selectcategory.SelectExamActivity;

/**
 * Starts the app's screens.
 */
public class ActUtils {

    /** Home; the caller closes when finishCurrent is set. */
    public static void startHomeAct(Activity act, boolean finishCurrent) {
        HomeActivity.start(act);
        if (finishCurrent) {
            act.finish();
        }
    }

    /**
     * The exam picker. isRegister hides its way back; the caller closes when finishCurrent is set.
     */
    public static void toCourseMangerAct(Activity act, boolean isRegister, boolean forceChooseExam, boolean finishCurrent) {
        SelectExamActivity.start(act, isRegister || forceChooseExam);
        if (finishCurrent) {
            act.finish();
        }
    }
}
