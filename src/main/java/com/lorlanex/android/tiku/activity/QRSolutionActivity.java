/*
 * Shows a question reached by scanning a code. It reads the "qId" extra, loads that question,
 * fills the question and analysis panels, auto-plays its m3u8 video analysis, and then loads
 * banners and shows one picked at random. onCreate and onNewIntent both show the loading indicator
 * and call loadQuestion. A zero id, an empty result or a question with no topics ends on the error
 * page. Checking the question header shows or hides the question panel and its divider through
 * onChecked.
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
import com.lorlanex.android.tiku.common.ui.QRAnalysisPanel;
import com.lorlanex.android.tiku.common.ui.QRItemLayout;
import com.lorlanex.android.tiku.common.ui.QRQuestionPanel;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.RichText;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.local_log.LocalLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 扫码看解析
 */
public class QRSolutionActivity extends BaseVideoPlayer implements QRItemLayout.OnCheckedChange {

    /**
     * Set from the first loaded question; bindQuestion and playVideo read it, so both run only
     * after a successful load.
     */
    private Question question;
    /**
     * One wrapper is shared by the question panel and the analysis panel, so both render the same
     * question and topic count.
     */
    private QuestionWrapper questionWrapper;

    /**
     * The question header is the only item given an expand selector and this activity as its check
     * listener; its state drives onChecked.
     */
    @BindView(R.id.qrilyt_question_item)
    QRItemLayout qrilytQuestionItem;
    @BindView(R.id.qrqlyt_question_panel)
    QRQuestionPanel qrqlytQuestionPanel;
    @BindView(R.id.qrilyt_question_item_analysis)
    QRItemLayout qrilytQuestionItemAnalysis;
    @BindView(R.id.qralyt_question_analysis_panel)
    QRAnalysisPanel qralytQuestionAnalysisPanel;
    @BindView(R.id.v_divider_qrItem)
    View mDividerQRItem;
    @BindView(R.id.tv_ad_image)
    ImageView mTVAdImage;
    @BindView(R.id.tv_ad_description)
    TextView tv_ad_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentLayout(R.layout.act_qr_solution);
        ButterKnife.bind(this);
        showLoading();
        initViews();
        loadQuestion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        loadQuestion();
    }

    /**
     * Requests banners for the selected category. On failure it only logs, leaving the ad views
     * untouched.
     */
    private void loadBanner(){
        String category = EduPrefStore.getInstance().getSelectedCategoryId(QRSolutionActivity.this);
        CommonDataLoader.getInstance().loadBanners(TikuApp.getInstance(), this,
                "1", category, "6", new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object result) {
                        if (result != null) {
                            List<Banner> adList = (List<com.lorlanex.android.tiku.model.Banner>) result;
                            if (adList.size() > 0) {
                                Random random = new Random();
                                // Picks one banner uniformly; with 3 banners nextInt(3) returns
                                // index 0, 1 or 2.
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
     * The analysis header gets 0 as its third resource and no listener, so it is not toggled. The
     * error image and text set here are what showErrorPage later displays.
     */
    private void initViews() {
        qrilytQuestionItem.setRes(getResources().getString(R.string.question), R.mipmap.qr_icon_question, R.drawable.selector_qr_expand);
        qrilytQuestionItemAnalysis.setRes(getResources().getString(R.string.answer_analysis), R.mipmap.qr_icon_analysis, 0);
        qrilytQuestionItem.setOnCheckedChange(this);

        setErrorInfo(R.mipmap.qr_icon_error, getResources().getString(R.string.sorry_question_not_found));
    }

    private void loadQuestion() {

        // 0 is both the default for a missing extra and an invalid id, so a missing "qId" reaches
        // the error page without any network request.
        long qid = getIntent().getLongExtra("qId", 0l);
        if (qid == 0) {
            dismissLoading();
            showErrorPage();
            return;
        }

        QuestionDataLoader.getInstance().loadQuestionById(this, this, questionLoadHandler, qid);
    }

    /**
     * Completion handler for loadQuestionById. An empty result is routed to onDataFail, so every
     * failure path ends with the loading indicator hidden and the error page shown.
     */
    IBaseLoadHandler questionLoadHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object result) {
            List<Question> questions = (List<Question>) result;
            if (questions == null || questions.size() == 0) {
                onDataFail(DataFailType.DATA_EMPTY);
                return;
            }
            // Only the first question of the result is shown.
            question = questions.get(0);
            // Converts the question before its topic list is checked, so the emptiness test
            // applies to the converted question.
            ExerciseDataConverter.convertQuestion(question);
            if (question == null || question.topic_list == null || question.topic_list.size() == 0) {
                onDataFail(DataFailType.DATA_EMPTY);
            } else {
                // The question is bound before the banner is requested, so a banner is fetched
                // only for a question that loaded successfully.
                bindQuestion();
                loadBanner();
            }
        }

        @Override
        public void onDataFail(DataFailType type) {
            dismissLoading();
            showErrorPage();
        }
    };

    /**
     * Shows the same toast whether the question has no videos at all or none of type m3u8.
     */
    private void playVideo() {
        if (question.videos == null || question.videos.size() == 0) {
            ToastUtils.showShort(this, "没有找到视频解析，╮(╯▽╰)╭");
            return;
        }

        RichText m3u8 = findM3u8Video(question.videos);
        // 只播放m3u8的视频
        if (m3u8 != null && !StringUtils.isEmpty(m3u8.url)) {
            startPlay(m3u8.url, m3u8.name);
        } else {
            ToastUtils.showShort(this, "没有找到视频解析，╮(╯▽╰)╭");
        }
    }

    /**
     * Returns the first video whose type is "m3u8", else null, because video is reset to null
     * after each non-match. Types [mp4, m3u8, mp4] return the second entry; [mp4, mp4] returns
     * null and writes a local warning.
     */
    private RichText findM3u8Video(List<RichText> videos) {
        if (videos == null || videos.size() == 0)
            return null;

        RichText video = null;
        Iterator<RichText> iterator = videos.iterator();
        while (iterator.hasNext()) {
            video = iterator.next();
            RichText tmp = (video.type.equals("m3u8")) ? video : null;
            if (tmp != null) {
                video = tmp;
                break;
            } else {
                video = tmp;
            }
        }

        // 仅在逻辑异常时需要关注
        if (video == null) {
            LocalLog.w(this, "playVideo-filterM3U8, no m3u8?");
        }
        return video;
    }

    /**
     * Order matters here: loading is dismissed, then a wrapper is built with topicTotalCount set
     * to the topic list size (4 topics give 4), then both panels are filled, and finally playback
     * starts.
     */
    private void bindQuestion() {

        /**
         * 触发Loading小人隐藏
         */
        dismissLoading();

        questionWrapper = new QuestionWrapper();
        questionWrapper.question = question;
        questionWrapper.type = question.qtype;
        questionWrapper.topicTotalCount = question.topic_list.size();
        qrqlytQuestionPanel.setModel(questionWrapper);
        bindAnalysisPanel();
        playVideo();
    }

    private void bindAnalysisPanel() {
        qralytQuestionAnalysisPanel.setModel(questionWrapper);
    }

    private void showErrorPage() {
        setErrorPageVisible(true);
    }

    /**
     * Shows the question panel and its divider together when the header is checked, and hides both
     * when it is unchecked.
     */
    @Override
    public void onChecked(boolean isChecked) {
        if (isChecked) {
            qrqlytQuestionPanel.setVisibility(View.VISIBLE);
            mDividerQRItem.setVisibility(View.VISIBLE);
        } else {
            qrqlytQuestionPanel.setVisibility(View.GONE);
            mDividerQRItem.setVisibility(View.GONE);
        }
    }


    /**
     * Returns early if the screen is finishing, since the banner callback can arrive after the
     * user has left. The description view is shown only for a non-empty description; otherwise it
     * keeps its layout visibility.
     */
    public void showBanner(final Banner banner) {
        if (isFinishing()) {
            return;
        }
        if (mTVAdImage != null && banner.isAvailable()) {

            // The default banner image is shown as a placeholder until the remote image loads.
            DrawableRequestBuilder requestBuilder = Glide.with(this).load(banner.path);
            requestBuilder.placeholder(R.mipmap.report_banner_default);
            requestBuilder.into(mTVAdImage);
            mTVAdImage.setVisibility(View.VISIBLE);
            mTVAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Banner.jumpByBanner(QRSolutionActivity.this, banner, "扫码看解析", "扫码解析banner", null);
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
