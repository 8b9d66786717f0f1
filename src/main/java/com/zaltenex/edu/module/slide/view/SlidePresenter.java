/*
 * Connects the chat component, suite service and assistant component to the side-panel view. The
 * constructor registers listeners that keep discussMessageList and the pinned top message up to
 * date, and pass each change to the view when one is attached. The onEventMainThread handlers
 * record visibility, orientation, video layout, draft text and filter changes in fields.
 * attachView then replays all of that state into a newly attached view, so a view that is detached
 * and attached again is rebuilt from the presenter alone. detachView only drops the view
 * reference, while destroy unregisters both listeners and must run to stop callbacks.
 */
package com.zaltenex.edu.module.slide.view;

import com.zaltenex.edu.EduLauncher;
import com.zaltenex.edu.OrientationSetting;
import com.zaltenex.edu.component.assistant.AssistantComponent;
import com.zaltenex.edu.component.assistant.message.OnAssistantStateChangeEvent;
import com.zaltenex.edu.component.chat.RoomChatComponent;
import com.zaltenex.edu.component.chat.RoomChatListener;
import com.zaltenex.edu.component.chat.RoomChatListenerImpl;
import com.zaltenex.edu.component.viewstate.message.OnScreenOrientationChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.assistant.model.AssistantState;
import com.zaltenex.edu.module.discuss.OnDiscussTeacherEvent;
import com.zaltenex.edu.module.discuss.model.DiscussMessageList;
import com.zaltenex.edu.module.slide.message.OnSlideVideoVisibilityChangedEvent;
import com.zaltenex.edu.module.slide.message.SetSlideVisibilityEvent;
import com.zaltenex.edu.module.textinput.message.OnTextInputCloseEvent;
import com.zaltenex.ghost.app.App;
import com.zaltenex.ghost.model.ScreenOrientation;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;
import com.zaltenex.ghost.utils.StringUtils;
import com.zaltenex.im.message.Message;
import com.zaltenex.liveclass.SuiteListenerImpl;
import com.zaltenex.liveclass.SuiteService;
import com.zaltenex.liveclass.model.TopMsgBean;
import com.google.gson.Gson;

import java.util.List;

public class SlidePresenter extends EventPresenter implements SlideContract.Presenter {
    private SlideContract.View view;

    private ScreenOrientation orientation;
    private EduLauncher launcher;
    private RoomChatComponent chatComponent;
    private RoomChatListener chatListener;
    private DiscussMessageList discussMessageList;

    private SuiteService suiteService;
    private SuiteListenerImpl suiteListener;
    private String topMsgNickname = "";
    private String topMsgContent = "";

    private AssistantComponent assistantComponent;
    private String inputMessage;

    /**
     * Cached panel and video-layout flags, defaulting to true. attachView overwrites slideVisible
     * from the persisted setting, and the orientation handler reads it to decide whether to show
     * the panel.
     */
    private boolean slideVisible = true;
    private boolean videoLayoutVisible = true;

