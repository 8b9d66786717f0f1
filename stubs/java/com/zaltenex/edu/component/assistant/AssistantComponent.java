// Stand-in for the live-class SDK's assistant component, which signs in to the IM service: an
// in-memory state that a test sets; setting it posts the change as the component does.
package com.zaltenex.edu.component.assistant;

import com.zaltenex.edu.component.assistant.message.OnAssistantStateChangeEvent;
import com.zaltenex.edu.module.assistant.model.AssistantState;
import com.zaltenex.im.ServiceState;

import de.greenrobot.event.EventBus;

public class AssistantComponent {
    private AssistantState state = new AssistantState(ServiceState.LOADING);

    public AssistantState getState() {
        return state;
    }

    public void setState(AssistantState state) {
        this.state = state;
        EventBus.getDefault().post(new OnAssistantStateChangeEvent(state));
    }
}
