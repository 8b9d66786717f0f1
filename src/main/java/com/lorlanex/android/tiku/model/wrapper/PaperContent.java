package com.lorlanex.android.tiku.model.wrapper;

import com.lorlanex.android.tiku.model.PaperInfo;

import java.util.List;

/**
 * A paper's content: its info and its question groups (e.g. single choice, case analysis).
 */
public class PaperContent {
    public PaperInfo paper_info;
    public QuestionList question_list;

    public static class QuestionList {
        public List<Group> group_list;
    }

    public static class Group {
        public String group_name;
        public String group_desc;
    }
}