    public SlidePresenter(EduLauncher launcher,
                          RoomChatComponent chatComponent,
                          SuiteService suiteService,
                          AssistantComponent assistantComponent) {
        this.launcher = launcher;
        this.chatComponent = chatComponent;
        this.suiteService = suiteService;
        this.assistantComponent = assistantComponent;

        // The listener instance is kept in a field so that destroy can remove the exact object
        // that was registered.
        this.chatComponent.addListener(chatListener = new RoomChatListenerImpl() {
            @Override
            public void onMessageStatusChange(Message message) {
                // The view is told only when updateStatus returns true, so status changes for
                // messages the list does not report as updated are ignored.
                if (discussMessageList.updateStatus(message)) {
                    if (view != null) {
                        view.updateMessageStatus(message);
                    }
                }
            }

            @Override
            public void onNewMessages(List<Message> messages) {
                // The list returned by addMessages is forwarded instead of the raw batch.
                // refresh=false lets the view show its new-message tip when the user is not at the
                // bottom.
                List<Message> tmpList = discussMessageList.addMessages(messages);
                if (view != null) {
                    view.addNewMessages(tmpList, false);
                }
            }

            @Override
            public void onRoomAllChatEnableUpdate(boolean allEnable) {
                if (view != null) {
                    view.enableInputMessage(allEnable);
                }
            }

            @Override
            public void onMessageRecallChange(Message message) {
                if (discussMessageList.updateRecall(message)) {
                    if (view != null) {
                        view.updateMessageRecall(message);
                    }
                }
            }

        });
        discussMessageList = new DiscussMessageList(launcher.getUid());

        // Parses the pinned public notice as JSON into nickname and content. Both fields are
        // cached so attachView can show them on a later attach.
        this.suiteService.addListener(suiteListener = new SuiteListenerImpl() {
            @Override
            public void onTopPublicMsgNoticeChanged(String limitNotice) {
                // An empty or null notice clears both fields. SlideView.showTopMsg hides the
                // pinned-message area when either value is empty.
                if (!StringUtils.isEmpty(limitNotice)) {
                    Gson gson = new Gson();
                    TopMsgBean topMsgBean = gson.fromJson(limitNotice, TopMsgBean.class);
                    topMsgNickname = topMsgBean.getNickname();
                    topMsgContent = topMsgBean.getContent();
                } else {
                    topMsgNickname = "";
                    topMsgContent = "";
                }

                if (view != null) {
                    view.showTopMsg(topMsgNickname, topMsgContent);
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();

        // Both services hold these listeners until they are removed here. Clearing the fields
        // afterwards makes a second destroy pass null to removeListener.
        chatComponent.removeListener(chatListener);
        suiteService.removeListener(suiteListener);

        suiteListener = null;
        chatListener = null;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The flag is recorded even without a view, but it is persisted only while a view is attached.
     * The panel moves only in landscape; in other orientations the stored flag takes effect on the
     * next orientation event.
     */
    public void onEventMainThread(SetSlideVisibilityEvent event) {
        slideVisible = event.isVisible();

        if (view != null) {
            OrientationSetting.setSlideVisible(App.getContext(), slideVisible);

            if (orientation == ScreenOrientation.Landscape) {
                boolean animated = event.isAnimated();
                if (event.isVisible()) {
                    view.showView(animated);
                } else {
                    view.hideView(animated);
                }
            }
        }
    }

    @Override
    public void setOnlyTeacher(boolean onlyTeacher) {
        // A filter change rebuilds the whole list: clear, then re-add every message with
        // refresh=true, which hides the new-message tip. Nothing happens if setOnlyTeacher reports
        // no change.
        if (discussMessageList.setOnlyTeacher(onlyTeacher)) {
            if (view != null) {
                view.removeAllMessages();
                view.addNewMessages(discussMessageList.getMessages(), true);
            }
        }
    }

    /**
     * Replays cached state in a fixed order: panel position, video layout, login state, draft, own
     * uid, messages, filter and top message. The list is cleared before the re-add so a repeated
     * attach does not duplicate messages.
     */
    @Override
    public void attachView(SlideContract.View v) {
        this.view = v;

        // The persisted setting wins over the in-memory flag, so the panel keeps its last position
        // across view recreation.
        slideVisible = OrientationSetting.isSlideVisible(App.getContext());
        // 已经弹出来的不显示进入动画
        if (slideVisible) {
            view.showView(false);
        } else {
            view.hideView(false);
        }
        view.setVideoLayout(videoLayoutVisible);
        updateAssistantState(assistantComponent.getState());
        refreshInputMessage();

        view.setMyUid(launcher.getUid());
        view.removeAllMessages();
        view.addNewMessages(discussMessageList.getMessages(), false);

        view.setOnlyTeacher(discussMessageList.isOnlyTeacher());

        if (view != null) {
            view.showTopMsg(topMsgNickname, topMsgContent);
        }
    }

    /**
     * The flag is cached so that attachView can apply it to a view attached later.
     */
    public void onEventMainThread(OnSlideVideoVisibilityChangedEvent event) {
        videoLayoutVisible = event.isVisible();
        if (view != null) {
            view.setVideoLayout(event.isVisible());
        }
    }

    public void onEventMainThread(OnScreenOrientationChangedEvent event) {
        // Orientation starts as null until the first event, so SetSlideVisibilityEvent moves
        // nothing before then.
        orientation = event.getOrientation();
        if (view != null) {
            // 在横屏下使用滑动菜单代替显示右侧面板
            if (orientation == ScreenOrientation.Landscape && slideVisible) {
                boolean animated = false;
                view.showView(animated);
            } else {
                boolean animated = false;
                view.hideView(animated);
            }
        }
    }

    /**
     * A null service state is skipped, so the view keeps its previous login display.
     */
    private void updateAssistantState(AssistantState state) {
        if (view != null && state.getServiceState() != null) {
            view.onLoginState(state.getServiceState());
        }
    }

    /**
     * Only input closed from the landscape discuss page is handled. The typed text is kept as a
     * draft on any close reason and cleared only after a confirmed send for which sendMessage
     * returns true.
     */
    public void onEventMainThread(OnTextInputCloseEvent event) {
        if (event.getPage() == PortraitPage.LandscapeDiscuss) {
            inputMessage = event.getText();
            if (event.getReason() == OnTextInputCloseEvent.Reason.Confirm) {
                if (chatComponent.sendMessage(event.getText())) {
                    inputMessage = "";
                    if (view != null) {
                        view.scrollToBottom();
                    }
                }
            }
            refreshInputMessage();
        }
    }

    /**
     * A null draft is normalised to an empty string, so the view never receives null.
     */
    private void refreshInputMessage() {
        if (inputMessage == null) {
            inputMessage = "";
        }
        if (view != null) {
            view.setInputMessage(inputMessage);
        }
    }

    /**
     * A teacher-filter event takes the same path as the view's own toggle button.
     */
    public void onEventMainThread(OnDiscussTeacherEvent event) {
        setOnlyTeacher(event.onlyTeacher);
    }

    public void onEventMainThread(OnAssistantStateChangeEvent event) {
        updateAssistantState(event.getState());
    }
}
