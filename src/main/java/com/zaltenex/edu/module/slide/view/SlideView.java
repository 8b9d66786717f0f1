/*
 * Fragment for the landscape side panel, which shows the discussion list, an input row, a
 * teacher-only toggle, a pinned top message and the video area. It is shown or hidden by shifting
 * the root view horizontally: translation 0 shows it and translation equal to the panel width
 * moves it off. Every show or hide posts OnSlideVisibilityChangedEvent. setPresenter must be
 * called before onCreateView, because onCreateView ends by calling presenter.attachView, which
 * pushes the cached state back through this class's setters. Clicks raise events on the default
 * EventBus, and lifecycle callbacks are also passed to an analytics helper.
 */
package com.zaltenex.edu.module.slide.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.zaltenex.edu.R;
import com.zaltenex.edu.component.chat.model.SmileysUtils;
import com.zaltenex.edu.component.message.message.ReLoginIMEvent;
import com.zaltenex.edu.component.message.widget.MessageListView;
import com.zaltenex.edu.component.message.widget.UrlClickableTextView;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.slide.message.OnSlideVisibilityChangedEvent;
import com.zaltenex.edu.module.textinput.message.OpenPortraitTextInputEvent;
import com.zaltenex.ghost.utils.DisplayUtils;
import com.zaltenex.ghost.utils.ListUtils;
import com.zaltenex.ghost.utils.StringUtils;
import com.zaltenex.im.ServiceState;
import com.zaltenex.im.message.Message;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 横屏侧边滑动菜单
 */
public class SlideView extends Fragment implements SlideContract.View {
    /**
     * Must be set before onCreateView runs; the attach at the end of onCreateView dereferences it
     * without a null check.
     */
    private SlideContract.Presenter presenter;

    private View rootView;
    /**
     * Panel width in pixels, used both as the hidden translation and as the threshold in
     * isShowing.
     */
    private float sidePanelWidth;

    /**
     * The view fields stay null until onCreateView runs, which is why several setters check for
     * null first.
     */
    private View videoLayout;

    private View discussMsgLayout;
    private TextView discussInputMsg;
    private ImageView discussMsgIcon;
    private TextView loadingView;
    private TextView teacherOnlyButton;
    private MessageListView messageList;

    private TextView newMessageTip;

    /**
     * The last state passed to onLoginState. It stays null until the presenter reports one, so the
     * input-row click does nothing before then.
     */
    private ServiceState loginState;

    /**
     * Draft text supplied by the presenter and passed back when the text input is opened.
     */
    private String inputMessage = "";
    private boolean onlyTeacher = false;

    private NestedScrollView topMsgView;
    private UrlClickableTextView topMsgText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        rootView = inflater.inflate(R.layout.lc_fragment_side, container, false);
        Context context = inflater.getContext();
        sidePanelWidth = context.getResources().getDimensionPixelSize(R.dimen.lc_landscape_side_width);

        videoLayout = rootView.findViewById(R.id.lc_l_video_layout);

