/*
 * Connects AnnounceDetailActivity's five view fields to views found by id in the source view, and
 * sets them back to null on unbind. tv_arrow and tv_title are bound to the shared tv_arrow_title
 * and tv_middle_title ids, not to ids named after the fields. A missing or wrongly typed view
 * makes findRequiredViewAsType throw, with the field name in the message.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  private AnnounceDetailActivity target;

  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target, View source) {
    this.target = target;

    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow_title, "field 'tv_arrow'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tv_title'", TextView.class);
    target.announce_detail_content = Utils.findRequiredViewAsType(source, R.id.announce_detail_content, "field 'announce_detail_content'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.announce_detail_title, "field 'mTitle'", TextView.class);
    target.mPushTime = Utils.findRequiredViewAsType(source, R.id.announce_detail_pushtime, "field 'mPushTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnounceDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared by the first call, so any repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_arrow = null;
    target.tv_title = null;
    target.announce_detail_content = null;
    target.mTitle = null;
    target.mPushTime = null;
  }
}
