/*
 * Binds a list of users into rows inflated from a caller-supplied layout and highlights the one
 * row whose position equals the selected position. Each bind first resets the holder to the
 * unselected look through bindUser. Only then does it reapply the selected look, so a recycled row
 * never keeps a stale highlight. With style 1, every row also gets a status badge chosen by unread
 * state, then online state, then offline. Offline rows are marked as not chat-enabled, which
 * changes how their name is coloured when deselected.
 */
package com.zaltenex.edu.module.consultation.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.edu.R;
import com.zaltenex.ghost.widget.base.BaseAdapter;
import com.zaltenex.im.user.User;
import com.zaltenex.im.user.UserState;

public class UserListAdapter extends BaseAdapter<User> {

  /**
   * Only the value 1 turns on the status badge and red dot in bindUser; any other value leaves the
   * status view as inflated.
   */
  private int style;
  /**
   * Defaults to 0, so the first row is highlighted until another position is set.
   */
  private int selectedPosition;
  /**
   * Must be set before the first row is created, because createViewHolder inflates it with no
   * fallback.
   */
  private int itemLayoutId;

  public void setStyle(int style) {
    this.style = style;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public void setItemLayoutId(int subItemLayoutId) {
    this.itemLayoutId = subItemLayoutId;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent,
      int viewType) {
    View view = inflater.inflate(itemLayoutId, parent, false);
    return new UserListAdapter.Holder(view);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, int position, User item) {
    if (holder instanceof Holder) {
      Holder userHolder = (Holder) holder;
      userHolder.bindUser(position, item, style);
      // Only the selected case is applied here, because bindUser has already cleared selection for
      // every row.
      if (position == selectedPosition) {
        userHolder.setSelectedState(true);
      }
    }
  }

  public static class Holder extends RecyclerView.ViewHolder {

    private RelativeLayout rootView;
    private ImageView iconView;
    private ImageView redDotView;
    private TextView nameView;
    private TextView statusView;


    private View dividerView;

    //离线时为false
    private boolean chatEnable = true;

    public Holder(View itemView) {
      super(itemView);
      // rootView and nameView are used without null checks, so the layout must provide them, and
      // rootView must be a RelativeLayout or the cast throws; icon, red dot and divider may be
      // absent.
      rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
      iconView = (ImageView) itemView.findViewById(R.id.lc_listitem_im_user_icon);
      nameView = (TextView) itemView.findViewById(R.id.lc_listitem_im_user_name);
      statusView = (TextView) itemView.findViewById(R.id.lc_listitem_im_user_status);
      dividerView = (View) itemView.findViewById(R.id.lc_listitem_im__user_divider);
      redDotView = (ImageView) itemView.findViewById(R.id.lc_p_consultation_red_dot);
    }

    /**
     * Name colour priority: selected wins, then offline (chatEnable false), then the normal
     * colour; the icon appears only while selected, so it serves as the selection marker.
     */
    public void setSelectedState(boolean isSelected) {
      rootView.setSelected(isSelected);
      if (isSelected) {
        nameView.setTextColor(
            itemView.getContext().getResources().getColor(R.color.lc_text_color2));
      } else if (!chatEnable) {
        nameView.setTextColor(
            itemView.getContext().getResources().getColor(R.color.lc_text_color3));
      } else {
        nameView.setTextColor(
            itemView.getContext().getResources().getColor(R.color.lc_text_color1));
      }
      if (iconView != null) {
        iconView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
      }
    }

    public void bindUser(int position, User user, int style) {
      // Reset before setSelectedState(false) so a recycled row that was offline is not reset to
      // the offline colour.
      chatEnable = true;
      setSelectedState(false); //强制重置为未选中状态
      nameView.setText(user.getName());
      nameView.setTextColor(itemView.getContext().getResources().getColor(R.color.lc_text_color1));

      // Unread takes priority over online state; for example, an offline user with unread messages
      // gets the unread badge and keeps chatEnable true.
      if (style == 1) {
        // Hidden first so a recycled row that showed the dot loses it unless this user has unread
        // messages.
        if (redDotView != null) {
          redDotView.setVisibility(View.GONE);
        }
        String statusText;
        int statusTextColor, statusBgDrawable;
        if (user.hasUnread()) {
          statusText = "未读";
          statusTextColor = 0xFFC02D2D;
          statusBgDrawable = R.drawable.lc_im_unread_bg_1;
          if (redDotView != null) {
            redDotView.setVisibility(View.VISIBLE);
          }
        } else if (user.getState() == UserState.ONLINE) {
          statusText = "咨询";
          statusTextColor = 0xFF33B169;
          statusBgDrawable = R.drawable.lc_im_unread_bg_2;
        } else {
          // With chatEnable false, a later deselect from the popup keeps the greyed offline name
          // colour instead of the normal one.
          chatEnable = false;
          statusText = "留言";
          nameView.setText(user.getName() + "（离线，请留言）");
          nameView.setTextColor(
              itemView.getContext().getResources().getColor(R.color.lc_text_color3));
          statusTextColor = 0xFFEF7438;
          statusBgDrawable = R.drawable.lc_im_unread_bg_3;
        }
        statusView.setText(statusText);
        statusView.setTextColor(statusTextColor);
        statusView.setBackgroundResource(statusBgDrawable);
      }
      // The divider is hidden only on the first row, so dividers appear between rows and not above
      // the list.
      if (dividerView != null) {
        dividerView.setVisibility(
            (position == 0) ? View.GONE : View.VISIBLE);
      }
    }
  }
}
