// Stand-in for the live-class SDK's ad component, which receives the room's ads from the
// live-room server: an in-memory list that a test sets; setting it posts the change as the
// component does.
package com.zaltenex.edu.component.ad;

import com.zaltenex.edu.module.ad.message.OnNotifyAdsChangedEvent;
import com.zaltenex.liveclass.Notice;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AdComponent {
    private List<Notice> notices = new ArrayList<>();

    public List<Notice> getNotices() {
        return notices;
    }

    /**
     * The server's ads arrive: the first is the one to show (none if the list is empty).
     */
    public void setNotices(List<Notice> notices) {
        this.notices = notices;
        EventBus.getDefault().post(new OnNotifyAdsChangedEvent(notices.isEmpty() ? null : notices.get(0)));
    }
}
