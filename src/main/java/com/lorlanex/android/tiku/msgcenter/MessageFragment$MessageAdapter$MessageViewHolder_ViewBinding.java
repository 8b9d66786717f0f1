/*
 * Wires a MessageViewHolder to its row layout. The constructor looks up nine child views of the
 * given source view by id and stores them in the holder's fields. unbind later nulls those same
 * fields and drops the holder reference, so a holder is bound once and released once.
 */
package com.lorlanex.android.tiku.msgcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class MessageFragment$MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    private MessageFragment.MessageAdapter.MessageViewHolder target;

    @UiThread
    public MessageFragment$MessageAdapter$MessageViewHolder_ViewBinding(MessageFragment.MessageAdapter.MessageViewHolder target, View source) {
        this.target = target;

        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
        target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mTypeIv'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
        target.mSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mSummary'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mDetail'", TextView.class);
        target.mNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNew'", ImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageFragment.MessageAdapter.MessageViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeTv = null;
        target.mTypeIv = null;
        target.mTitle = null;
        target.mCover = null;
        target.mSummary = null;
        target.mDivider = null;
        target.mDetail = null;
        target.mNew = null;
        target.mTime = null;
    }
}
