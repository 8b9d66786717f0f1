/*
 * Fragment that draws the portrait tab bar with discuss, notices and teacher-info tabs, acting as
 * the view side of TabBarContract. onCreateView binds the widgets, tags each tab with its
 * PortraitPage and attaches itself to the presenter, so setPresenter must run before the
 * fragment's view is created. A tap selects a tab locally and posts ChangePortraitPageEvent on the
 * default EventBus. The presenter pushes the page, online count, notices dot and teacher-tab
 * visibility back through the contract setters. Tapping the discuss tab while it is already
 * selected opens a popup that switches the discuss list between all chat and teacher, and posts
 * OnDiscussTeacherEvent.
 */
package com.zaltenex.edu.module.tabbar.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltenex.edu.R;
import com.zaltenex.edu.component.viewstate.message.ChangePortraitPageEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.consultation.widget.UserListPopup;
import com.zaltenex.edu.module.discuss.OnDiscussTeacherEvent;
import com.zaltenex.im.user.User;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Portrait tab bar view
 */
public class TabBarView extends Fragment implements TabBarContract.View, View.OnClickListener {
    private TabBarContract.Presenter presenter;

    /**
     * When true, switchPage only updates the local selection and posts no event. Nothing in this
     * class sets it, so it stays false.
     */
    private boolean silent = false;

    private View rootView;
    private View discussTab;
    private TextView discussText;
    private TextView onlineCountText;
    private ImageView switchIcon;
    private View discussSelect;

    private View noticesTab;
    private TextView noticesText;
    private View noticesSelect;
    private View noticesRedDot;

    private View teacherInfoTab;
    private TextView teacherInfoText;
    private View teacherSelect;

    /**
     * Matches the Discuss-first tab selection; it is updated by taps in onClick and by setCurrentPage.
     */
    private PortraitPage currentPage = PortraitPage.Discuss;
    private UserListPopup userListPopup;
    /**
     * Time in milliseconds of the last popup dismissal; onClick uses it to keep the popup from
     * reopening right after it closes.
     */
    private long lastDismissTime;

