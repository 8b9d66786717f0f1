// Stand-in for the live-class SDK's notice component, which receives the room's notices from
// the live-room server: an in-memory list that a test sets; setting it posts the change as the
// component does.
package com.zaltenex.edu.component.notice;

import com.zaltenex.edu.module.notice.message.OnAllNoticesChangedEvent;
import com.zaltenex.edu.module.notice.message.OnNotifyNoticesChangedEvent;
import com.zaltenex.liveclass.Notice;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NoticeComponent {
    private List<Notice> notices = new ArrayList<>();
    private boolean read;

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
        read = false;
        EventBus.getDefault().post(new OnAllNoticesChangedEvent(notices));
        EventBus.getDefault().post(new OnNotifyNoticesChangedEvent(notices));
    }

    public void markNoticesRead() {
        read = true;
    }

    public boolean hasUnread() {
        return !read && !notices.isEmpty();
    }
}
