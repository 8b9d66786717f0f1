// Stand-in for the live-class SDK's teacher-info component, which learns from the live-room
// server whether the lesson has a teacher-info page: an in-memory flag that a test sets; setting
// it posts the change as the component does.
package com.zaltenex.edu.component.teacherinfo;

import com.zaltenex.edu.component.teacherinfo.event.TeacherInfoVisibleChangedEvent;

import de.greenrobot.event.EventBus;

public class TeacherInfoComponent {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        EventBus.getDefault().post(new TeacherInfoVisibleChangedEvent(visible));
    }
}
