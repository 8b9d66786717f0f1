/*
 * Shows the recommended course goods for one activity id, with a looping banner header above the
 * list. onCreate reads the id, builds the views and asks the nested presenter to load data. The
 * presenter reports back through OnRefreshViewEvent, whose callbacks fill the banner and the list
 * adapter or switch the loading layout to its failure or empty state. While any listed item
 * reports a discounted limit, a handler redraws the list once a second. That loop starts when data
 * arrives, on resume and when scrolling stops, and it halts on touch scrolling and in onStop;
 * tapping a row opens the goods detail screen.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.zaltenex.newclass.mall.goodsdetail.GoodsDetailActivity;
import com.lorlanex.android.tiku.adapter.HomeGoodsGroupRecommendAdapter;
import com.lorlanex.android.tiku.adapter.ImgPagerAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CircleIndicator.LooperCircleIndicator;
import com.lorlanex.android.tiku.common.ui.LoopViewPager.LoopViewPager;
import com.lorlanex.android.tiku.data.home.entity.GoodsGroupRecommendBean;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.model.RecommendActivityInfo;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.offlinecourse.LoadingLayout;
import com.lorlanex.android.tiku.offlinecourse.SignalHandler;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.yy.android.educommon.log.YLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 优品课程列表页
 */

public class ExcellentRecommendCourseActivity extends BaseActivity {

    /**
     * Overlay that covers the list during loading and shows the failure or empty state; its reload
     * callback repeats the same presenter load.
     */
    private LoadingLayout loadingLayout;

    private ListView listView;
    private HomeGoodsGroupRecommendAdapter adapter;
    private RecommendCoursePresenter presenter;

    private LoopViewPager bannerViewPager;
    private LooperCircleIndicator bannerIndicator;
    private View bannerHeaderView;

    private int activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An id of 0 means the extra is absent, because getIntExtra falls back to 0. The activity
        // finishes before any view or handler exists, and a finish inside onCreate skips onResume
        // and onStop, so those never touch the missing objects.
        activityId = getIntent().getIntExtra("activityId", 0);
        if (activityId == 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_excellent_recommend_course);
        initViews();

        // Created before loadData because the data callbacks call scheduleRefresh, which needs
        // this handler.
        refreshHandler = new RefreshHandler(this);

        presenter = new RecommendCoursePresenter(this);
        presenter.setRefreshViewEvent(refreshViewEvent);
        presenter.loadData(this, activityId);

