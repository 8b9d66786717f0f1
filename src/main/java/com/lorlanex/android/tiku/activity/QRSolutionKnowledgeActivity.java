/*
 * Shows a knowledge point reached by scanning a code. It reads the "kId" extra, loads the
 * knowledge record, then requests that point's videos and, in parallel, banners. The first video's
 * stream plays, and the knowledge point appears as a single non-clickable tag. A zero id, a null
 * record or an unusable video list ends on the error page. The "scan again" link posts a rescan
 * event on the EventBus and closes the screen.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.flowlayout.KnowledgeFlowLayout;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.model.KnowledgePoint;
import com.lorlanex.android.tiku.model.QrKnowledge;
import com.lorlanex.android.tiku.model.QrKnowledgeVideo;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QRSolutionKnowledgeActivity extends BaseVideoPlayer {

    /**
     * Kept in a field so loadVideo asks for videos with the same id as the knowledge request.
     */
    private long knowledgeId;

    /**
     * Set by knowledgeLoadHandler before loadVideo runs; playVideo reads its id and name.
     */
    QrKnowledge knowledge;
    /**
     * The first video of the loaded list, and only when its trans_datas is non-null.
     */
    private QrKnowledgeVideo video;

    @BindView(R.id.kflyt_knowledges)
    KnowledgeFlowLayout kflytKnowledges;
    @BindView(R.id.tv_scan_again)
    TextView tvScanAgain;
    @BindView(R.id.tv_ad_image)
    ImageView mTVAdImage;
    @BindView(R.id.tv_ad_description)
    TextView tv_ad_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.act_qr_solution_knowledge);
        ButterKnife.bind(this);
        showLoading();
        initViews();
        loadKnowledge();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        loadKnowledge();
    }

    private void initViews() {
        setErrorInfo(R.mipmap.qr_icon_error, getResources().getString(R.string.sorry_question_not_found));
        // The rescan event is posted first, and only then does the screen close.
        tvScanAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Close self
                CommonMessage message = new CommonMessage(CommonMessage.Type.ON_QR_KNOWLEDGE_RESCAN_CLICK);
                EventBus.getDefault().post(message);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void loadKnowledge() {
        // 0 is both the default for a missing extra and an invalid id, so a missing "kId" reaches
        // the error page without any request.
        knowledgeId = getIntent().getLongExtra("kId", 0l);
        if (knowledgeId == 0) {
            dismissLoading();
            showErrorPage();
            return;
        }
        QuestionDataLoader.getInstance().loadQrKnowledge(this, this, knowledgeLoadHandler, String.valueOf(knowledgeId));
    }

    /**
     * On a non-null record this starts the video and banner requests together. The loading
     * indicator stays up until the video handler dismisses it, so a video failure shows the error
     * page even though the knowledge record loaded.
     */
    IBaseLoadHandler knowledgeLoadHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object result) {
            knowledge = (QrKnowledge) result;
            if (knowledge == null) {
                onDataFail(DataFailType.DATA_EMPTY);
                return;
            }
            LogUtils.d(this, "onDataBack mQrKnowledge=" + knowledge);
            loadVideo();
            loadBanner();
        }

        @Override
        public void onDataFail(DataFailType type) {
            dismissLoading();
            showErrorPage();
        }
    };

    private void loadVideo() {
        QuestionDataLoader.getInstance().loadQrKnowledgeVideos(this, this, videoLoadHandler, String.valueOf(knowledgeId));
    }

    /**
     * Only the first video is checked for trans_datas. An empty list, or a first entry without
     * trans_datas, is routed to onDataFail.
     */
    IBaseLoadHandler videoLoadHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object result) {
            List<QrKnowledgeVideo> videos = (List<QrKnowledgeVideo>) result;
            if (videos == null || videos.size() == 0 || videos.get(0).trans_datas == null) {
                onDataFail(DataFailType.DATA_EMPTY);
            } else {
                video = videos.get(0);
                playVideo();
            }
        }

        @Override
        public void onDataFail(DataFailType type) {
            dismissLoading();
            showErrorPage();
        }
    };

    /**
     * Needs both knowledge and video to be set, which the handler chain ensures. The knowledge
     * point is wrapped in a one-element list, so showKnowledgePoints never takes its empty branch
     * from here.
     */
    private void playVideo() {
        dismissLoading();
        startPlay(video.filterM3U8().buildUrl(), video.name);

        // Add knowledge point
        KnowledgePoint knowledgePoint = new KnowledgePoint();
        knowledgePoint.id = knowledge.id;
        knowledgePoint.name = knowledge.name;
        List<KnowledgePoint> knowledges = new ArrayList<>();
        knowledges.add(knowledgePoint);
        showKnowledgePoints(knowledges);
    }

    private void showErrorPage() {
        setErrorPageVisible(true);
    }

    /**
     * An empty or null list shows the error page. Otherwise the points are rendered with item
     * clicks cleared so they cannot be tapped.
     */
    public void showKnowledgePoints(List<KnowledgePoint> points) {
        if (points == null || points.size() == 0) {
            dismissLoading();
            showErrorPage();
        } else {
            kflytKnowledges.render(points);
            // 扫码看解析里做控制，不允许用户点击跳转
            kflytKnowledges.setOnItemClickListener(null);
        }
    }

    /**
     * Requests banners for the selected category and shows one chosen at random (index 0 to
     * size-1). On failure it only logs.
     */
    private void loadBanner(){
        String category = EduPrefStore.getInstance().getSelectedCategoryId(QRSolutionKnowledgeActivity.this);
        CommonDataLoader.getInstance().loadBanners(TikuApp.getInstance(), this,
                "1", category, "6", new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object result) {
                        if (result != null) {
                            List<Banner> adList = (List<com.lorlanex.android.tiku.model.Banner>) result;
                            if (adList.size() > 0) {
                                Random random = new Random();
                                int randomNum = random.nextInt(adList.size());
                                showBanner(adList.get(randomNum));
                            }
                        }
                    }

                    @Override
                    public void onDataFail(DataFailType type) {
                        LogUtils.w("No banner with current category=" + EduPrefStore.getInstance().getCurrentCategory(TikuApp.getInstance()));
                    }
                });
    }

    /**
     * Returns early if the screen is finishing, because the banner response can arrive after the
     * user has left. The description view is shown only for a non-empty description.
     */
    public void showBanner(final Banner banner) {
        if (isFinishing()) {
            return;
        }
        if (mTVAdImage != null && banner.isAvailable()) {

            DrawableRequestBuilder drawableRequestBuilder = Glide.with(this).load(banner.path);
            drawableRequestBuilder.placeholder(R.mipmap.report_banner_default);
            drawableRequestBuilder.into(mTVAdImage);
            mTVAdImage.setVisibility(View.VISIBLE);
            mTVAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Banner.jumpByBanner(QRSolutionKnowledgeActivity.this, banner, "扫码看解析", "扫码解析banner", null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (!TextUtils.isEmpty(banner.description)) {
                tv_ad_description.setVisibility(View.VISIBLE);
                tv_ad_description.setText(banner.description);
            }
        }
    }
}
