/*
 * Shows users in a popup list and keeps one selected index in step with the adapter's selected
 * position. Item clicks come back through onItemClick, which clears the highlight on the
 * previously visible row and records the new index in both places. It then highlights the new row
 * and hands the user to the listener. setUsers clamps a stale index to 0 before giving the list to
 * the adapter.
 */
package com.zaltenex.edu.module.consultation.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.edu.R;
import com.zaltenex.ghost.widget.PopupWindowExt;
import com.zaltenex.ghost.widget.WrapLinearLayoutManager;
import com.zaltenex.ghost.widget.base.BaseAdapter;
import com.zaltenex.im.user.User;

import java.util.List;

public class UserListPopup extends PopupWindowExt implements BaseAdapter.OnItemClickListener {

  private UserListAdapter adapter;
  private RecyclerView recyclerView;
  private OnUserClickListener listener;
  /**
   * Mirrors the adapter's selectedPosition; onItemClick and setUsers both write it to the adapter.
   */
  private int selectedIndex = 0;


  public interface OnUserClickListener {

    void onUserClick(User user, int position);
  }

  public UserListPopup(Context context, int layoutId, int listItemLayoutId) {
    super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //list root view
    View view = LayoutInflater.from(context).inflate(layoutId, null,
        false);
    // Inflating with a null parent yields no layout params, so full width and wrapped height are
    // set explicitly.
    view.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(view);

    //list view
    recyclerView = (RecyclerView) view.findViewById(R.id.lc_popup_im_user_list);
    recyclerView.setLayoutManager(new WrapLinearLayoutManager(context));
    //adapter
    adapter = new UserListAdapter();
    adapter.setItemLayoutId(listItemLayoutId);
    adapter.setItemClickEnabled(true);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
  }

  public void setStyle(int style) {
    if (adapter != null) {
      adapter.setStyle(style);
    }
  }

  /**
   * Changes only the popup's field; the adapter sees it at the next setUsers or click.
   */
  public void setSelectedIndex(int index) {
    selectedIndex = index;
  }

  @Override
  public void onItemClick(int position, View view) {
    // Without a listener a click is ignored completely, and the selection does not move.
    if (listener != null) {
      //取消已选中前一个
      UserListAdapter.Holder selectedHolder = (UserListAdapter.Holder) recyclerView
          .findViewHolderForAdapterPosition(selectedIndex);
      // A row that is off screen has no holder here; it picks up the right state when next bound
      // from the adapter's selectedPosition.
      if (selectedHolder != null) {
        selectedHolder.setSelectedState(false);
      }
      //选中当前一个
      selectedIndex = position;
      adapter.setSelectedPosition(selectedIndex);
      UserListAdapter.Holder holder = (UserListAdapter.Holder) recyclerView
          .findViewHolderForAdapterPosition(selectedIndex);
      if (holder != null) {
        holder.setSelectedState(true);
      }

      //响应点击事件
      User user = adapter.getItem(position);
      listener.onUserClick(user, position);
    }
  }

  public void setOnUserClickListener(OnUserClickListener listener) {
    this.listener = listener;
  }

  public void setUsers(List<User> users) {
    // For example, index 5 with 3 users, or any index with an empty list, resets to 0; the
    // position is set before setData so the rebind uses it.
    if (selectedIndex >= users.size()) {
      selectedIndex = 0;
    }
    adapter.setSelectedPosition(selectedIndex);
    adapter.setData(users);
  }
}
