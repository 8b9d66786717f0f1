/*
 * Declares the two sides of the message list: a view that receives list and read-mark results, and
 * a presenter that starts those requests.
 */
package com.lorlanex.android.tiku.msgcenter;

import com.edu24.data.server.msgcenter.HQMessage;

import java.util.List;

/**
 * The message list and its presenter.
 */
public interface MessageFragmentContract {
    interface View {
        /**
         * The presenter delivers results only while this returns true.
         */
        boolean isActive();

        void setPresenter(Presenter presenter);

        void onGetMsgListSuccess(List<HQMessage> msgs);

        void onGetMsgListFailure(Throwable throwable);

        void updateUserReadSuccess();

        void updateUserReadFailure(Throwable throwable);
    }

    interface Presenter {
        void getMsgList(long userId, String authorization, int type, long lastMsgId, int count);

        void updateUserRead(String authorization, String ids);
    }
}
