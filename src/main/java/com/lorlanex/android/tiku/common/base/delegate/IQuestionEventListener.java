package com.lorlanex.android.tiku.common.base.delegate;

/**
 * What a question page asks its screen to do: report an error in a question, share it.
 */
public interface IQuestionEventListener {
    void onDisplayListRectifyClick(long questionId);

    void onShareToFriendClick(long questionId);
}
