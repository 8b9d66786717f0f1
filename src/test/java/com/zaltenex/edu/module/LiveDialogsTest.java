/*
 * Drives the live room's dialogs and the answer card through their presenters, component setters
 * and bus events. The tests then read the Robolectric dialogs, their WebViews' last loaded URLs
 * and the events a BusRecorder collected. Dialog views built on the same GroupManager share it,
 * and the last test shows one dialog held back while another in that group is open. Web pages
 * report back through links that the dialog's WebViewClient claims, which linkFromPage simulates.
 * Each test destroys its views and presenters at the end.
 */
package com.zaltenex.edu.module;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltenex.edu.BusRecorder;
import com.zaltenex.edu.EduLauncher;
import com.zaltenex.edu.R;
import com.zaltenex.edu.common.group.GroupManager;
import com.zaltenex.edu.component.ad.AdComponent;
import com.zaltenex.edu.component.answercard.AnswerCardComponent;
import com.zaltenex.edu.component.viewstate.message.OnPortraitPageChangedEvent;
import com.zaltenex.edu.component.viewstate.model.PortraitPage;
import com.zaltenex.edu.module.ad.message.IgnoreAdEvent;
import com.zaltenex.edu.module.ad.view.AdPresenter;
import com.zaltenex.edu.module.ad.view.AdView;
import com.zaltenex.edu.module.answercard.message.OnQuestionCloseEvent;
import com.zaltenex.edu.module.answercard.message.OnQuestionCreateEvent;
import com.zaltenex.edu.module.answercard.view.AnswerCardPresenter;
import com.zaltenex.edu.module.coupon.view.CouponPresenter;
import com.zaltenex.edu.module.coupon.view.CouponView;
import com.zaltenex.edu.module.rank.RankComponent;
import com.zaltenex.edu.module.rank.message.RankListSwitchEvent;
import com.zaltenex.edu.module.teacherappraise.event.AddTeacherAppraiseEvent;
import com.zaltenex.edu.module.teacherappraise.view.TeacherAppraiseContract;
import com.zaltenex.edu.module.teacherappraise.view.TeacherAppraiseView;
import com.zaltenex.edu.module.textinput.message.OnTextInputCloseEvent;
import com.zaltenex.edu.service.course.CourseService;
import com.zaltenex.liveclass.Notice;
import com.zaltenex.liveclass.SuiteService;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room's dialogs and the answer card, driven through their presenters and bus events. */
@RunWith(RobolectricTestRunner.class)
public class LiveDialogsTest {
    private Activity activity;
    /**
     * Dialog views in a test share this one group, which decides which of their dialogs may show
     * at once.
     */
    private GroupManager group;
    private BusRecorder bus;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = new GroupManager();
        bus = new BusRecorder();
    }

    @After
    public void tearDown() {
        bus.release();
    }

    /**
     * Every notice built here carries extra "x1", which the ad URL is expected to carry as its
     * extra parameter.
     */
    private static Notice ad(String url) {
        Notice notice = new Notice();
        notice.url = url;
        notice.extra = "x1";
        return notice;
    }

    private static String loadedUrl(Dialog dialog, int webViewId) {
        // Reads the URL the dialog's WebView was last asked to load, through its Robolectric
        // shadow.
        return shadowOf((WebView) dialog.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static void linkFromPage(Dialog dialog, int webViewId, String url) {
        WebView webView = dialog.findViewById(webViewId);
        // The WebViewClient must claim the URL by returning true, as for a link tapped on the
        // page; the check fails if the page would load it instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    }

    @Test
    public void anAdArrivesOpensItsPageWithTheTokenAndIsClosedByTheUser() {
        AdComponent ads = new AdComponent();
        AdPresenter presenter = new AdPresenter(ads, "tok9");
        AdView view = new AdView(activity, group);
        view.setPresenter(presenter);

        // Setting the notices alone opens the ad dialog; the test never asks the view to show.
        ads.setNotices(Collections.singletonList(ad("http://ads.example/a")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The notice URL gets a query with the token given to the presenter, "tok9", then
        // "&extra=" and the notice's extra, "x1".
        assertEquals("http://ads.example/a?zaltenex_token=tok9&extra=x1", loadedUrl(dialog, R.id.lc_ad_webview));

        dialog.findViewById(R.id.lc_ad_close_p).performClick();
        assertFalse(dialog.isShowing());
        // The ignore event names the notice whose dialog was closed, matched here by its URL.
        assertEquals("http://ads.example/a", bus.last(IgnoreAdEvent.class).getNotice().url);
        view.destroy();
        presenter.destroy();
    }

    @Test
    public void aQuestionOpensTheAnswerCardWhichTakesTheTypedAnswerAndTheRankList() {
        RankComponent rank = new RankComponent();
        // The rank text is set before the presenter exists and shows only once the rank list is
        // switched on.
        rank.setRankListData("1. 张三 3s");
        FrameLayout container = new FrameLayout(activity);
        // The card is added to this container as its first child when a question arrives.
        AnswerCardPresenter presenter = new AnswerCardPresenter(new AnswerCardComponent(), rank, container, "tok");

        EventBus.getDefault().post(new OnQuestionCreateEvent("q1", "1+1=?"));
        View card = container.getChildAt(0);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("1+1=?", ((TextView) card.findViewById(R.id.lc_answer_card_question)).getText().toString());

        EventBus.getDefault().post(new OnTextInputCloseEvent(PortraitPage.AnswerCard, "2", OnTextInputCloseEvent.Reason.Confirm));
        // Input closed on the LandscapeDiscuss page must not reach the card, so its input still
        // reads "2" afterwards.
        EventBus.getDefault().post(new OnTextInputCloseEvent(PortraitPage.LandscapeDiscuss, "hi", OnTextInputCloseEvent.Reason.Confirm));
        assertEquals("2", ((TextView) card.findViewById(R.id.lc_answer_card_input)).getText().toString());
        EventBus.getDefault().post(new RankListSwitchEvent(true));
        assertEquals("1. 张三 3s", ((TextView) card.findViewById(R.id.lc_answer_card_rank)).getText().toString());

        // in portrait the card shows on its own page only
        EventBus.getDefault().post(new OnPortraitPageChangedEvent(PortraitPage.Notices));
        assertEquals(View.GONE, card.getVisibility());
        EventBus.getDefault().post(new OnPortraitPageChangedEvent(PortraitPage.AnswerCard));
        // Returning to the card's own page shows it again, because the question is still open.
        assertEquals(View.VISIBLE, card.getVisibility());
        EventBus.getDefault().post(new OnQuestionCloseEvent("q1"));
        // Closing question q1 hides the card even while its page is current.
        assertEquals(View.GONE, card.getVisibility());

        presenter.destroy();
        // Destroying the presenter takes the card out of the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aCouponPushShowsTheCouponPageAndReportsTheCouponsTaken() {
        SuiteService suite = new SuiteService();
        // The launcher's three strings become the coupon URL's paper, courseware and teacher ids,
        // and the course service's 5 and 6 appear in each coupon report.
        CouponPresenter presenter = new CouponPresenter(suite, new EduLauncher(7, "p1", "w1", "t1"), new CourseService(5, 6));
        CouponView view = new CouponView(activity, group);
        view.setPresenter(presenter);

        suite.pushCoupons(true, Arrays.asList(11, 12));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Advances the main looper's clock 500 ms so delayed work, such as the page load, has run
        // before the URL is read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(loadedUrl(dialog, R.id.lc_dialog_coupon_webview)
                .endsWith("?papers_id=p1&courseware_id=w1&teacher_id=t1&coupon_ids=11,12"));

        linkFromPage(dialog, R.id.lc_dialog_coupon_webview, "hqclasssdk://couponReceived?ids=11");
        // Taking coupon 11 is reported once as the ids in brackets followed by the course and
        // lesson numbers.
        assertEquals(Collections.singletonList("[11] course 5 lesson 6"), suite.getCouponReports());

        // An empty push closes the open coupon dialog.
        suite.pushCoupons(true, Collections.<Integer>emptyList());
        assertFalse(dialog.isShowing());
        view.destroy();
        presenter.destroy();
    }

    @Test
    public void theAppraisalPageLoadsAfterTheDialogOpensAndASentAppraisalClosesIt() {
        TeacherAppraiseView view = new TeacherAppraiseView(activity, group);
        // A presenter that does nothing, so the view's own behaviour is all that is tested.
        view.setPresenter(new TeacherAppraiseContract.Presenter() {
            @Override
            public void attachView(TeacherAppraiseContract.View view) {
            }

            @Override
            public void detachView() {
            }
        });

        view.showView("http://appraise.example/t1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The test name says the page loads after the dialog opens, so the URL is read only after
        // the looper advances.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("http://appraise.example/t1", loadedUrl(dialog, R.id.lc_dialog_webview));
        // The loading view is expected still visible once the page load has started.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lc_p_loading_view).getVisibility());

        linkFromPage(dialog, R.id.lc_dialog_webview, "hqclasssdk://evaluation_success");
        // The success link closes the dialog and posts an AddTeacherAppraiseEvent.
        assertFalse(dialog.isShowing());
        assertNotNull(bus.last(AddTeacherAppraiseEvent.class));
        view.destroy();
    }

    @Test
    public void ofTheGroupsDialogsOnlyTheHighestPriorityShowsTheOthersWaitForIt() {
        SuiteService suite = new SuiteService();
        CouponPresenter coupons = new CouponPresenter(suite, new EduLauncher(7, "p1", "w1", "t1"), new CourseService(5, 6));
        // Both dialog views are built on the same group, which is what makes one dialog wait for
        // the other.
        CouponView couponView = new CouponView(activity, group);
        couponView.setPresenter(coupons);
        AdComponent ads = new AdComponent();
        AdPresenter adPresenter = new AdPresenter(ads, "tok");
        AdView adView = new AdView(activity, group);
        adView.setPresenter(adPresenter);

        ads.setNotices(Collections.singletonList(ad("http://ads.example/a")));
        Dialog adDialog = ShadowDialog.getLatestDialog();
        suite.pushCoupons(true, Collections.singletonList(11));
        // The coupon push arrives while the ad dialog is open, yet no newer dialog appears.
        assertSame(adDialog, ShadowDialog.getLatestDialog());

        ads.setNotices(Collections.<Notice>emptyList());
        // Clearing the ads closes the ad dialog, and the waiting coupon dialog then shows as a new
        // dialog.
        assertFalse(adDialog.isShowing());
        Dialog couponDialog = ShadowDialog.getLatestDialog();
        assertNotSame(adDialog, couponDialog);
        assertTrue(couponDialog.isShowing());
        couponView.destroy();
        coupons.destroy();
        adView.destroy();
        adPresenter.destroy();
    }
}