        // 8 dp is converted to pixels for the current screen density and applied as left and right
        // padding only.
        int padding = DisplayUtils.dp2px(rootView.getContext(), 8.0F);
        rootView.findViewById(R.id.lc_p_discuss_input).setPadding(padding, 0, padding, 0);
        discussMsgLayout = rootView.findViewById(R.id.lc_p_discuss_msg_layout);
        discussMsgLayout.setClickable(true);
        discussMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Behaviour depends on the cached login state. SUCCESS opens the text input with
                // the current draft. FAIL requests an IM re-login and switches the input text to a
                // connecting message. LOADING or null only records the click.
                if (loginState == ServiceState.SUCCESS) {
                    EventBus.getDefault().post(new OpenPortraitTextInputEvent(PortraitPage.LandscapeDiscuss, inputMessage));
                } else if (loginState == ServiceState.FAIL) {
                    EventBus.getDefault().post(new ReLoginIMEvent());
                    discussInputMsg.setText("\u8fde\u63a5\u4e2d...");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        discussInputMsg = (TextView) rootView.findViewById(R.id.lc_p_discuss_input_msg);
        discussMsgIcon = (ImageView) rootView.findViewById(R.id.lc_p_discuss_msg_icon);
        loadingView = (TextView) rootView.findViewById(R.id.lc_p_loading_view);
        teacherOnlyButton = (TextView) rootView.findViewById(R.id.lc_p_btn_teacher);
        teacherOnlyButton.setVisibility(View.VISIBLE);
        teacherOnlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (presenter != null) {
                    // The presenter receives the new value first, then the local flag flips. The
                    // toast text is chosen after the flip, so it describes the newly selected
                    // state.
                    presenter.setOnlyTeacher(!onlyTeacher);
                    setOnlyTeacher(!onlyTeacher);
                    String str = onlyTeacher ?
                            "已开启只看老师" :
                            "已关闭只看老师";
                    final Toast toast = Toast.makeText(v.getContext(), str, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Long-click on list items is enabled by setting the widget's public field directly.
        messageList = (MessageListView) rootView.findViewById(R.id.lc_p_discuss_recyclerview);
        messageList.configure(false, false);
        messageList.enableLongClick = true;

        topMsgView = rootView.findViewById(R.id.lc_top_msg_view);
        topMsgText = rootView.findViewById(R.id.lc_top_msg_tv);

        newMessageTip = (TextView) rootView.findViewById(R.id.lc_p_new_message_tv);
        newMessageTip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                scrollToBottom();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The new-message tip starts hidden; addNewMessages shows it and scrollToBottom hides it.
        newMessageTip.setVisibility(View.GONE);

        rootView.findViewById(R.id.lc_p_discuss_input).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Log.v("LC:SlideView", "onClick");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Must stay last: attachView calls setters that dereference the widgets found above.
        presenter.attachView(this);
        return rootView;
    }

    @Override
    public boolean isShowing() {
        // Before the view exists the panel counts as hidden. With a width of 300 px, translation 0
        // is showing and 300 is not.
        if (rootView == null) {
            return false;
        }
        return rootView.getTranslationX() < sidePanelWidth;
    }

    @Override
    public void hideView(boolean animated) {
        if (rootView == null) {
            return;
        }
        // Subscribers are notified before the view is moved; the animated argument is not used.
        EventBus.getDefault().post(new OnSlideVisibilityChangedEvent(false, false));
        rootView.setTranslationX(sidePanelWidth);
    }

    @Override
    public void showView(boolean animated) {
        if (rootView == null) {
            return;
        }
        EventBus.getDefault().post(new OnSlideVisibilityChangedEvent(true, false));
        rootView.setTranslationX(0);
    }

    @Override
    public void setPresenter(SlideContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setVideoLayout(boolean visible) {
        // Guarded because the presenter may forward a video-layout event before onCreateView has
        // found the view.
        if (videoLayout != null) {
            videoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoginState(ServiceState serviceState) {
        // The state is cached for the input-row click handler. The loading view is made visible
        // first and hidden only on SUCCESS; FAIL keeps it visible with a failure message.
        loginState = serviceState;
        loadingView.setText("\u5185\u5bb9\u52a0\u8f7d\u4e2d...");
        loadingView.setVisibility(View.VISIBLE);

        if (loginState == ServiceState.LOADING) {
            discussInputMsg.setText("\u8fde\u63a5\u4e2d...");
        } else if (loginState == ServiceState.FAIL) {
            discussInputMsg.setText("\u70b9\u51fb\u91cd\u8bd5");
            loadingView.setText("\u8fde\u63a5\u5931\u8d25");
        } else if (loginState == ServiceState.SUCCESS) {
            discussInputMsg.setText("\u53c2\u4e0e\u8ba8\u8bba...");
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableInputMessage(boolean enable) {
        // The icon next to the input text is visible only while input is disabled.
        if (discussInputMsg != null) {
            if (enable) {
                discussInputMsg.setText("\u53c2\u4e0e\u8ba8\u8bba...");
                discussMsgIcon.setVisibility(View.GONE);
            } else {
                discussInputMsg.setText("\u8001\u5e08\u5173\u95ed\u4e86\u8ba8\u8bba");
                discussMsgIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addNewMessages(List<Message> messages, boolean refresh) {
        // 有新消息且未在底部时显示新消息提示
        if (refresh || ListUtils.isEmpty(messages) || messageList.isAtBottom()) {
            newMessageTip.setVisibility(View.GONE);
        } else {
            newMessageTip.setVisibility(View.VISIBLE);
        }
        messageList.addMessages(messages);
    }

    @Override
    public void removeAllMessages() {
        if (messageList != null) {
            messageList.clearMessages();
        }
    }

    @Override
    public void updateMessageStatus(Message message) {
        // Unlike removeAllMessages, there is no null check here, so this must not run before
        // onCreateView.
        messageList.updateMessageStatus(message);
    }

    @Override
    public void updateMessageRecall(Message message) {
        messageList.updateMessageRecall(message);
    }

    @Override
    public void setMyUid(long uid) {
        if (messageList != null) {
            messageList.setMyUid(uid);
        }
    }

    @Override
    public void destroy() {
        // Detaching stops the presenter from calling into this fragment. Clearing the click
        // listeners drops their references to it.
        if (presenter != null) {
            presenter.detachView();
        }
        if (teacherOnlyButton != null) {
            teacherOnlyButton.setOnClickListener(null);
        }
        if (discussMsgLayout != null) {
            discussMsgLayout.setOnClickListener(null);
        }
    }

    @Override
    public void setInputMessage(String message) {
        // The draft is only stored; it is used the next time the input row opens the text input.
        inputMessage = message;
    }

    @Override
    public void setOnlyTeacher(boolean onlyTeacher) {
        this.onlyTeacher = onlyTeacher;
        // The button's selected state mirrors the filter so its drawable can show on and off.
        teacherOnlyButton.setSelected(this.onlyTeacher);
    }

    @Override
    public void scrollToBottom() {
        messageList.scrollToBottom();
        // Scrolling to the bottom makes the new-message tip stale, so it is hidden here as well as
        // by the tip's own click.
        newMessageTip.setVisibility(View.GONE);
    }

    @Override
    public void showTopMsg(String nickname, String content) {
        // A pinned message needs both a nickname and content; otherwise the area is hidden and the
        // text is left unchanged.
        if (StringUtils.isEmpty(nickname) || StringUtils.isEmpty(content)) {
            topMsgView.setVisibility(View.GONE);
            return;
        } else {
            topMsgView.setVisibility(View.VISIBLE);
        }
        CharSequence data = nickname + ": " + content;
        try {
            // If smiley parsing throws, the plain "nickname: content" string is shown instead.
            data = SmileysUtils.getInstance().parseSmileys(getContext(), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(data);
        // The first colour covers the nickname plus the colon. For nickname "Ann", indices 0 to 4
        // ("Ann:") take color3 and the rest, from the space onward, takes color2.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lc_text_color3)), 0, nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lc_text_color2)), nickname.length() + 1, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        topMsgText.setData(builder);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each of these lifecycle overrides calls super first and then reports the same callback
        // to the analytics helper.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
