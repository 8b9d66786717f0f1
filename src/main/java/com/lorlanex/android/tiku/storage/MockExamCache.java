package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.model.TenThousandExamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The ten-thousand-person mock exams the user has handed in on this device.
 */
public class MockExamCache {
    public List<Long> committedIds = new ArrayList<>();

    public boolean hasCommitted(TenThousandExamModel.MockExam mockExam) {
        return mockExam != null && committedIds.contains(mockExam.id);
    }
}
