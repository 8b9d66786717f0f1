/*
 * Hosts the live room's panel fragments in a real activity and drives them through their
 * components and bus events. Each panel gets its presenter before it is added, and the looper is
 * run after each change so that posted updates and layout finish before views are read. The tests
 * check what each panel lists and shows, which bus events its clicks post, and how the tab bar's
 * user-list popup filters the chat. A BusRecorder collects the posted events.
 */
package com.zaltenex.edu.module;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.edu.BusRecorder;
import com.zaltenex.edu.EduLauncher;
import com.zaltenex.edu.R;
import com.zaltenex.edu.component.assistant.AssistantComponent;
import com.zaltenex.edu.component.chat.RoomChatComponent;
import com.zaltenex.edu.component.message.message.ReLoginIMEvent;
import com.zaltenex.edu.component.mic.model.MicState;
import com.zaltenex.edu.component.notice.NoticeComponent;
import com.zaltenex.edu.component.teacherinfo.TeacherInfoComponent;
import com.zaltenex.edu.component.viewstate.ViewStateComponent;
import com.zaltenex.edu.component.viewstate.message.ChangePortraitPageEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.assistant.model.AssistantState;
import com.zaltenex.edu.module.broswer.message.ConfirmOpenUrlEvent;
import com.zaltenex.edu.module.controlbar.message.SetControlBarVisibleEvent;
import com.zaltenex.edu.module.discuss.OnDiscussTeacherEvent;
import com.zaltenex.edu.module.miccontrol.message.OnMicStateChangedEvent;
import com.zaltenex.edu.module.notice.view.NoticePresenter;
import com.zaltenex.edu.module.notice.view.NoticeView;
import com.zaltenex.edu.module.slide.message.OnSlideVisibilityChangedEvent;
import com.zaltenex.edu.module.slide.view.SlidePresenter;
import com.zaltenex.edu.module.slide.view.SlideView;
import com.zaltenex.edu.module.tabbar.view.TabBarPresenter;
import com.zaltenex.edu.module.tabbar.view.TabBarView;
import com.zaltenex.edu.service.course.CourseService;
import com.zaltenex.im.ServiceState;
import com.zaltenex.im.message.Message;
import com.zaltenex.liveclass.Notice;
import com.zaltenex.liveclass.SuiteService;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room's panels (notices, side chat, tab bar), hosted as the room hosts them. */
@RunWith(RobolectricTestRunner.class)
public class LivePanelsTest {
    private Activity activity;
    private BusRecorder bus;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bus = new BusRecorder();
    }

    @After
    public void tearDown() {
        bus.release();
    }

    private void host(Fragment fragment) {
        // commitNow adds the fragment to the content view at once, so its views can be found as
        // soon as this returns.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work the fragment posted while its views were created.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Looks up views across the whole activity, so ids must be unique among hosted panels.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Notice notice(String content, String url) {
        Notice notice = new Notice();
        notice.content = content;
        notice.url = url;
        return notice;
    }

    @Test
    public void theNoticePageListsTheRoomsNoticesWhileItIsTheCurrentPage() {
        NoticeComponent notices = new NoticeComponent();
        ViewStateComponent viewState = new ViewStateComponent();
        NoticePresenter presenter = new NoticePresenter(notices, viewState);
        NoticeView view = new NoticeView();
        view.setPresenter(presenter);
        // The current page is set to Notices before hosting, so the panel starts out shown.
        viewState.setPortraitPage(PortraitPage.Notices);
        host(view);
        // With no notices yet, the empty view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lc_p_notice_no_data_view).getVisibility());

        notices.setNotices(Arrays.asList(notice("上课啦", "http://notice.example/1"), notice("带好纸笔", null)));
        // Lets the posted list update and layout run, so the rows exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lc_p_notice_recyclerview);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.lc_context_view).performClick();
        // Tapping the first row, whose notice has a URL, posts a request to open that URL; the
        // second notice has none.
        assertEquals("http://notice.example/1", bus.last(ConfirmOpenUrlEvent.class).getUrl());

        viewState.setPortraitPage(PortraitPage.Discuss);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the Notices page hides the fragment, and coming back shows it.
        assertTrue(view.isHidden());
        viewState.setPortraitPage(PortraitPage.Notices);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isHidden());
        presenter.destroy();

        NoticeView another = new NoticeView();
        another.setPresenter(new NoticePresenter(notices, viewState));
        viewState.setPortraitPage(PortraitPage.Discuss);
        host(another);
        // A panel hosted while another page is current starts hidden, so the view follows the page
        // at hosting and not only on later changes.
        assertTrue(another.isHidden());
    }

    @Test
    public void theSideChatShowsTheMessagesFiltersTheTeachersAndAsksForANewSignIn() {
        RoomChatComponent chat = new RoomChatComponent(7, "我");
        AssistantComponent assistant = new AssistantComponent();
        SuiteService suite = new SuiteService();
        // The presenter is given the chat, suite service and assistant whose setters drive this
        // test.
        SlidePresenter presenter = new SlidePresenter(new EduLauncher(7, "p1", "w1", "t1"), chat, suite, assistant);
        SlideView view = new SlideView();
        view.setPresenter(presenter);
        host(view);
        // Hosting the side chat posts that the slide panel is visible.
        assertTrue(bus.last(OnSlideVisibilityChangedEvent.class).getVisible());
        // Before any sign-in the input shows a connecting placeholder.
        assertEquals("连接中...", text(R.id.lc_p_discuss_input_msg));

        chat.receiveMessages(Arrays.asList(new Message("m1", 1, "王老师", true, "大家好"),
                new Message("m2", 2, "小李", false, "老师好")));
        // The top notice is read from JSON and shown as nickname, colon and space, then content.
        suite.setTopPublicMsgNotice("{\"nickname\":\"王老师\",\"content\":\"今晚八点答疑\"}");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lc_p_discuss_recyclerview);
        // The adapter holds both messages before any filter is applied.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("王老师: 今晚八点答疑", text(R.id.lc_top_msg_tv));

        activity.findViewById(R.id.lc_p_btn_teacher).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Filtered to teachers, only the message built with true as its fourth argument remains.
        assertEquals(1, list.getAdapter().getItemCount());
        // Each row shows the sender name, colon and space, then the text.
        assertEquals("王老师: 大家好", ((TextView) list.getChildAt(0)).getText().toString());

        assistant.setState(new AssistantState(ServiceState.FAIL));
        // With the assistant failed, tapping the message box posts a request to sign in to IM
        // again.
        activity.findViewById(R.id.lc_p_discuss_msg_layout).performClick();
        assertNotNull(bus.last(ReLoginIMEvent.class));
        presenter.destroy();
    }

    @Test
    public void theTabBarCountsMarksAndSwitchesPagesAndItsUserListFiltersTheChat() {
        CourseService course = new CourseService(5, 6);
        ViewStateComponent viewState = new ViewStateComponent();
        NoticeComponent notices = new NoticeComponent();
        // The notice is set before the presenter exists, so it counts as unread when the tab bar
        // is hosted.
        notices.setNotices(Collections.singletonList(notice("上课啦", null)));
        TeacherInfoComponent teacherInfo = new TeacherInfoComponent();
        TabBarPresenter presenter = new TabBarPresenter(course, viewState, new RoomChatComponent(7, "我"), teacherInfo, notices);
        TabBarView view = new TabBarView();
        view.setPresenter(presenter);
        host(view);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lc_p_tab_bar_notices_red_dot).getVisibility());
        // The teacher info stays hidden until the teacher info component says otherwise.
        assertEquals(View.GONE, activity.findViewById(R.id.lc_p_tab_bar_teacher_info).getVisibility());

        course.setOnlineCount(35);
        teacherInfo.setVisible(true);
        // The online count is shown with the "人" suffix, so 35 reads "35人".
        assertEquals("35人", text(R.id.lc_p_tab_bar_online_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lc_p_tab_bar_teacher_info).getVisibility());

        activity.findViewById(R.id.lc_p_tab_bar_notices).performClick();
        // The click only posts a page change; the test applies that page to the view state itself.
        assertEquals(PortraitPage.Notices, bus.last(ChangePortraitPageEvent.class).getPage());
        viewState.setPortraitPage(PortraitPage.Notices);
        assertEquals(View.GONE, activity.findViewById(R.id.lc_p_tab_bar_notices_red_dot).getVisibility());
        // Showing the Notices page clears both the red dot and the unread flag.
        assertFalse(notices.hasUnread());

        activity.findViewById(R.id.lc_p_tab_bar_discuss).performClick();
        activity.findViewById(R.id.lc_p_tab_bar_discuss).performClick();
        // The user-list popup is expected open after the second click on the discuss tab.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView users = popup.getContentView().findViewById(R.id.lc_popup_im_user_list);
        users.measure(0, 0);
        // The popup's list is measured and laid out by hand so it creates rows that can be
        // clicked.
        users.layout(0, 0, 480, 400);
        // The second row switches to teachers only, which posts the filter event, relabels the tab
        // and closes the popup.
        users.getChildAt(1).performClick();
        assertTrue(bus.last(OnDiscussTeacherEvent.class).onlyTeacher);
        assertEquals("只看老师", text(R.id.lc_p_tab_bar_discuss_text));
        assertFalse(popup.isShowing());
        presenter.destroy();
    }

    @Test
    public void theControlBarAndMicEventsReachTheirSubscribers() {
        EventBus.getDefault().post(new SetControlBarVisibleEvent(false));
        EventBus.getDefault().post(new OnMicStateChangedEvent(MicState.Connected));
        // Exactly two events, in posting order, so nothing subscribed in this test posts further
        // events in reply.
        assertEquals(2, bus.events.size());
        assertTrue(bus.events.get(0) instanceof SetControlBarVisibleEvent);
        assertTrue(bus.events.get(1) instanceof OnMicStateChangedEvent);
    }
}
