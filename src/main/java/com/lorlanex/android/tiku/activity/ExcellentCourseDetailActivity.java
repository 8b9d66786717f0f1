/*
 * Shows the detail page for one course: a header with title, time, price and a limited-time
 * discount countdown, and a four-tab pager (introduction, schedule, teacher, comments) under a
 * collapsing scrollable header. onCreate wires the title bar, buy bar and scroll layout, reads the
 * intent, and then either loads the Recommend by course id or uses the one passed in. Both paths
 * call setupViewPager before bindRecommend. The bottom button opens a pay page, or a share menu
 * when the course was reached from the recommend list and has not yet been shared; a share-success
 * message switches it back to buying. While a discount holds, RefreshHandler re-binds the header
 * every 1000 ms, and onResume and onStop start and stop that cycle.
 */
package com.lorlanex.android.tiku.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.brushquestion.ShareMenuWindow;
import com.lorlanex.android.tiku.adapter.RecordViewPagerAdapter;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.base.BaseThemeActivity;
import com.lorlanex.android.tiku.common.base.ScrollLayoutViewPagerFragment;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.common.ui.PagerIndicator.UnderlinePageIndicator;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.frg.CourseCommentFragment;
import com.lorlanex.android.tiku.frg.WebViewFragment;
import com.lorlanex.android.tiku.model.CourseComent;
import com.lorlanex.android.tiku.model.Recommend;
import com.lorlanex.android.tiku.offlinecourse.SignalHandler;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.ShareCoursUtils;
import com.lorlanex.android.tiku.utils.ShareHelper;
import com.lorlanex.android.tiku.utils.TimeStringUtil;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

public class ExcellentCourseDetailActivity extends BaseThemeActivity implements View.OnClickListener {

    /**
     * True when the bottom bar should share instead of buy. readIntent sets it, a share-success
     * message clears it, and onClick branches on it.
     */
    private boolean needShare = false;
    //课程id
    private int courseId;
    /**
     * Course data that drives every view. It is null until it comes from the intent extra or from
     * the loadCourseDetail callback, which replaces any intent value.
     */
    private Recommend recommend;

