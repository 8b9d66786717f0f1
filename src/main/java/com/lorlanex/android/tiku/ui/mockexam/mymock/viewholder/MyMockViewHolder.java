/*
 * Binds one mock exam row: bindData writes the name and stores the model as the row's tag, and the
 * click handler reads that tag back to open MockExamActivity for the item's id. ButterKnife fills
 * the two view fields in the constructor.
 */
package com.lorlanex.android.tiku.ui.mockexam.mymock.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.platform.widgets.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.base.model.BaseModel;
import com.lorlanex.android.tiku.data.mockexam.bean.MockSubjectListDataBean;
import com.lorlanex.android.tiku.ui.mockexam.detail.MockExamActivity;
import com.lorlanex.android.tiku.ui.mockexam.mymock.model.MyMockModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyMockViewHolder extends BaseViewHolder<MyMockModel> {

    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_mock_name)
    TextView mTvMockName;

    public MyMockViewHolder(final View rootView,
                            AbstractBaseRecycleViewAdapter.BaseOnItemClickListener mListener) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        // The listener only decides whether a click handler is installed; the handler itself does
        // not call it.
        if (mListener != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Relies on bindData having run with non-null data, since the tag is set only
                    // there.
                    BaseModel data = (MyMockModel) rootView.getTag();
                    MockExamActivity.start(v.getContext(),
                            Long.valueOf(((MockSubjectListDataBean) data.getData()).getId()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void bindData(Context mContext, MyMockModel model, int position) {
        // A null model or null data skips the row, leaving the previous text and tag in place.
        if (model != null && model.getData() != null) {
            MockSubjectListDataBean data = model.getData();
            itemView.setTag(model);
            mTvMockName.setText(data.getMockName());
        }
    }

}
