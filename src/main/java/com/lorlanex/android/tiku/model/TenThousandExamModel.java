package com.lorlanex.android.tiku.model;

import java.io.Serializable;

/**
 * The ten-thousand-person mock exam: its rules and bonus, and the exam a user sits.
 */
public class TenThousandExamModel {
    public String explanation;
    public String bonus;

    public static class MockExam implements Serializable {
        public long id;
        public long category_id;
        public long paper_id;
        public long userAnswerId;
    }
}
