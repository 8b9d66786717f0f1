/*
 * Shows chat messages in a RecyclerView whose inner adapter reads the view's own list. addMessages
 * appends and announces only the inserted range; updateMessageStatus and updateMessageRecall
 * replace entries by id and rebind those rows. Each row is a plain TextView whose text lineOf
 * builds at bind time from the message and myUid, so setMyUid rebinds every row. configure swaps
 * the layout manager without touching the adapter or the data.
 */
package com.zaltenex.edu.component.message.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.im.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: one line per message, "name: text". The user's own messages are signed "我";
 * a recalled message shows as recalled, a failed one is marked. With enableLongClick, a long
 * press copies a message's line.
 */
public class MessageListView extends RecyclerView {
    /**
     * Read only when a row is bound, so a change reaches rows as they are next bound, not rows
     * already on screen.
     */
    public boolean enableLongClick = false;

    private final List<Message> messages = new ArrayList<>();
    /**
     * Compared with each message's sender uid; it is 0 until setMyUid is called.
     */
    private long myUid;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    /**
     * stackFromEnd fills the list from the bottom; reverseLayout puts the first message last.
     */
    public void configure(boolean stackFromEnd, boolean reverseLayout) {
        // Replaces the current manager; the adapter and the messages are kept and the list is laid
        // out anew.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), VERTICAL, reverseLayout);
        layoutManager.setStackFromEnd(stackFromEnd);
        setLayoutManager(layoutManager);
    }

    public void setMyUid(long uid) {
        myUid = uid;
        getAdapter().notifyDataSetChanged();
    }

    public void addMessages(List<Message> newMessages) {
        // The start index is taken before the append so the notice covers exactly the new rows.
        // For example, 5 existing plus 3 new announces positions 5 to 7.
        int start = messages.size();
        messages.addAll(newMessages);
        getAdapter().notifyItemRangeInserted(start, newMessages.size());
    }

    public void clearMessages() {
        messages.clear();
        getAdapter().notifyDataSetChanged();
    }

    public void updateMessageStatus(Message message) {
        refresh(message);
    }

    public void updateMessageRecall(Message message) {
        refresh(message);
    }

    /**
     * True when the last message is in view (or there is nothing to scroll).
     */
    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public void scrollToBottom() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    private void refresh(Message message) {
        // Scans the whole list without stopping, so every entry with the same id is replaced and
        // rebound; an id that is not in the list changes nothing.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(message.getId())) {
                messages.set(i, message);
                getAdapter().notifyItemChanged(i);
            }
        }
    }

    private CharSequence lineOf(Message message) {
        // The user's own messages are found by uid, not by name, so another sender with the same
        // name is still shown under their own name.
        String name = message.getSenderUid() == myUid ? "我" : message.getSenderName();
        // A recalled message shows only the sender and the recall notice; its content and failure
        // mark are dropped.
        if (message.isRecalled()) {
            return name + " 撤回了一条消息";
        }
        String line = name + ": " + message.getContent();
        return message.getStatus() == Message.Status.Failed ? line + " (发送失败)" : line;
    }

    private class MessageAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView line = new TextView(parent.getContext());
            line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(line) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TextView line = (TextView) holder.itemView;
            line.setText(lineOf(messages.get(position)));
            // The listener is set on every bind because holders are reused; null clears a listener
            // left by an earlier binding.
            line.setOnLongClickListener(!enableLongClick ? null : new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the row's displayed line, with the sender prefix and any failure
                    // mark, not the message's raw content.
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", line.getText()));
                    Toast.makeText(v.getContext(), "已复制", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
