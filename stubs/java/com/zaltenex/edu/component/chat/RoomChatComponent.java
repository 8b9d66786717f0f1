// Stand-in for the live-class SDK's room chat component and its connection to the IM server:
// messages come from a test through receiveMessages, and a sent message goes straight back to the
// listeners as the user's own; nothing goes over a network.
package com.zaltenex.edu.component.chat;

import com.zaltenex.im.message.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomChatComponent {
    private final List<RoomChatListener> listeners = new ArrayList<>();
    private final long myUid;
    private final String myName;
    private int sent;

    public RoomChatComponent(long myUid, String myName) {
        this.myUid = myUid;
        this.myName = myName;
    }

    public void addListener(RoomChatListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RoomChatListener listener) {
        listeners.remove(listener);
    }

    /**
     * True: the message is sent, and comes back to the listeners as the user's own.
     */
    public boolean sendMessage(String text) {
        sent++;
        receiveMessages(Collections.singletonList(new Message("me-" + sent, myUid, myName, false, text)));
        return true;
    }

    public void receiveMessages(List<Message> messages) {
        for (RoomChatListener listener : new ArrayList<>(listeners)) {
            listener.onNewMessages(messages);
        }
    }
}