    @BindView(R.id.btn_title_right)
    Button mBtnTitleRight;
    @BindView(R.id.tv_arrow_title)
    TextView mTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;
    @BindView(R.id.tv_course_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.rb_1)
    RadioButton mRb1;
    @BindView(R.id.rb_2)
    RadioButton mRb2;
    @BindView(R.id.rb_3)
    RadioButton mRb3;
    @BindView(R.id.rb_4)
    RadioButton mRb4;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.indicator)
    UnderlinePageIndicator mIndicator;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.llyt_buy)
    LinearLayout mLlytBuy;

    //购买 或 分享
    @BindView(R.id.rb_buy)
    RadioButton rb_buy;
    @BindView(R.id.rlyt_content_layout)
    View contentLayoutView;
    //限时优惠前面部分的view
    @BindView(R.id.discount_time_view)
    View discount_time_view;
    @BindView(R.id.text_discount_time)
    TextView text_discount_time;
    @BindView(R.id.text_buy_number)
    TextView text_buy_number;

    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.tab_container)
    View mTabContainer;

    /**
     * Tab buttons in pager order, so an index here equals the fragment index in fragments;
     * indexOfTab and updateTabs rely on that.
     */
    private RadioButton[] tabButtons;

    /**
     * Pager pages; null until setupViewPager runs. The scroll-layout callbacks check for null so
     * touches made before the data arrives don't index into it.
     */
    private ArrayList<AppBaseFragment> fragments;
    /**
     * Created on the first share and reused afterwards.
     */
    private ShareMenuWindow shareMenuWindow;
    private ShareHelper shareHelper;

    /**
     * Drives the discount countdown; the message with what 0 is the tick.
     */
    private RefreshHandler refreshHandler;

    /**
     * Reads the course id (0 when absent), the preset Recommend and the origin flag. needShare
     * holds only when the page was opened from the recommend list and this id is not yet recorded
     * as shared; for example, id 12 opened from the recommend list and never shared shows 立即分享.
     * Must run after ButterKnife.bind because it writes rb_buy.
     */
    private void readIntent() {
        recommend = getIntent().getParcelableExtra("recommend");
        courseId = getIntent().getIntExtra("extra_course_id", 0);

        fromRecommend = getIntent().getBooleanExtra("isFromRecommendActivity", false);
        if (fromRecommend && !ShareCoursUtils.isCourseIdShared(ExcellentCourseDetailActivity.this, courseId)) {
            needShare = true;
        } else {
            needShare = false;
        }
        if (needShare) {
            rb_buy.setText("立即分享");
        } else {
            rb_buy.setText("去购买");
        }
    }

    /**
     * Requests the comment list for recommend.groupId, apart from the comment tab, so the fourth
     * tab label shows the total (7 gives 评论(7)) when the first list or a refresh returns. The
     * loading, error and empty callbacks do nothing here. Requires recommend to be non-null.
     */
    private void initCommentPresenter(){
        CourseCommentFragment.CommentPresenter presenter = new CourseCommentFragment.CommentPresenter(this, recommend.groupId);
        presenter.setOnRefreshViewEvent(new CourseCommentFragment.OnRefreshViewEvent() {
            @Override
            public void onRefreshListData(List<CourseComent.GoodsEvalsBean> goodsEvalsBeanList, int totalCount) {
                mRb4.setText("评论(" + totalCount + ")");
            }

            @Override
            public void onGetListDataBack(List<CourseComent.GoodsEvalsBean> goodsEvalsBeanList, int totalCount) {
                mRb4.setText("评论(" + totalCount + ")");
            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void dismissLoadingDialog() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onNoMoreData() {

            }

            @Override
            public void onNoData() {

            }
        });
        presenter.requestCommentList(this);
    }

    private void setupBuyButton() {
        // The whole buy bar is the click target, and onClick dispatches on its id llyt_buy.
        mLlytBuy.setOnClickListener(this);
    }


    private void setupTitleBar() {
        tvMiddleTitle.setText("课程详情");
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                // Reports the click to analytics after handling it, as the other instrumented
                // click handlers here do.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBtnTitleRight.setOnClickListener(this);
    }

    private void setupScrollableLayout() {
        // Registers the tab strip as the scrollable layout's draggable view.
        mScrollableLayout.setDraggableView(mTabContainer);
        // Leaves the scroll decision to the visible page; before the pager exists it reports
        // false. The cast assumes every page is a ScrollLayoutViewPagerFragment.
        mScrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {

                if (fragments == null) {
                    return false;
                }
                //noinspection ConstantConditions
                ScrollLayoutViewPagerFragment fragment = (ScrollLayoutViewPagerFragment)fragments.get(mPager.getCurrentItem());

                return fragment != null && fragment.canScrollVertically(direction);
            }
        });
        // Forwards a fling's remaining distance and duration to the visible page; before the pager
        // exists it does nothing.
        mScrollableLayout.setOnFlingOverListener(new OnFlingOverListener() {
            @Override
            public void onFlingOver(int y, long duration) {
                if (fragments == null) {
                    return;
                }
                //noinspection ConstantConditions
                ScrollLayoutViewPagerFragment fragment = (ScrollLayoutViewPagerFragment)fragments.get(mPager.getCurrentItem());

                if (fragment != null) {
                    fragment.onFlingOver(y, duration);
                }
            }
        });
        mScrollableLayout.addOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                // Keeps the tabs pinned: once y passes maxY, the strip moves down by the excess.
                // For example, maxY 300 and y 340 give a translation of 40; below maxY it stays at
                // 0.
                mTabContainer.setTranslationY(y < maxY ? 0 : (y - maxY));
            }
        });
    }

    /**
     * 课程详情，课程表，讲师介绍，评论
     */
    private void setupViewPager() {

        // Builds four pages in the same order as tabButtons: three WebViewFragments that read
        // their HTML from the "content" argument, then the comment list. Runs each time a
        // Recommend arrives, from onCreate or from the load callback.
        tabButtons = new RadioButton[]{mRb1, mRb2, mRb3, mRb4};

        fragments = new ArrayList<>();

        WebViewFragment webViewFragment1 = new WebViewFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("content", recommend.lessonIntroduce);
        webViewFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        WebViewFragment webViewFragment2 = new WebViewFragment();
        bundle2.putString("content", recommend.curriculumSchedule);
        webViewFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        WebViewFragment webViewFragment3 = new WebViewFragment();
        bundle3.putString("content", recommend.teacherIntroduce);
        webViewFragment3.setArguments(bundle3);

        CourseCommentFragment courseCommentFragment = CourseCommentFragment.newInstance(recommend.groupId);
        // The comment fragment can also report a count; it overwrites the same label the presenter
        // writes.
        courseCommentFragment.setOnCommentCountChangeListener(new CourseCommentFragment.OnCommentCountChangeListener() {
            @Override
            public void onCommentCountReturn(int count) {
                        mRb4.setText("评论(" + count + ")");
            }
        });
        // Placed here because recommend.groupId is known by now.
        initCommentPresenter();

        fragments.add(webViewFragment1);
        fragments.add(webViewFragment2);
        fragments.add(webViewFragment3);
        fragments.add(courseCommentFragment);

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A tab click styles the tabs, then moves the pager. The page-selected callback
                // then calls updateTabs again; setChecked on a button that is already checked
                // doesn't fire this listener again.
                updateTabs(tabButtons, indexOfTab(checkedId));
                mPager.setCurrentItem(indexOfTab(checkedId));
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Only construction is relied on: the instance receives mPager and the fragment list, and
        // no reference to it is kept.
        new RecordViewPagerAdapter(getSupportFragmentManager(), mPager, fragments);
        mIndicator.setViewPager(mPager);
        mIndicator.setFades(false);
        // Page changes arrive through the indicator's listener, so swipes also update tab colours
        // and the checked state.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateTabs(tabButtons, position);
            }
        });

        // Opens on the first tab, the course introduction.
        mPager.setCurrentItem(0);
    }

    /**
     * False while no Recommend is present, so an onResume before the data arrives starts no
     * countdown.
     */
    private boolean isDiscounted() {
        return recommend != null && recommend.isDiscountedLimit();
    }

    private void loadCourseData() {

        // Fetches the course using the id as a string. On success, the result replaces recommend,
        // and the pages are built before binding. A null result is ignored and the screen stays as
        // it is. On failure, the content is hidden and the error page is shown.
        CommonDataLoader.getInstance().loadCourseDetail(this, this, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object result) {
                if (result != null) {
                    recommend = (Recommend) result;
                    setupViewPager();
                    bindRecommend(recommend);
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {

                LogUtils.e(this, failType.toString());
                contentLayoutView.setVisibility(View.GONE);
                mErrorPage.setErrorDest("当前课程详情不存在！");
                mErrorPage.setVisibility(View.VISIBLE);
            }
        }, String.valueOf(courseId));
    }

    /**
     * 显示分享菜单
     */
    private void showShareMenu() {

        if (shareMenuWindow == null) {

            // The listener reads recommend.shareImg when a menu item is selected, so it uses
            // whichever Recommend is current at that moment.
            shareMenuWindow = new ShareMenuWindow(this, new ShareMenuWindow.OnShareMenuSelectListener() {
                @Override
                public void onShareMenuSelected(int id) {
                    switch (id) {
                        case R.id.share_friend_circle:
                            shareHelper.shareFriendCircle(recommend.shareImg);
                            break;
                        case R.id.share_wechat:
                            shareHelper.shareWechat(recommend.shareImg);
                            break;
                        default:
                            break;
                    }
                }
            });
            shareMenuWindow.setShowOption(false);
        }

        shareMenuWindow.show(findViewById(R.id.root_view));
    }


    private void startCountdown() {

        // Removes any pending tick first, so repeated calls from onResume, bindRecommend and each
        // tick keep a single tick queued. The next tick is then scheduled 1000 ms later.
        if (refreshHandler.hasMessages(0)) {
            refreshHandler.removeMessages(0);
        }
        refreshHandler.start();
        refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(0), 1000L);
    }

    private void stopCountdown() {
        refreshHandler.stop();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Buy bar in buy mode: does nothing without a Recommend, shows a toast for groupId 0, and
        // otherwise opens the pay page with a URL built from groupId and the user's passport. In
        // share mode it opens the share menu once a Recommend exists. Each path reports the click
        // to analytics exactly once, which is why the early returns call trackViewOnClick
        // themselves.
        switch (v.getId()) {
            case R.id.llyt_buy:
                if(!needShare){
                    if (this.recommend == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    LogUtils.v(this, "Recommend's groupId=" + (this.recommend.groupId));
                    if (recommend.groupId == 0) {
                        ToastUtils.showShort(getApplicationContext(), getString(R.string.buy_course_add_to_cart_error));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String url = getString(R.string.buy_course_goods_string_url,
                            String.valueOf(this.recommend.groupId), UserHelper.getUserPassport(this));
                    ActUtils.toPayWebAct(this, 3, url, false);
                }else{
                    if (this.recommend != null) {
                        showShareMenu();
                    }
                }

                break;
            case R.id.btn_title_right :
                onTitleRightButtonClick();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_excellent_course_detail);
        ButterKnife.bind(this);

        // Views are bound first, and the share helper and handler exist before readIntent, which
        // may lead straight to bindRecommend and its countdown.
        setupTitleBar();
        setupBuyButton();
        setupScrollableLayout();
        shareHelper = new ShareHelper(this);
        refreshHandler = new RefreshHandler(this);
        readIntent();
        // A positive id wins over a passed Recommend, which is shown only when no id is given.
        // With neither, the activity closes.
        if (courseId > 0) {
            loadCourseData();
        } else if (recommend != null) {
            setupViewPager();
            bindRecommend(recommend);
        } else {
            LogUtils.w(this, "id lt 0 and Recommend is null");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share helper when the activity is destroyed.
        if (shareHelper != null) {
            shareHelper.destroy();
        }
    }

    /**
     * Set in readIntent; a share success changes the button only when the page was opened from the
     * recommend list.
     */
    private boolean fromRecommend = false;
    /**
     * On ON_SHARE_COURSE_WX_SUCCESS, records this course id as shared so readIntent won't ask
     * again, and switches the button back to buying. Other message types are ignored.
     */
    public void onEventMainThread(CommonMessage commonMsg) {
        switch (commonMsg.type) {
            case ON_SHARE_COURSE_WX_SUCCESS:
                if(fromRecommend){
                    needShare = false;
                    ShareCoursUtils.saveSharedCourseId(ExcellentCourseDetailActivity.this,courseId);
                    rb_buy.setText("去购买");
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        {   //限时优惠倒计时
            // Restarts the countdown that onStop stopped when the page becomes visible again.
            if (isDiscounted()) {
                startCountdown();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        {   //限时优惠倒计时
            stopCountdown();
        }
    }

    /**
     * Maps a RadioButton id to its position in tabButtons, and returns -1 for an id that isn't one
     * of the four.
     */
    private int indexOfTab(int rbId) {

        for (int i = 0; i < tabButtons.length; i++) {

            if (tabButtons[i].getId() == rbId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the header from a Recommend. It runs on the first bind and on every countdown tick, so
     * it must give the same result when repeated. Prices show as whole numbers through intValue
     * (99.9 shows 99), and a null price shows as empty.
     */
    private void bindRecommend(Recommend recommend) {
        mTvTitle.setText(recommend.lessonName);
        //设置显示的文本
        mTvTime.setText(recommend.timeArrange);
        mTvPrice.setText(recommend.price == null ? "" : (recommend.price.intValue() + ""));
        mTvOriginalPrice.setText("原价￥" + (recommend.oldPrice == null ? "" : (recommend.oldPrice.intValue() + "")));
        mTvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // When discounted, shows the struck-through original price and the remaining time, and
        // keeps ticking. Otherwise the original price keeps its space (INVISIBLE) while the timer
        // row collapses (GONE).
        if (recommend.isDiscountedLimit()) {
            mTvOriginalPrice.setVisibility(View.VISIBLE);
            discount_time_view.setVisibility(View.VISIBLE);
            text_discount_time.setText(Html.fromHtml( "距结束还剩" + TimeStringUtil.getLessTime(recommend.endTime)));
            startCountdown();
        } else {
            mTvOriginalPrice.setVisibility(View.INVISIBLE);
            discount_time_view.setVisibility(View.GONE);
        }

        rb_buy.setEnabled(true);

        // marketingOpt picks the counter. 0 hides it, 1 shows the purchase count, and 2 shows the
        // remaining stock; at stock 0 it greys out and disables the buy bar. Null hides the
        // counter, and other values leave it unchanged.
        if(recommend.marketingOpt != null){
            if(recommend.marketingOpt == 0){
                text_buy_number.setVisibility(View.GONE);

            }else if(recommend.marketingOpt == 1){
                text_buy_number.setVisibility(View.VISIBLE);
                text_buy_number.setText("已有" + recommend.purchaser + "人购买");

            }else if(recommend.marketingOpt == 2){
                text_buy_number.setVisibility(View.VISIBLE);
                text_buy_number.setText("剩余：" + recommend.stock);

                if(recommend.stock == 0){
                    mLlytBuy.setBackgroundResource(R.color.grey_999999);
                    rb_buy.setText("已售罄");
                    mLlytBuy.setEnabled(false);
                }

            }
        }else{
            text_buy_number.setVisibility(View.GONE);
        }

    }

    /**
     * Greys every tab, then colours and checks the tab at position; position must be a valid index
     * into buttons.
     */
    private void updateTabs(RadioButton[] buttons, int position) {

        for (RadioButton buttonItem : buttons) {
            buttonItem.setTextColor(0xff666666);
        }
        buttons[position].setTextColor(getResources().getColor(R.color.primary_color));
        buttons[position].setChecked(true);
    }

    /**
     * Static, so it holds no implicit reference to the activity; the host is passed to
     * SignalHandler's constructor instead.
     */
    private static class RefreshHandler extends SignalHandler<ExcellentCourseDetailActivity> {

        public RefreshHandler(ExcellentCourseDetailActivity host) {
            super(host);
        }

        @Override
        protected void handleSignal(ExcellentCourseDetailActivity outerClass, Message msg) {

            // Each tick re-binds the header to refresh the remaining time, then queues the next
            // tick while the discount still holds.
            outerClass.bindRecommend(outerClass.recommend);
            if (outerClass.isDiscounted()) {
                outerClass.startCountdown();
            }
        }
    }

}
