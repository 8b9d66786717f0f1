// Stand-in for the live-class SDK's room chat listener (see RoomChatComponent).
package com.zaltenex.edu.component.chat;

import com.zaltenex.im.message.Message;

import java.util.List;

public interface RoomChatListener {
    void onNewMessages(List<Message> messages);

    void onMessageStatusChange(Message message);

    void onMessageRecallChange(Message message);

    void onRoomAllChatEnableUpdate(boolean allEnable);
}
