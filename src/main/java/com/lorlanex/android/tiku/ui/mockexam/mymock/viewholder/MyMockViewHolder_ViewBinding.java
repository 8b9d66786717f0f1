/*
 * Assigns the holder's name and arrow views from the source view and clears them again on unbind.
 */
package com.lorlanex.android.tiku.ui.mockexam.mymock.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class MyMockViewHolder_ViewBinding implements Unbinder {
    private MyMockViewHolder target;

    public MyMockViewHolder_ViewBinding(MyMockViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking either id fails here rather than later.
        target.mTvMockName = Utils.findRequiredViewAsType(source, R.id.tv_mock_name, "field 'mTvMockName'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyMockViewHolder target = this.target;
        // The target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMockName = null;
        target.mIvArrow = null;
    }
}
