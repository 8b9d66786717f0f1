/*
 * Binds the comment detail screen's views into the fields of GoodsCommentDetailActivity and
 * releases them again. The constructor looks up each required view under the given root by id and
 * casts it to the field's type, so it has to run after the activity's layout is in place. unbind
 * clears the same nine fields, and it succeeds only once per binding object.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenqile.fql_pay.R;
import com.lorlanex.android.tiku.common.ui.CircleImageView;
import com.lorlanex.android.tiku.common.ui.TitleBar;

public class GoodsCommentDetailActivity_ViewBinding implements Unbinder {
    private GoodsCommentDetailActivity target;

    /**
     * Each lookup throws an exception naming the field when the id is absent or the view has
     * another type, so a layout that drops any of these nine ids fails the whole screen at bind
     * time. The title bar id is resolved through the imported R class, while the other ids go
     * through the fully qualified teacher R class.
     */
    public GoodsCommentDetailActivity_ViewBinding(GoodsCommentDetailActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.text_comment_title = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_comment_title, "field 'text_comment_title'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.text_user_name = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_user_name, "field 'text_user_name'", TextView.class);
        target.text_comment_time = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_comment_time, "field 'text_comment_time'", TextView.class);
        target.text_comment_content = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_comment_content, "field 'text_comment_content'", TextView.class);
        target.user_avatar = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.user_avatar, "field 'user_avatar'", CircleImageView.class);
        target.text_reply_time = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_reply_time, "field 'text_reply_time'", TextView.class);
        target.text_comment_reply = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_comment_reply, "field 'text_comment_reply'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are nulled, so
        // a second call finds null and throws instead of running again.
        GoodsCommentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleBar = null;
        target.text_comment_title = null;
        target.mRatingBar = null;
        target.text_user_name = null;
        target.text_comment_time = null;
        target.text_comment_content = null;
        target.user_avatar = null;
        target.text_reply_time = null;
        target.text_comment_reply = null;
    }
}
