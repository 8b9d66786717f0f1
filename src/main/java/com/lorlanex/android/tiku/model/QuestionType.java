package com.lorlanex.android.tiku.model;

/**
 * A question type offered for practice: its name, code and whether it is chosen.
 */
public class QuestionType {
    public String name;
    public boolean selected;
    public int type;

    public QuestionType(String name, boolean selected, int type) {
        this.name = name;
        this.selected = selected;
        this.type = type;
    }
}
