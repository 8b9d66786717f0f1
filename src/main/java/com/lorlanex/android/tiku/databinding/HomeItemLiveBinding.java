/*
 * Binds the views of the home_item_live layout. inflate builds the view tree and hands its root to
 * bind. bind looks up eleven children by id in a fixed order and either returns a binding or
 * throws. Nine children become public final fields; bgLivePanel and sectionTitle are required by
 * bind but not exposed as fields.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

/**
 * Binding for the views of the layout R.layout.home_item_live.
 */
public final class HomeItemLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so this holds the
   * layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBook;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textHaveBook;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private HomeItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLivePanel, @NonNull TextView btnBook,
      @NonNull TextView dateTime, @NonNull ImageView ivTeacherAvatar, @NonNull ImageView liveImage,
      @NonNull TextView liveText, @NonNull TextView more, @NonNull TextView name,
      @NonNull TextView sectionTitle, @NonNull TextView textHaveBook, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.dateTime = dateTime;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.liveImage = liveImage;
    this.liveText = liveText;
    this.more = more;
    this.name = name;
    this.textHaveBook = textHaveBook;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets attachToParent false, so a given parent only supplies layout parameters and
   * attaching is left to addView. Passing true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static HomeItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a home_item_live tree, since the final cast to
   * ConstraintLayout throws ClassCastException for any other root.
   */
  @NonNull
  public static HomeItemLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // Example: if date_time is absent, the first two lookups succeed and missingId is then
      // dateTime. The message reads Missing required view with ID: dateTime, and the later views
      // are never searched.
      id = R.id.bg_live_panel;
      missingId = "bgLivePanel";
      ConstraintLayout bgLivePanel = rootView.findViewById(id);
      if (bgLivePanel == null) {
        break missingId;
      }

      id = R.id.btn_book;
      missingId = "btnBook";
      TextView btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.date_time;
      missingId = "dateTime";
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      missingId = "ivTeacherAvatar";
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.live_image;
      missingId = "liveImage";
      ImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_text;
      missingId = "liveText";
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.more;
      missingId = "more";
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The layout must still contain section_title, because a null here aborts binding even
      // though no field keeps this view.
      id = R.id.section_title;
      missingId = "sectionTitle";
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.text_have_book;
      missingId = "textHaveBook";
      TextView textHaveBook = rootView.findViewById(id);
      if (textHaveBook == null) {
        break missingId;
      }

      // The title id comes from butterknife.R rather than the app's R class, so the layout's title
      // view must carry that id.
      id = butterknife.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HomeItemLiveBinding((ConstraintLayout) rootView, bgLivePanel, btnBook, dateTime,
          ivTeacherAvatar, liveImage, liveText, more, name, sectionTitle, textHaveBook, title);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
