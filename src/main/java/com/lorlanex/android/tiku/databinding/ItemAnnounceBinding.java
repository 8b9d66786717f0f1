/*
 * Binds the item_announce layout, whose root is a RelativeLayout, to its two text views and arrow
 * image. inflate builds the tree and calls bind, which looks the three views up in order and
 * throws a NullPointerException naming the first missing one. Each binding keeps final references
 * into a single inflated tree.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.tiku.R;

public final class ItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView announcePushtime;

  @NonNull
  public final TextView announceTitle;

  @NonNull
  public final ImageView arrow;

  private ItemAnnounceBinding(@NonNull RelativeLayout root, @NonNull TextView announcePushtime,
      @NonNull TextView announceTitle, @NonNull ImageView arrow) {
    this.root = root;
    this.announcePushtime = announcePushtime;
    this.announceTitle = announceTitle;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned itself; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "announcePushtime";
      TextView announcePushtime = rootView.findViewById(R.id.announce_pushtime);
      if (announcePushtime == null) {
        break missingId;
      }

      missingId = "announceTitle";
      TextView announceTitle = rootView.findViewById(R.id.announce_title);
      if (announceTitle == null) {
        break missingId;
      }

      missingId = "arrow";
      // The arrow id is read from the com.android.tiku.teacher R class, unlike the two text ids,
      // which use this package's R.
      ImageView arrow = rootView.findViewById(com.android.tiku.teacher.R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAnnounceBinding((RelativeLayout) rootView, announcePushtime, announceTitle,
          arrow);
    }
    // For example, a missing announce_title stops bind after the first lookup and yields a message
    // ending in "announceTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