    @Override
    public void setPresenter(TabBarContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void destroy() {
        // Null-checked so destroy does nothing harmful before setPresenter has run.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lc_p_fragment_tabbar, parent, false);
        rootView = root.findViewById(R.id.rootView);
        discussTab =  root.findViewById(R.id.lc_p_tab_bar_discuss);
        discussTab.setClickable(true);
        discussTab.setOnClickListener(this);
        // onClick reads this tag back to learn which page a tab stands for, so every view wired to
        // onClick must carry a PortraitPage tag.
        discussTab.setTag(PortraitPage.Discuss);
        discussText = root.findViewById(R.id.lc_p_tab_bar_discuss_text);
        onlineCountText = root.findViewById(R.id.lc_p_tab_bar_online_count);
        switchIcon = root.findViewById(R.id.lc_p_tab_bar_switch_iv);
        discussSelect = root.findViewById(R.id.lc_p_tab_bar_discuss_select);

        noticesTab = root.findViewById(R.id.lc_p_tab_bar_notices);
        noticesTab.setClickable(true);
        noticesTab.setOnClickListener(this);
        noticesTab.setTag(PortraitPage.Notices);
        noticesText = root.findViewById(R.id.lc_p_tab_bar_notices_text);
        noticesRedDot = root.findViewById(R.id.lc_p_tab_bar_notices_red_dot);
        // Stays hidden until the presenter reports unread notices.
        noticesRedDot.setVisibility(View.GONE);
        noticesSelect = root.findViewById(R.id.lc_p_tab_bar_notices_select);

        teacherInfoTab = root.findViewById(R.id.lc_p_tab_bar_teacher_info);
        teacherInfoTab.setClickable(true);
        teacherInfoTab.setOnClickListener(this);
        teacherInfoTab.setTag(PortraitPage.TeacherInfo);
        teacherSelect = root.findViewById(R.id.lc_p_tab_bar_teacher_select);
        teacherInfoText = root.findViewById(R.id.lc_p_tab_bar_teacher_info_text);

        // attachView calls the view setters at once, so every widget field must be bound before
        // this line or those setters would hit null fields.
        presenter.attachView(this);
        return root;
    }

    @Override
    public void setCurrentPage(PortraitPage page) {
        // Driven by the presenter. It only updates the selection and posts no
        // ChangePortraitPageEvent, unlike a tap.
        currentPage = page;
        updateTabSelection(page);
    }

    @Override
    public void setDiscussUnread(boolean unread) {
    }

    @Override
    public void setNoticesUnread(boolean unread) {
        noticesRedDot.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The cast relies on the tag set in onCreateView; a click from an untagged view yields
        // null and clears every tab's selection.
        PortraitPage page = (PortraitPage) v.getTag();
        // The popup opens only on a repeat tap of the selected discuss tab, more than 200 ms after
        // the last dismissal. Example: dismissed at t=1000, a tap at 1150 fails 1150 > 1200 and
        // nothing opens, while a tap at 1300 opens the popup.
        if (page == currentPage && page == PortraitPage.Discuss
                && System.currentTimeMillis() > lastDismissTime + 200) {
            // Popup user list
            showUserListPopup();
        }
        // The page switch and the event post run even when the popup opens, so the same Discuss
        // page is posted again.
        currentPage = page;
        switchPage(page);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setOnlineCount(int count) {
        // Shows the count with a suffix: 35 becomes "35人".
        onlineCountText.setText(String.format("%d人", count));
    }

    @Override
    public void setTeacherInfoVisible(boolean visible) {
        // GONE, so a hidden teacher tab takes no space in the bar.
        teacherInfoTab.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateTabSelection(PortraitPage page) {
        // Each tab's widget group is selected only for its own page. Any other value, including
        // null, leaves all three groups unselected.
        discussTab.setSelected(page == PortraitPage.Discuss);
        discussText.setSelected(page == PortraitPage.Discuss);
        onlineCountText.setSelected(page == PortraitPage.Discuss);
        discussSelect.setSelected(page == PortraitPage.Discuss);
        switchIcon.setSelected(page == PortraitPage.Discuss);
        noticesTab.setSelected(page == PortraitPage.Notices);
        noticesText.setSelected(page == PortraitPage.Notices);
        noticesSelect.setSelected(page == PortraitPage.Notices);
        teacherInfoTab.setSelected(page == PortraitPage.TeacherInfo);
        teacherInfoText.setSelected(page == PortraitPage.TeacherInfo);
        teacherSelect.setSelected(page == PortraitPage.TeacherInfo);
    }

    private void showUserListPopup() {
        // The popup is built once and then reused; its listeners and two-entry list are set only
        // on this first show.
        if (userListPopup == null) {
            userListPopup = new UserListPopup(getActivity(),
                    R.layout.lc_popup_im_user_list_portrait, R.layout.lc_list_item_im_user);
            userListPopup.setOnUserClickListener(new UserListPopup.OnUserClickListener() {
                @Override
                public void onUserClick(User currentUser, int position) {
                    // Position 1 is the teacher entry added second below and hides the online
                    // count; position 0, all chat, restores it.
                    if (position == 1) {
                        discussText.setText(getResources().getString(R.string.pref_tab_bar_discuss_teacher_text));
                        onlineCountText.setVisibility(View.GONE);
                    } else {
                        discussText.setText(getResources().getString(R.string.pref_tab_bar_discuss_text));
                        onlineCountText.setVisibility(View.VISIBLE);
                    }
                    // Posted on every pick, even when the same entry is picked again.
                    EventBus.getDefault().post(new OnDiscussTeacherEvent(position == 1));
                    if (userListPopup != null) {
                        userListPopup.dismiss();
                    }
                }
            });
            userListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the switch icon that showUserListPopup changed while the popup was
                    // open.
                    switchIcon.setImageResource(R.drawable.lc_tab_bar_discuss_shape);
                    // Recorded for the 200 ms guard in onClick.
                    lastDismissTime = System.currentTimeMillis();
                }
            });
            List<User> userList = new ArrayList<>();
            User allChat = new User();
            allChat.setName("全部聊天");
            User teacher = new User();
            teacher.setName(getResources().getString(R.string.pref_tab_bar_discuss_teacher_text));
            userList.add(allChat);
            userList.add(teacher);
            userListPopup.setUsers(userList);
        }
        userListPopup.setOutsideTouchable(true);
        userListPopup.show(rootView, 0, 0);
        // The icon marks the popup as open until onDismiss swaps it back.
        switchIcon.setImageResource(R.drawable.lc_tabbar_up_normal_icon);
    }

    private void switchPage(PortraitPage page) {
        setCurrentPage(page);
        if (silent) return;
        EventBus.getDefault().post(new ChangePortraitPageEvent(page));
    }

    /**
     * These lifecycle overrides only forward to the superclass and report the call to the Sensors
     * Data auto-track helper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
