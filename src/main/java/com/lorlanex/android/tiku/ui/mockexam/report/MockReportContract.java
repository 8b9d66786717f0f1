package com.lorlanex.android.tiku.ui.mockexam.report;

import com.lorlanex.android.platform.mvp.MvpPresenter;
import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;

public interface MockReportContract {
    interface View extends MvpView {
        void onGetMockReportSuccess(MockReportBean report);

        void onGetMockReportFailed(Throwable e);
    }

    interface Presenter extends MvpPresenter<View> {
        void getMockReport(String authorization, int categoryId, long mockId, long mockApplyId);
    }
}
