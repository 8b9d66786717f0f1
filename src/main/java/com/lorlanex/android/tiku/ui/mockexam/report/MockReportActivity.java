/*
 * Screen that shows a user's mock-exam report. readIntentExtras takes the mock ids from the
 * launching intent, requestReport asks the presenter for the report, and the presenter answers
 * through onGetMockReportSuccess or onGetMockReportFailed. The success path fills the header,
 * score, ranking, paper overview and suggestion sections. When the screen was launched with a mock
 * exam, it also uploads the score as a forecast score. If the report carries a limited-discount
 * course card, a one-second handler loop rebinds that card between onResume and onStop.
 */
package com.lorlanex.android.tiku.ui.mockexam.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tiku.teacher.R;
import com.edu24.data.server.entity.GoodsGroupListBean;
import com.edu24.data.server.response.BooleanRes;
import com.zaltenex.newclass.mall.goodsdetail.GoodsDetailActivity;
import com.zaltenex.newclass.mall.goodsdetail.widget.GoodsCardViewHolderDelegate;
import com.lorlanex.android.tiku.activity.NewPaperSolutionActivity;
import com.lorlanex.android.tiku.base.BaseReportActivity;
import com.lorlanex.android.tiku.data.ApiFactory;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.mockexam.widget.MockReportPaperCaseItemView;
import com.lorlanex.android.tiku.ui.mockexam.widget.MockReportPaperItemView;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.widgets.CustomScrollView;
import com.lorlanex.android.tiku.widgets.MockShareReportView;
import com.lorlanex.android.tiku.widgets.ShareImageContentView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yy.android.educommon.log.YLog;

import com.lorlanex.android.tiku.offlinecourse.SignalHandler;

