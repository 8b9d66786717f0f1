// Stand-in for the app's resource module (not published): see README, "Stand-ins".
package com.android.res.app_res;

/**
 * Stand-in for the app's resource module (not published): the question types by code and name.
 */
public enum EnumQuestionType {
    SINGLE_CHOICE(0, "单选题"),
    MULTI_CHOICE(1, "多选题"),
    UNCERTAIN_CHOICE(2, "不定项"),
    JUDGE(3, "判断题"),
    FILL_BLANK(4, "填空题"),
    SHORT_ANSWER(5, "简答题"),
    CASE_ANALYSIS(6, "案例分析");

    public final int type;
    public final String typeName;

    EnumQuestionType(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }
}
