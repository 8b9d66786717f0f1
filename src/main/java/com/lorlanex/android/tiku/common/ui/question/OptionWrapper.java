package com.lorlanex.android.tiku.common.ui.question;

import com.lorlanex.android.tiku.model.Question;

/**
 * An option row of a solution: isRight 2 a right option, 1 a right option the user chose, 0 a
 * wrong option the user chose, -1 neither.
 */
public class OptionWrapper {
    public int qtype;
    public int index;
    public int isRight;
    public Question.Option option;
}
