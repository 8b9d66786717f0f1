/*
 * Binder of the Butter Knife kind for CommentCommitActivity. The constructor assigns the title
 * bar, title text, comment field, rating bar and submit button from the given view, each checked
 * for its declared type. unbind nulls them all and throws if called twice.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenqile.fql_pay.R;
import com.lorlanex.android.tiku.common.ui.NoPasteEditText;
import com.lorlanex.android.tiku.common.ui.TitleBar;

public class CommentCommitActivity_ViewBinding implements Unbinder {
  private CommentCommitActivity target;

  public CommentCommitActivity_ViewBinding(CommentCommitActivity target, View source) {
    this.target = target;

    // The title bar id is resolved through the R class imported above, while the other ids use the
    // fully qualified app R class, matching the annotations in the activity.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.text_comment_title = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_comment_title, "field 'text_comment_title'", TextView.class);
    target.mNoPasteEditText = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.edit_text_comment, "field 'mNoPasteEditText'", NoPasteEditText.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.text_commit = Utils.findRequiredViewAsType(source, com.android.tiku.teacher.R.id.text_commit, "field 'text_commit'", Button.class);
  }

  @Override
  public void unbind() {
    CommentCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.text_comment_title = null;
    target.mNoPasteEditText = null;
    target.mRatingBar = null;
    target.text_commit = null;
  }
}
