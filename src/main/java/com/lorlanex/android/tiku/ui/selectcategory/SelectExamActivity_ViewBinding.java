/*
 * Connects SelectExamActivity's view fields to the views under a given root and clears them again.
 * The constructor finds each view by id and expected type and stores it on the activity; unbind
 * nulls the same six fields and may be called only once.
 */
package com.lorlanex.android.tiku.ui.selectcategory;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

public class SelectExamActivity_ViewBinding implements Unbinder {
    private SelectExamActivity target;

    public SelectExamActivity_ViewBinding(SelectExamActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mTvArrowTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'mTvArrowTitle'", TextView.class);
        target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", Button.class);
        target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
        target.mErrorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'mErrorPage'", CryErrorPage.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rlytHeader = Utils.findRequiredViewAsType(source, R.id.select_exam_header, "field 'rlytHeader'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectExamActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call is rejected.
        this.target = null;

        target.mTvArrowTitle = null;
        target.btnTitleRight = null;
        target.mTvMiddleTitle = null;
        target.mErrorPage = null;
        target.mRecyclerView = null;
        target.rlytHeader = null;
    }
}
