// Stand-in for the live-class SDK's room chat listener base (see RoomChatComponent): ignores
// every callback.
package com.zaltenex.edu.component.chat;

import com.zaltenex.im.message.Message;

import java.util.List;

public class RoomChatListenerImpl implements RoomChatListener {
    @Override
    public void onNewMessages(List<Message> messages) {
    }

    @Override
    public void onMessageStatusChange(Message message) {
    }

    @Override
    public void onMessageRecallChange(Message message) {
    }

    @Override
    public void onRoomAllChatEnableUpdate(boolean allEnable) {
    }
}
