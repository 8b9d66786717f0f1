/*
 * Pairs the landscape side panel's view with its presenter. The view is driven from outside: it is
 * shown or hidden with an animation flag, fed chat messages in batches with later status and
 * recall updates per message, and told the login state and whether input is allowed. Apart from
 * attach, detach and destroy, the presenter only takes the teacher-only choice.
 */
package com.zaltenex.edu.module.slide.view;

import com.zaltenex.im.ServiceState;
import com.zaltenex.im.message.Message;

import java.util.List;

/**
 * The landscape side panel: chat, pinned message, input state and the teacher-only filter.
 */
public interface SlideContract {

    interface View {
        void setPresenter(Presenter presenter);

        void destroy();

        boolean isShowing();

        void showView(boolean animated);

        void hideView(boolean animated);

        void setVideoLayout(boolean visible);

        void onLoginState(ServiceState serviceState);

        void enableInputMessage(boolean enable);

        void addNewMessages(List<Message> messages, boolean refresh);

        void removeAllMessages();

        void updateMessageStatus(Message message);

        void updateMessageRecall(Message message);

        void setMyUid(long uid);

        void setInputMessage(String message);

        void setOnlyTeacher(boolean onlyTeacher);

        void scrollToBottom();

        void showTopMsg(String nickname, String content);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void destroy();

        void setOnlyTeacher(boolean onlyTeacher);
    }
}
