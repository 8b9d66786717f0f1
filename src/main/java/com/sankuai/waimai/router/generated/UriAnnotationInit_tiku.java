/*
 * Registers seven routes with the router's annotation handler. Each route maps a path to an
 * activity's full class name, so the router can open that screen by its path.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Registers the question-bank module's URI routes with the router.
 */
public class UriAnnotationInit_tiku implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        // Class names are given as text, so a wrong name shows only when that route is opened.
        handler.register("", "", "/newBrushRank", "com.lorlanex.android.tiku.activity.NewBrushRankActivity", false);
        // Callers must use the path as spelled here, pagerBrief, not the activity's name.
        handler.register("", "", "/pagerBrief", "com.lorlanex.android.tiku.activity.PaperBriefActivity", false);
        handler.register("", "", "/couponBrowse", "com.lorlanex.android.tiku.activity.CouponBrowseActivity", false);
        handler.register("", "", "/excellentRecommendCourse",
                "com.lorlanex.android.tiku.activity.ExcellentRecommendCourseActivity", false);
        handler.register("", "", "/historyTestExam", "com.lorlanex.android.tiku.activity.HistoryTestExamActivity", false);
        handler.register("", "", "/selectExam", "com.lorlanex.android.tiku.ui.selectcategory.SelectExamActivity", false);
        handler.register("", "", "/selectJustExam",
                "com.lorlanex.android.tiku.ui.selectcategory.SelectJustExamActivity", false);
    }
}
