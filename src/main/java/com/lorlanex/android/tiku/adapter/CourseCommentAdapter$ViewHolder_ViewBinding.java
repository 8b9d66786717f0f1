/*
 * Connects the fields of CourseCommentAdapter.ViewHolder to views inside a row and later releases
 * them. The constructor fills each field from the source view by id. unbind clears the fields so
 * the holder stops referencing the views, and it may be called only once.
 */
package com.lorlanex.android.tiku.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CircleImageView;

public class CourseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCommentAdapter.ViewHolder target;

  public CourseCommentAdapter$ViewHolder_ViewBinding(CourseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found under source. The
    // typed variant also checks the view's class.
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_comment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'text_comment'", TextView.class);
    target.text_comment_time = Utils.findRequiredViewAsType(source, R.id.text_comment_time, "field 'text_comment_time'", TextView.class);
    target.room_ratingbar = Utils.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'room_ratingbar'", RatingBar.class);
    target.text_official_reply = Utils.findRequiredViewAsType(source, R.id.text_official_reply, "field 'text_official_reply'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    // The triangle is declared as a plain View, so no type check or cast is needed.
    target.view__triangle = Utils.findRequiredView(source, R.id.view__triangle, "field 'view__triangle'");
    target.comment_image_view = Utils.findRequiredViewAsType(source, R.id.comment_image_view, "field 'comment_image_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCommentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference before nulling the holder's fields.
    this.target = null;

    target.civ_avatar = null;
    target.text_user_name = null;
    target.text_comment = null;
    target.text_comment_time = null;
    target.room_ratingbar = null;
    target.text_official_reply = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.view__triangle = null;
    target.comment_image_view = null;
  }
}
