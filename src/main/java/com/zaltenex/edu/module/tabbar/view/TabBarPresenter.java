/*
 * Keeps the portrait tab bar view in step with course, chat, notice and teacher-info state. The
 * constructor registers listeners with the course service and the room chat component, and these
 * push the online count and the discuss unread flag to the view whenever one is attached; destroy
 * unregisters them. attachView seeds a newly attached view with the current page, online count,
 * unread flags and teacher-tab visibility. After that, the onEventMainThread handlers for page
 * changes, notice changes and teacher-info visibility keep it current.
 */
package com.zaltenex.edu.module.tabbar.view;

import com.zaltenex.edu.component.chat.RoomChatComponent;
import com.zaltenex.edu.component.chat.RoomChatListener;
import com.zaltenex.edu.component.chat.RoomChatListenerImpl;
import com.zaltenex.edu.component.notice.NoticeComponent;
import com.zaltenex.edu.component.teacherinfo.TeacherInfoComponent;
import com.zaltenex.edu.component.teacherinfo.event.TeacherInfoVisibleChangedEvent;
import com.zaltenex.edu.component.viewstate.ViewStateComponent;
import com.zaltenex.edu.component.viewstate.message.OnPortraitPageChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.notice.message.OnNotifyNoticesChangedEvent;
import com.zaltenex.edu.service.course.CourseListener;
import com.zaltenex.edu.service.course.CourseListenerImpl;
import com.zaltenex.edu.service.course.CourseService;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;
import com.zaltenex.ghost.utils.ListUtils;
import com.zaltenex.im.message.Message;

import java.util.List;

public class TabBarPresenter extends EventPresenter
        implements TabBarContract.Presenter {
    private TabBarContract.View view;
    private CourseService courseService;
    private CourseListener courseListener;
    private ViewStateComponent viewStateComponent;
    private NoticeComponent noticeComponent;
    private RoomChatComponent roomChatComponent;
    private RoomChatListener roomChatListener;
    private TeacherInfoComponent teacherInfoComponent;
    /**
     * Last page reported by OnPortraitPageChangedEvent. It is null until the first such event
     * arrives, so it can differ from viewStateComponent's page at attach time.
     */
    private PortraitPage portraitPage;

    public TabBarPresenter(CourseService courseService,
                           ViewStateComponent viewStateComponent,
                           RoomChatComponent roomChatComponent,
                           TeacherInfoComponent teacherInfoComponent,
                           NoticeComponent noticeComponent) {
        this.noticeComponent = noticeComponent;
        // Init course service
        this.courseService = courseService;
        courseListener = new CourseListenerImpl() {

            @Override
            public void onOnlineCountUpdate(int onlineCount) {
                // The listener outlives view attachments, and detachView nulls the view, so it is
                // checked on every update.
                if (TabBarPresenter.this.view != null) {
                    TabBarPresenter.this.view.setOnlineCount(onlineCount);
                }
            }
        };
        this.courseService.addListener(courseListener);
        // Init discuss
        this.viewStateComponent = viewStateComponent;
        this.roomChatComponent = roomChatComponent;
        roomChatListener = new RoomChatListenerImpl() {
            // Raises the discuss red dot only when the discuss page is not showing. The page is
            // read from viewStateComponent here, not from the cached portraitPage.
            @Override
            public void onNewMessages(List<Message> messages) {
                // Update discuss tabbar red dot if portrait discuss page not show
                if (TabBarPresenter.this.view != null
                        && TabBarPresenter.this.viewStateComponent.getPortraitPage() != PortraitPage.Discuss) {
                    TabBarPresenter.this.view.setDiscussUnread(true);
                }
            }
        };
        this.roomChatComponent.addListener(roomChatListener);

        this.teacherInfoComponent = teacherInfoComponent;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Unregistering here stops the service and the chat component from calling back into this
        // presenter after destroy; the view reference itself is left as is.
        courseService.removeListener(courseListener);
        roomChatComponent.removeListener(roomChatListener);
    }

    @Override
    public void detachView() {
        // Only drops the reference. The listeners stay registered until destroy.
        view = null;
    }

    @Override
    public void attachView(TabBarContract.View view) {
        this.view = view;
        // Init view
        this.view.setCurrentPage(viewStateComponent.getPortraitPage());
        // Update info
        this.view.setOnlineCount(courseService.getOnlineCount());
        // Discuss unread always starts cleared on attach, even if messages arrived while no view
        // was attached.
        this.view.setDiscussUnread(false);
        // The notices dot is on whenever the component holds any notice: a list of 2 notices gives
        // true, an empty list gives false.
        this.view.setNoticesUnread(!ListUtils.isEmpty(noticeComponent.getNotices()));
        this.view.setTeacherInfoVisible(teacherInfoComponent.isVisible());
    }

    public void onEventMainThread(OnPortraitPageChangedEvent event) {
        // Cached even when no view is attached, so later notice events still know which page is
        // showing.
        portraitPage = event.getPage();
        if (view != null) {
            view.setCurrentPage(event.getPage());
            // Entering a page clears its own red dot; for Notices the component is also told that
            // the notices were read.
            if (event.getPage() == PortraitPage.Discuss) {
                view.setDiscussUnread(false);
            } else if (event.getPage() == PortraitPage.Notices) {
                noticeComponent.markNoticesRead();
                view.setNoticesUnread(false);
            }
        }
    }

    public void onEventMainThread(OnNotifyNoticesChangedEvent event) {
        if (view != null) {
            // A null portraitPage means no page event has arrived yet, and it is treated as not
            // being on Notices.
            if (portraitPage == null || portraitPage != PortraitPage.Notices) {
                view.setNoticesUnread(!ListUtils.isEmpty(event.getNotices()));
            }
        }
    }

    public void onEventMainThread(TeacherInfoVisibleChangedEvent event) {
        if (view != null) {
            view.setTeacherInfoVisible(event.isVisible());
        }
    }
}