import java.text.SimpleDateFormat;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MockReportActivity
    extends BaseReportActivity<MockReportPresenter>
    implements MockReportContract.View {

    @BindView(R.id.title_case_question)
    TextView mCaseQuestionTitle;
    @BindView(R.id.tv_category_name)
    TextView mTvCategoryName;
    @BindView(R.id.tv_submit_paper_time)
    TextView mTvSubmitPaperTime;
    @BindView(R.id.tv_spend_time)
    TextView mTvSpendTime;
    @BindView(R.id.tv_submit_paper_range)
    TextView mTvSubmitPaperRange;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_accuracy)
    TextView mTvAccuracy;
    @BindView(R.id.tv_accuracy_label)
    TextView mTvAccuracyLabel;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tv_defeated)
    TextView mTvDefeated;
    @BindView(R.id.tv_defeated_label)
    TextView mTvDefeatedLabel;
    @BindView(R.id.tv_top_score_label)
    TextView mTvTopScoreLabel;
    @BindView(R.id.tv_top_score)
    TextView mTvTopScore;
    @BindView(R.id.tv_rank_for_score_label)
    TextView mTvRankForScoreLabel;
    @BindView(R.id.tv_rank_for_score)
    TextView mTvRankForScore;
    @BindView(R.id.tv_rank_for_time_label)
    TextView mTvRankForTimeLabel;
    @BindView(R.id.tv_rank_for_time)
    TextView mTvRankForTime;
    @BindView(R.id.tv_paper_overview_label)
    TextView mTvPaperOverviewLabel;
    @BindView(R.id.guide_line_1)
    Guideline mGuideLine1;
    @BindView(R.id.iv_black_vertical_line)
    View mIvBlackVerticalLine;
    @BindView(R.id.constraint_layout_1)
    ConstraintLayout mConstraintLayout1;
    @BindView(R.id.case_question_container)
    LinearLayout mCaseQuestionContainer;
    @BindView(R.id.single_question_container)
    LinearLayout mSingleQuestionContainer;
    @BindView(R.id.paper_summary_container)
    LinearLayout mPaperSummaryContainer;
    @BindView(R.id.tv_suggest_label)
    TextView mTvSuggestLabel;
    @BindView(R.id.tv_suggest)
    TextView mTvSuggest;
    @BindView(R.id.course_view)
    ConstraintLayout mCourseView;
    @BindView(R.id.constraint_layout3)
    ConstraintLayout mConstraintLayout3;
    @BindView(R.id.tv_wrong_analysis)
    TextView mTvWrongAnalysis;
    @BindView(R.id.tv_all_analysis)
    TextView mTvAllAnalysis;
    @BindView(R.id.group)
    Group mGroup;
    @BindView(R.id.scroll_view)
    CustomScrollView mScrollView;

    /**
     * Launches with a mock exam attached. Only this entry point leads onGetMockReportSuccess to
     * save a forecast score, because the exam's category id and user answer id come from it.
     */
    public static void start(Context context, int categoryId, long mockId, long mockApplyId, TenThousandExamModel.MockExam mockExam){
        Intent intent = new Intent(context, MockReportActivity.class);
        intent.putExtra(EXTRA_MOCK_ID, mockId);
        intent.putExtra(EXTRA_MOCK_APPLY_ID, mockApplyId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_MOCK_EXAM, mockExam);
        context.startActivity(intent);
    }

    /**
     * Takes the same extras as start but without EXTRA_MOCK_EXAM, so getSerializableExtra later
     * returns null and no forecast score is saved.
     */
    public static void startWithoutExam(Context context, int categoryId, long mockId, long mockApplyId) {
        Intent intent = new Intent(context, MockReportActivity.class);
        intent.putExtra(EXTRA_MOCK_ID, mockId);
        intent.putExtra(EXTRA_MOCK_APPLY_ID, mockApplyId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    /**
     * Last report delivered by the presenter, possibly null. onShare, createShareView and the
     * analysis buttons all read it after the callback returns.
     */
    private MockReportBean report;
    private final static String EXTRA_MOCK_ID = "extra_mock_id";
    private final static String EXTRA_MOCK_APPLY_ID = "extra_mock_apply_id";
    private final static String EXTRA_MOCK_EXAM = "extra_mock_exam";
    private final static String EXTRA_CATEGORY_ID = "extra_category_id";
    private long mockId;
    private long mockApplyId;

    /**
     * Starts as true, so the normal share icon is used before data arrives. It becomes false only
     * when a report is neither a resit nor complete data, and then both share icon getters return
     * the gray variant.
     */
    private boolean resitOrAllData = true;

    @Override
    protected int getShareIconRes() {
        return resitOrAllData ? super.getShareIconRes() : getGrayShareIcon();
    }

    protected int getGrayShareIcon() {
        return R.mipmap.mock_ic_share_gray;
    }

    @Override
    protected void requestReport() {
        // presenter may still be null here; in that case the request is skipped.
        if (presenter != null) {
            presenter.getMockReport(UserHelper.getAuthorization(), categoryId, mockId, mockApplyId);
        }
    }

    @Override
    protected CustomScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    protected int getShareIconResForDialog() {
        return resitOrAllData ? super.getShareIconResForDialog() : getGrayShareIcon();
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // A missing extra falls back to 0 for either id.
        mockId = getIntent().getLongExtra(EXTRA_MOCK_ID, 0);
        mockApplyId = getIntent().getLongExtra(EXTRA_MOCK_APPLY_ID, 0);
    }

    @Override
    protected ShareImageContentView createShareView(boolean showQRCode) {
        MockShareReportView contentView = new MockShareReportView(this);
        contentView.setReportContent(report);
        return contentView;
    }

    @Override
    protected void onShare(boolean shareToFriend) {
        // Sharing is dropped until a report has been received, since the share view is built from
        // it.
        if (report != null) {
            super.onShare(shareToFriend);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        bindViewsOnCreate = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_report;
    }

    @Override
    protected MockReportPresenter createPresenter() {
        return new MockReportPresenter();
    }

    /**
     * Any failure shows the error view and leaves the stored report as it was.
     */
    @Override
    public void onGetMockReportFailed(Throwable e) {
        showErrorView();
    }

    @Override
    public void onGetMockReportSuccess(MockReportBean report) {
        // Stored before the null check, so a null result also clears any earlier report.
        this.report = report;
        if (report != null) {

            resitOrAllData = report.isResit() || report.isAllData();

            showContentView();

            mTvCategoryName.setText(report.getCategoryName());

            // The pattern is year.month.day hour:minute, formatted in the device's default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");

            mTvSubmitPaperTime.setText("交卷时间: " + format.format(report.getSubmitTime()));
            mTvSpendTime.setText("用时:" + report.getUseTime() + "分钟");

            // An empty ranking shows the not-updated placeholder after the label instead of a
            // blank.
            if (TextUtils.isEmpty(report.getRanking())) {
                mTvSubmitPaperRange.setText("交卷名次:未更新");
            } else {
                mTvSubmitPaperRange.setText("交卷名次:" + report.getRanking());
            }

            mTvScore.setText(report.getScore());

            // For a resit, the views in mGroup are hidden. The score-rank slot is relabelled to
            // show the ranking by exam time instead.
            if (report.isResit()) {
                mGroup.setVisibility(View.GONE);
                mTvRankForScoreLabel.setText("考试时间排名");
                mTvRankForScore.setText(report.getRankingForTime());
            } else {
                mGroup.setVisibility(View.VISIBLE);
                // Each remaining figure falls back to the same not-updated placeholder when it is
                // empty.
                if (TextUtils.isEmpty(report.getDefeated())) {
                    mTvDefeated.setText("未更新");
                } else {
                    mTvDefeated.setText(report.getDefeated());
                }
                if (TextUtils.isEmpty(report.getTopScore())) {
                    mTvTopScore.setText("未更新");
                } else {
                    mTvTopScore.setText(report.getTopScore());
                }

                String rankingForScore = report.getRankingForScore();
                if (TextUtils.isEmpty(rankingForScore)) {
                    mTvRankForScore.setText("未更新");
                } else {
                    if(rankingForScore.contains("/")) {
                        SpannableString spannableString = new SpannableString(rankingForScore);
                        // For "12/300", i is 2 and the span covers "/300" (indices 2 to 6),
                        // leaving "12" in the normal colour.
                        int i = rankingForScore.indexOf("/");
                        // gray out the part from "/" to the end
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9A9A9A")), i,  rankingForScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvRankForScore.setText(spannableString);
                    }else{
                        mTvRankForScore.setText(rankingForScore);
                    }
                }
                if (TextUtils.isEmpty(report.getRankingForTime())) {
                    mTvRankForTime.setText("未更新");
                } else {
                    mTvRankForTime.setText(report.getRankingForTime());
                }
            }
            mTvAccuracy.setText(report.getAccuracy());
            // Shown after the score as "/total", for example "/100". When the total is empty, the
            // view keeps its previous text.
            if (!TextUtils.isEmpty(report.getTotalScore())) {
                mTvTotalScore.setText("/" + report.getTotalScore());
            }

            // Besides getting the gray icon, the share button is disabled, so it cannot be tapped
            // for such reports.
            if (!resitOrAllData) {
                shareIcon.setImageResource(getGrayShareIcon());
                shareIcon.setEnabled(false);
            }
            // 试卷概况
            List<MockReportBean.MockReportPaperDetail> reportPaperDetailList = report.getMyMockReportPaperDetailList();

            // A null or empty detail list hides the whole overview section.
            if (reportPaperDetailList != null && reportPaperDetailList.size() > 0) {
                mPaperSummaryContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < reportPaperDetailList.size(); i++) {
                    MockReportBean.MockReportPaperDetail data = reportPaperDetailList.get(i);
                    // A detail with its own nested list is a case question. Each nested child
                    // becomes a case item view in the case container, and that container and its
                    // title are shown. A detail without children goes into the single-question
                    // container as one item. In both cases views are appended to the containers'
                    // existing children.
                    if (data.getMyMockReportPaperDetailList() != null && data.getMyMockReportPaperDetailList().size() > 0) {
                        mCaseQuestionContainer.setVisibility(View.VISIBLE);
                        mCaseQuestionTitle.setVisibility(View.VISIBLE);
                        List<MockReportBean.MockReportPaperDetail> detailList = data.getMyMockReportPaperDetailList();
                        for (MockReportBean.MockReportPaperDetail detail : detailList) {
                            MockReportPaperItemView view = new MockReportPaperCaseItemView(this);
                            view.bindDetail(detail);
                            mCaseQuestionContainer.addView(view);
                        }
                    } else {
                        MockReportPaperItemView view = new MockReportPaperItemView(this);
                        view.bindDetail(data);
                        mSingleQuestionContainer.addView(view);
                    }
                }
            } else {
                mPaperSummaryContainer.setVisibility(View.GONE);
            }

            // Kept in a field because the refresh handler and the card's click listener read it
            // after this method returns.
            goodsGroup = report.getGoodsGroupListBean();
            // The section is hidden only when there is neither a suggestion nor a course card;
            // either one alone keeps it visible.
            if (TextUtils.isEmpty(report.getSuggest()) && goodsGroup == null) {
                mConstraintLayout3.setVisibility(View.GONE);
            } else {
                mConstraintLayout3.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(report.getSuggest())) {
                    mTvSuggestLabel.setVisibility(View.GONE);
                    mTvSuggest.setVisibility(View.GONE);
                } else {
                    mTvSuggestLabel.setVisibility(View.VISIBLE);
                    mTvSuggest.setVisibility(View.VISIBLE);
                    mTvSuggest.setText(report.getSuggest());
                }

                if (goodsGroup != null) {
                    mCourseView.setVisibility(View.VISIBLE);
                    // The delegate is created here and kept in a field, so the refresh loop can
                    // rebind the same card later.
                    goodsDelegate = GoodsCardViewHolderDelegate.create(mCourseView, null);
                    goodsDelegate.bind(goodsGroup);
                    mCourseView.setBackground(getResources().getDrawable(R.drawable.mock_bg_item_course));
                    // Starts the one-second refresh loop when the bound goods are under a limited
                    // discount.
                    refreshIfDiscounted();
                    mCourseView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            GoodsDetailActivity.start(v.getContext(), goodsGroup.id, "模考报告页", "商品卡片");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    mCourseView.setVisibility(View.GONE);
                }
            }

            // Present only when the screen was launched through start.
            TenThousandExamModel.MockExam mockExam = (TenThousandExamModel.MockExam) getIntent().getSerializableExtra(EXTRA_MOCK_EXAM);
            if (mockExam != null) {
                String student_id = EduPrefStore.getInstance().getUserId(getApplicationContext());
                // Parsing the score or the stored user id can throw NumberFormatException, for
                // example on a non-numeric score. The forecast upload is then skipped and the
                // error only logged.
                try {
                    saveForecastScore(
                            Double.parseDouble(report.getScore()),
                            (int) mockExam.category_id,
                            Long.parseLong(student_id),
                            mockExam.userAnswerId);
                } catch (NumberFormatException e) {
                    YLog.error(this, "saveForecastScore parse error: ", e);
                }
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Runs the upload on the io scheduler and delivers the result on the main thread. The response
     * and any error are only logged, and nothing on screen depends on them.
     */
    private void saveForecastScore(double score, int categoryId, long student_id, long bizid) {
        ApiFactory.getInstance().getJApi().saveForecastScore(UserHelper.getUserPassport(this), categoryId, student_id, score, bizid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BooleanRes>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        YLog.error(this, "saveForecastScore onError: ", e);
                    }

                    @Override
                    public void onNext(BooleanRes res) {
                        YLog.info(this, "saveForecastScore onNext: " + res.data);
                    }
                });
    }

    /**
     * True only after a card has been bound, so the delegate exists, and its goods report a
     * limited discount.
     */
    private boolean hasDiscountedGoods() {
        return goodsGroup != null && goodsDelegate != null && goodsGroup.isDiscountedLimit();
    }

    /**
     * Static nested class that receives the activity through its constructor; handleSignal checks
     * the activity for null before using it.
     */
    private static class RefreshHandler extends SignalHandler<MockReportActivity> {

        public RefreshHandler(MockReportActivity referent) {
            super(referent);
        }

        @Override
        protected void handleSignal(MockReportActivity activity, Message msg) {
            // Each tick rebinds the card with the same goods. refreshIfDiscounted then schedules
            // the next tick, so ticks continue only while the goods stay discounted.
            if (activity != null && activity.goodsGroup != null && activity.goodsDelegate != null) {
                activity.goodsDelegate.bind(activity.goodsGroup);
                activity.refreshIfDiscounted();
            }
        }
    }

    /**
     * Created lazily by startRefreshTimer and then reused.
     */
    RefreshHandler refreshHandler;

    private void startRefreshTimer() {
        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler(this);
        }
        // A pending message 0 is removed before a new one is posted 1000 ms later. This keeps at
        // most one tick queued when both onResume and the report path call this method.
        if (refreshHandler.hasMessages(0)) {
            refreshHandler.removeMessages(0);
        }
        refreshHandler.start();
        refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(0), 1000);
    }

    private void refreshIfDiscounted() {
        if (hasDiscountedGoods()) {
            startRefreshTimer();
        }
    }

    private void stopRefreshTimer() {
        if (refreshHandler != null) {
            refreshHandler.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop when the screen returns, after onStop halted it.
        refreshIfDiscounted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Halts the refresh loop while the screen is not visible.
        stopRefreshTimer();
    }

    private GoodsCardViewHolderDelegate goodsDelegate;
    private GoodsGroupListBean goodsGroup;

    /**
     * Both analysis buttons open the solution screen with the paper id, the user answer id and
     * both question id lists. The wrong-analysis button passes 2 and the all-analysis button
     * passes 3. Nothing happens when there is no report or when the relevant list is null or
     * empty.
     */
    @OnClick({R.id.tv_wrong_analysis, R.id.tv_all_analysis, R.id.btn_go_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wrong_analysis:
                if (report != null) {
                    if (report.getWrongQuestionIdList() != null && report.getWrongQuestionIdList().size() > 0) {
                        NewPaperSolutionActivity.start(this, report.getPaperId(), report.getUserAnswerId(), report.getWrongQuestionIdList(), report.getAllQuestionIdList(), 2);
                    }
                }
                break;
            case R.id.tv_all_analysis:
                if (report != null) {
                    if (report.getAllQuestionIdList() != null && report.getAllQuestionIdList().size() > 0) {
                        NewPaperSolutionActivity.start(this, report.getPaperId(), report.getUserAnswerId(), report.getWrongQuestionIdList(), report.getAllQuestionIdList(), 3);
                    }
                }
                break;
        }
    }
}
