// Stand-in for the live-class SDK's view-state component, the live room's record of which page
// shows under the portrait video: an in-memory page that the room (or a test) sets; setting it
// posts the change as the component does.
package com.zaltenex.edu.component.viewstate;

import com.zaltenex.edu.component.viewstate.message.OnPortraitPageChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;

import de.greenrobot.event.EventBus;

public class ViewStateComponent {
    private PortraitPage portraitPage = PortraitPage.Discuss;

    public PortraitPage getPortraitPage() {
        return portraitPage;
    }

    public void setPortraitPage(PortraitPage page) {
        portraitPage = page;
        EventBus.getDefault().post(new OnPortraitPageChangedEvent(page));
    }
}
