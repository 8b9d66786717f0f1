package com.lorlanex.android.tiku.ui.mockexam.mymock.model;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.base.model.BaseModel;
import com.lorlanex.android.tiku.data.mockexam.bean.MockSubjectListDataBean;

/**
 * A row of the user's mock exams.
 */
public class MyMockModel extends BaseModel<MockSubjectListDataBean> {
    @Override
    public int type() {
        return R.layout.item_layout_my_mock_exam;
    }
}