        MobclickAgent.onEvent(this, "Tiku_Kechengliebiao_pv");
        HiidoUtil.onEvent(this, "Tiku_Kechengliebiao_pv");
    }

    /**
     * Called from initViews before listView.setAdapter, since older platform versions reject
     * addHeaderView once an adapter is set. onRefreshBanner removes this header again when no
     * banners arrive.
     */
    private void initBannerHeader(){
        bannerHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_banner_header, null);
        bannerViewPager = (LoopViewPager) bannerHeaderView.findViewById(R.id.lvp_advertise);
        bannerIndicator = (LooperCircleIndicator) bannerHeaderView.findViewById(R.id.home_indicator);

        //将banner区域传递进去，刷新的时候去处理
        listView.addHeaderView(bannerHeaderView);
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_arrow_title)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView centerTitle = (TextView) findViewById(R.id.tv_middle_title);
        // newIntent omits the title when it is empty, so this fallback also covers that case.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            centerTitle.setText("限时抢购");
        } else {
            centerTitle.setText(title);
        }

        listView = (ListView) findViewById(R.id.lv_excellent_course);
        adapter = new HomeGoodsGroupRecommendAdapter(ExcellentRecommendCourseActivity.this);

        initBannerHeader();//添加banner轮播图

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);

        // Touch scrolling stops the per-second redraw, and returning to idle restarts it, so the
        // list is not redrawn under the user's finger.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        if (hasDiscountedLimitGoods()) {
                            scheduleRefresh();
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        cancelRefresh();
                        break;
                    default:
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        loadingLayout.setLoadingLayoutListener(new LoadingLayout.OnLoadingLayoutListener() {
            @Override
            public void onReLoad(LoadingLayout loadingLayout) {
                presenter.loadData(ExcellentRecommendCourseActivity.this, activityId);
            }
        });
    }

    /**
     * True when at least one adapter item reports isDiscountedLimit, false for an empty list. For
     * example, three items where only the second is limited give true.
     */
    private boolean hasDiscountedLimitGoods() {
        boolean hasDiscountedLimit = false;
        List<GoodsGroupRecommendBean> goodsList = adapter.getDatas();
        for (GoodsGroupRecommendBean goods : goodsList) {
            if (goods.isDiscountedLimit()) {
                hasDiscountedLimit = true;
            }
        }
        return hasDiscountedLimit;
    }

    private RefreshHandler refreshHandler;

    /**
     * Each message redraws the list and, while limited goods remain, queues the next one. This
     * forms a one-second loop that ends once no item is limited or cancelRefresh runs.
     */
    private static class RefreshHandler extends SignalHandler<ExcellentRecommendCourseActivity> {
        public RefreshHandler(ExcellentRecommendCourseActivity target) {
            super(target);
        }

        @Override
        protected void handleSignal(ExcellentRecommendCourseActivity target, Message msg) {
            target.adapter.notifyDataSetChanged();

            if (target.hasDiscountedLimitGoods()) {
                target.scheduleRefresh();
            }
        }
    }

    private void scheduleRefresh() {
        // Clearing a pending message 0 first keeps at most one tick queued. Without it, calls from
        // onResume, scroll idle and data refresh would stack up and redraw more often than once a
        // second.
        if (refreshHandler.hasMessages(0)) {
            refreshHandler.removeMessages(0);
        }
        // start() pairs with stop() in cancelRefresh; the first redraw follows one second later.
        refreshHandler.start();
        refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(0), 1000);
    }

    private void cancelRefresh() {
        refreshHandler.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasDiscountedLimitGoods()) {
            scheduleRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Halts the loop while the screen is hidden; onResume restarts it if limited goods are
        // still listed.
        cancelRefresh();
    }

    /**
     * View side of the presenter contract; every callback here touches views, so it relies on the
     * loader delivering results on the main thread.
     */
    private RecommendCoursePresenter.OnRefreshViewEvent refreshViewEvent = new RecommendCoursePresenter.OnRefreshViewEvent() {
        @Override
        public void showLoadingDialog() {
            loadingLayout.setState(1);
            loadingLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void dismissLoadingDialog() {
            loadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onRefreshListData(List<GoodsGroupRecommendBean> itemList) {
            // Replaces the list contents, then restarts the loop if any of the new items is
            // limited.
            adapter.setData(itemList);
            adapter.notifyDataSetChanged();

            if (hasDiscountedLimitGoods()) {
                scheduleRefresh();
            }
        }

        @Override
        public void onError() {
            loadingLayout.setState(2);
            loadingLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNoData() {
            loadingLayout.setEmptyTip(R.mipmap.icon_empty_course, R.string.no_content);
            loadingLayout.setState(3);
            loadingLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRefreshBanner(List<Banner> banners) {
            try {
                // A local banner pager adapter, separate from the list adapter field of the same
                // name.
                ImgPagerAdapter adapter;
                if (banners != null && banners.size() > 0) {
                    // For banners [B1, B2, B3] the pager receives [B3, B1, B2, B3, B1]: a copy of
                    // the last banner goes in front and a copy of the first at the end, so the
                    // looping pager can wrap in both directions.
                    ArrayList<Banner> realBannerData = new ArrayList<>();
                    Banner lastFakeBanner = banners.get(0);//末尾的假轮播图，用第一张图来显示
                    Banner firstFakeBanner = banners.get(banners.size() - 1);//开头的假轮播图，用最后一张图来显示

                    realBannerData.addAll(banners);
                    realBannerData.add(lastFakeBanner);//轮播图的数据：[假数据A, 真数据1, 真数据2, 真数据3, 真数据4, 真数据5, 假数据B]
                    realBannerData.add(0, firstFakeBanner);

                    adapter = new ImgPagerAdapter(realBannerData, false, ExcellentRecommendCourseActivity.this);
                    adapter.setOnImageClickListener(new ImgPagerAdapter.OnImageClickListener() {
                        @Override
                        public void onImageClicked(View view, Banner banner, int position) {
                            // The click position plus one is sent as a string label with the jump.
                            Banner.jumpByBanner(ExcellentRecommendCourseActivity.this, banner, "活动分类课程", "活动分类课程轮播图", String.valueOf(position + 1));
                        }
                    });
                } else {
                    // With no banners, the header leaves the list and one empty Banner keeps the
                    // pager adapter non-empty.
                    listView.removeHeaderView(bannerHeaderView);

                    banners = new ArrayList<>();
                    banners.add(new Banner());//无数据时放入一个空banner
                    adapter = new ImgPagerAdapter(banners, true, ExcellentRecommendCourseActivity.this);

                }
                adapter.setEventName("Tiku_Kechengliebiaobanner_click");
                adapter.setRoundCorners(false);//不使用圆角

                bannerViewPager.setAdapter(adapter);
                // banners is the unpadded list or the one placeholder, not realBannerData. So a
                // single real banner, or the placeholder, turns swiping off.
                if (banners.size() > 0) {
                    bannerIndicator.setVisibility(View.VISIBLE);
                    bannerIndicator.setViewPager(bannerViewPager);
                    if (banners.size() == 1) {
                        bannerViewPager.setScrollable(false);//如果只有一张图片禁止滑动
                    } else {
                        bannerViewPager.setScrollable(true);
                    }
                } else {
                    bannerIndicator.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure while building the banner is only logged, and the list keeps
                // working.
                YLog.e(this, "onRefreshBanner: ", e);
            }
        }
    };

    /**
     * Holds the view callback and runs the single network request. Results go through viewEvent,
     * which is null-checked before each call, so loading before setRefreshViewEvent only skips the
     * view updates.
     */
    private static class RecommendCoursePresenter {
        private Context context;
        private OnRefreshViewEvent viewEvent;

        public RecommendCoursePresenter(Context context) {
            this.context = context;
        }

        public void setRefreshViewEvent(OnRefreshViewEvent event) {
            viewEvent = event;
        }

        public interface OnRefreshViewEvent {
            void showLoadingDialog();

            void dismissLoadingDialog();

            void onRefreshBanner(List<Banner> banners);

            void onRefreshListData(List<GoodsGroupRecommendBean> itemList);

            void onError();

            void onNoData();
        }

        /**
         * Shows the overlay first, so both a retry from the loading layout and the first load
         * start from the loading state.
         */
        public void loadData(IEnvironment env, int activityId) {
            if (viewEvent != null) {
                viewEvent.showLoadingDialog();
            }

            CommonDataLoader dataLoader = CommonDataLoader.getInstance();
            dataLoader.loadRecommendActivityInfo(context, env, activityId, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object data) {
                    // A null result reports no data. Otherwise the banner and the list update
                    // independently, each only when its field is non-null, and the overlay is
                    // hidden in both cases.
                    RecommendActivityInfo info = (RecommendActivityInfo) data;
                    if (info != null) {
                        if (info.banner != null) {
                            if (viewEvent != null) {
                                viewEvent.onRefreshBanner(info.banner);
                            }
                        }
                        if (info.classList != null) {
                            if (viewEvent != null) {
                                viewEvent.onRefreshListData(info.classList);
                            }
                        }
                    } else {
                        if (viewEvent != null) {
                            viewEvent.onNoData();
                        }
                    }
                    if (viewEvent != null) {
                        viewEvent.dismissLoadingDialog();
                    }
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    // Failures do not call dismissLoadingDialog; onNoData and onError instead keep
                    // the overlay visible in their own state. The empty-data failure type is shown
                    // like a null result.
                    if (failType == DataFailType.DATA_EMPTY) {
                        if (viewEvent != null) {
                            viewEvent.onNoData();
                        }
                    } else {
                        if (viewEvent != null) {
                            viewEvent.onError();
                        }
                    }
                }
            });
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (adapterView.getId() == R.id.lv_excellent_course) {
                try {
                    MobclickAgent.onEvent(ExcellentRecommendCourseActivity.this, "Tiku_Kechengliebiao_click");
                    HiidoUtil.onEvent(ExcellentRecommendCourseActivity.this, "Tiku_Kechengliebiao_click");
                    // ListView positions count header rows, so they are subtracted. With the
                    // banner header present, row position 1 becomes adapter index 0 and tracking
                    // label "1"; once the header is removed, the count is 0.
                    int index = position - listView.getHeaderViewsCount();
                    GoodsGroupRecommendBean item = adapter.getItem(index);
                    if (index >= 0) {
                        if (item != null) {
                            GoodsDetailActivity.start(ExcellentRecommendCourseActivity.this, item.getGoodsGroupId(), "活动分类课程", "活动分类课程列表", String.valueOf(index + 1));
                        }
                    }
                } catch (Exception e) {
                    YLog.e(this, "onItemClick: ", e);
                }
            }
            // Click tracking runs for every click, whether or not the id check above matched.
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
        }
    };

    /**
     * Builds a plain explicit intent for callers that launch it themselves; activityId must be
     * non-zero or onCreate closes the screen.
     */
    public static Intent newIntent(Context context, int activityId, String openTitle) {
        Intent intent = new Intent(context, ExcellentRecommendCourseActivity.class);
        if (!TextUtils.isEmpty(openTitle)) {
            intent.putExtra("title", openTitle);
        }
        intent.putExtra("activityId", activityId);
        return intent;
    }

    public static void start(Context context, int activityId, String openTitle) {
        // Goes through the router path instead of an explicit intent. FLAG_ACTIVITY_NEW_TASK lets
        // the context be a non-activity one, such as an application context.
        DefaultUriRequest request = new DefaultUriRequest(context, "/excellentRecommendCourse");
        request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.putExtra("title", openTitle);
        request.putExtra("activityId", activityId);
        request.start();
    }
}
