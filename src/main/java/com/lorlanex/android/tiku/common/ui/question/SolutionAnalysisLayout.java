/*
 * Shows the analysis section of a question: reference text, an image grid, a video entry, an audio
 * player, knowledge point tags and an optional ad banner. One of the two setModel overloads copies
 * the media lists and question id from a SolutionWrapper or QuestionWrapper into fields, then runs
 * the show* methods that read those fields. The knowledge section either renders at once or
 * registers with a KnowledgesProxy that is created on the wrapper and kept there. While attached
 * to a window the view listens on EventBus for messages that stop its audio or close its knowledge
 * point popup. A video click checks a permission record keyed by user id and box id before opening
 * the player.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.SuperGridView;
import com.lorlanex.android.tiku.common.ui.floating.FloatingKnowledgePointDialogView;
import com.lorlanex.android.tiku.common.ui.floating.FloatingView;
import com.lorlanex.android.tiku.common.ui.flowlayout.FlowLayout;
import com.lorlanex.android.tiku.common.ui.flowlayout.KnowledgeFlowLayout;
import com.lorlanex.android.tiku.dataconverter.SolutionDataConverter;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.KnowledgePoint;
import com.lorlanex.android.tiku.model.KnowledgesProxy;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.RichText;
import com.lorlanex.android.tiku.model.wrapper.BaseWrapper;
import com.lorlanex.android.tiku.model.wrapper.QuestionWrapper;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;
import com.lorlanex.android.tiku.storage.PermissionStorage;
import com.lorlanex.android.tiku.storage.bean.Permission;
import com.lorlanex.android.tiku.storage.bean.PermissionTwo;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.widgets.PlayViewLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yy.android.educommon.log.YLog;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 解析
 *
 */

public class SolutionAnalysisLayout extends LinearLayout{
    private static final String TAG = "SolutionAnalysisLayout";

    /**
     * Filled by ButterKnife.bind in init from the inflated view_analysis layout; these are null
     * before binding and after the binding is unbound.
     */
    @BindView(R.id.llyt_analysis)
    SolutionAnalyzeTextView llytAnalysis;
    @BindView(R.id.gv_img_analysis)
    SuperGridView gvImgAnalysis;
    @BindView(R.id.rlyt_video_analysis)
    RelativeLayout rlytVideoAnalysis;
    @BindView(R.id.llyt_knowledges_title)
    SolutionChoiceTextView llytKnowledgesTitle;
    @BindView(R.id.kflyt_knowledges)
    KnowledgeFlowLayout kflytKnowledges;
    @BindView(R.id.pvlyt_audio_analysis)
    PlayViewLayout playViewLayout;

    // 广告条
    @BindView(R.id.tv_ad_image)
    ImageView mTVAdImage;
    // 广告条描述
    @BindView(R.id.tv_ad_description)
    TextView tv_ad_description;

    /**
     * Holds the popup most recently created by showKpWindow; each call replaces it, so
     * dismissKpWindow can only close the latest one.
     */
    private PopupWindow mPopupWindow;

    /**
     * Model state written by setModel and read later by the show* methods, the click listeners and
     * the EventBus handler.
     */
    private Context mContext;
    private List<RichText> mImages;
    private List<RichText> mAudios;
    private List<RichText> mVideos;
    /**
     * Parsed with Long.valueOf in the video click handler, so it must hold a decimal number by
     * then or the click throws NumberFormatException.
     */
    private String mBoxId;
    private BaseWrapper mWrapper;
    private long mQId;
    private Question.Topic topic;



    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    public SolutionAnalysisLayout(Context context) {
        this(context, null);
    }

    public SolutionAnalysisLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolutionAnalysisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The cast assumes every item handed to the flow layout is a KnowledgePoint, which holds
     * because showKnowledges renders a List<KnowledgePoint>.
     */
    private FlowLayout.OnItemClickListener knowledgesClickListener = new FlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(Object o) {
            KnowledgePoint point = (KnowledgePoint) o;
            showKpWindow(point);
        }
    };

    /**
     * Does nothing if no popup has been created yet or if it is already hidden.
     */
    private void dismissKpWindow() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The inflate call attaches view_analysis to this layout, and bind has to come after it
     * because it looks the annotated ids up inside this view's own children.
     */
    private void init(Context context){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_analysis, this, true);
        ButterKnife.bind(this);
        initAd();
    }

    private void initAd() {

    }

    /**
     * Registering on attach and unregistering on detach means events are only delivered while the
     * view is in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because of the onEventMainThread name. For a stop-audio message
     * the id and tid checks run independently and each can stop playback. Example: with mQId 5 and
     * topic.id 8, a message with id 5 and tid 7 still stops audio through the tid branch. If the
     * message carries neither key, audio stops unconditionally.
     */
    public void onEventMainThread(CommonMessage commonMessage) {
        switch (commonMessage.type){
            case TO_LAYOUT_STOP_AUDIO:
                Long qid = (Long) commonMessage.getData("id");
                if (qid != null) {
                    // A null mWrapper means no model has been set yet, so any id counts as a
                    // different question.
                    if (mWrapper == null || mQId != qid) {
                        if(null != playViewLayout) {
                            playViewLayout.stop();
                        }
                    }

                }
                Long tid = (Long) commonMessage.getData("tid");
                if(tid != null) {
                    if(topic == null || topic.id != tid) {
                        if(null != playViewLayout) {
                            playViewLayout.stop();
                        }
                    }
                }
                if(tid == null && qid == null) {
                    if(null != playViewLayout) {
                        playViewLayout.stop();
                    }
                }
                break;
            // Lets the host close the knowledge point popup without holding a reference to it.
            case SOLUTION_TO_LAYOUT_POPUP_WINDOW_GONE:
                dismissKpWindow();
                break;
        }
    }

    // 解析视频的获取逻辑：优先拿 m3u8 格式的。
    private RichText getVideo() {
        if(mVideos.size() == 0) {
            return null;
        }

        for (RichText v : mVideos) {
        // 优先获取 m3u8 格式的视频
            if ("m3u8".equals(v.type)) {
                return v;
            }
        }
        // 获取第一个视频
        return mVideos.get(0);
    }

    /**
     * A null wrapper or topic returns early and leaves the previous state and views untouched. The
     * fields must be assigned before the show* calls because those methods read them, and the
     * analysis text comes from topic rather than from the wrapper.
     */
    public void setModel(Question.Topic topic,SolutionWrapper wrapper,String boxId){
        if(wrapper == null || topic == null) {
            return;
        }
        this.mWrapper = wrapper;
        this.topic = topic;
        this.mBoxId = boxId;
        mImages = wrapper.pic;
        mAudios = wrapper.mp3;
        mVideos = wrapper.video;
        mQId = wrapper.qId;

        showTextAnalysis();
        showImageAnalysis();
        showVideoAnalysis();
        showAudioAnalysis();
        showKnowledgesInner(wrapper);
    }

    /**
     * getContext() is cast to Activity, so this view must sit directly in an Activity context. Any
     * exception from loading or binding the banner is logged and swallowed. The description keeps
     * its layout-defined visibility when the banner has no description.
     */
    public void showAd(final Banner banner) {
        if(((Activity)getContext()).isFinishing()) {
            return;
        }
        if (mTVAdImage == null || !banner.isAvailable()) {
            return ;
        }
        try {

            DrawableRequestBuilder<String> thumbnailRequest = Glide
                .with(getContext())
                .load(banner.path);

            // The placeholder is set before into() because into() starts the load with the options
            // set so far.
            thumbnailRequest.placeholder(R.mipmap.report_banner_default);

            thumbnailRequest.into(mTVAdImage);

            mTVAdImage.setVisibility(View.VISIBLE);
            mTVAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Opens whatever destination the banner describes and passes fixed labels
                    // naming the analysis screen as the source.
                    Banner.jumpByBanner((Activity) getContext(), banner, "试题解析", "试题解析", null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        if(!TextUtils.isEmpty(banner.description)) {
            tv_ad_description.setVisibility(VISIBLE);
            tv_ad_description.setText(banner.description);
        }
        } catch (Exception e) {
            YLog.e(this,"showAd: ",e);
        }
    }

    /**
     * Same flow as the SolutionWrapper overload, but the media lists come from wrapper.question
     * and the id from questionId.
     */
    public void setModel(Question.Topic topic, QuestionWrapper wrapper, String boxId) {
        if(wrapper == null || topic == null) {
            return;
        }
        this.mWrapper = wrapper;
        this.topic = topic;
        this.mBoxId = boxId;

        mImages = wrapper.question.pics;
        mAudios = wrapper.question.mp3s;
        mVideos = wrapper.question.videos;
        mQId = wrapper.questionId;

        showTextAnalysis();
        showImageAnalysis();
        showVideoAnalysis();
        showAudioAnalysis();
        showKnowledgesInner(wrapper);
    }

    /**
     * With a non-empty knowledge list on the wrapper, the tags render directly. Otherwise a
     * KnowledgesProxy is created once per wrapper, keyed by mQId, and this layout is registered
     * with it. The public showKnowledges writes its list back onto the wrapper, so a later
     * setModel with the same wrapper renders without the proxy.
     */
    private void showKnowledgesInner(BaseWrapper wrapper) {
        List<KnowledgePoint> knowledges = wrapper.knowledges;
        if(null == knowledges || knowledges.size() ==0) {
            if(wrapper.knowledgesProxy == null) {
                wrapper.knowledgesProxy = new KnowledgesProxy(mQId);
            }

            wrapper.knowledgesProxy.addView(this);
        } else {
            showKnowledges(knowledges);
        }
    }

    /**
     * An empty analysis_text is replaced by the analysis_is_null string resource, so the text
     * block always shows something.
     */
    private void showTextAnalysis(){
        String analysis = StringUtils.isEmpty(topic.analysis_text) ? getResources().getString(R.string.analysis_is_null) : topic.analysis_text;
        llytAnalysis.setIcon(R.mipmap.icon_question_analyze);
        llytAnalysis.setTitle(getResources().getString(R.string.reference_analysis));
        llytAnalysis.setText(new ContentProxy(analysis));
    }

    /**
     * An empty or null image list hides the grid; otherwise a new adapter is built on every call.
     */
    private void showImageAnalysis(){
        if((mImages == null || mImages.size() == 0)){
            gvImgAnalysis.setVisibility(GONE);
            return;
        }
        GvAdapter adapter = new GvAdapter(mImages);
        gvImgAnalysis.setAdapter(adapter);

        gvImgAnalysis.setOnItemClickListener(gvItemClickListener);
    }

    /**
     * Only records the click for analytics; tapping an image opens nothing.
     */
    private AdapterView.OnItemClickListener gvItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    };

    /**
     * Every exit path calls trackViewOnClick, so each outcome of a tap is recorded once.
     */
    private OnClickListener onVideoClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            final RichText video = getVideo();

            if (video == null) {
                ToastUtils.showShort(getContext(), "未找到视频资源。。。");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The permission key combines the current user id, narrowed to int, with the numeric
            // box id.
            String keyPermission = StringUtils.intToString(UserHelper.getUserId(getContext()).intValue(), Long.valueOf(mBoxId));
            Permission permission = PermissionStorage.getInstance().get(keyPermission);
            boolean hasPermission = true;
            // 有 permission 记录但没有全部权限时，按 lock_type 为 1 的记录判断
            if (permission != null && (permission.getPermisson() == null || !permission.getPermisson())) {
                List<PermissionTwo> permissions = permission.getPermissionTwos();
                if (permissions != null) {
                    for (int i = 0; i < permissions.size(); i++) {
                        PermissionTwo per = permissions.get(i);
                        if (per.getLock_type().intValue() == 1) {
                            hasPermission = per.getPermission();
                            break;
                        }
                    }
                }
            }
            if (!hasPermission) {
                // Instead of opening the player, this asks listeners elsewhere to prompt for
                // activation.
                EventBus.getDefault().post(new CommonMessage(CommonMessage.Type.SOLUTION_TIP_ACTIVATION_AIDEO));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            ActUtils.toVideoPlayerAct((Activity) getContext(), false, "", video.name, 1, video.url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The click listener is attached only when a video exists, which is the precondition getVideo
     * relies on.
     */
    private void showVideoAnalysis(){
        if(null == mVideos || 0 == mVideos.size() ) {
            rlytVideoAnalysis.setVisibility(GONE);
        } else {
            rlytVideoAnalysis.setOnClickListener(onVideoClickListener);
        }
    }

    /**
     * The list is stored on mWrapper before the empty check, so an empty result is cached too.
     * mWrapper must already be set by setModel. An empty or null list hides both the title and the
     * tags.
     */
    public void showKnowledges(List<KnowledgePoint> knowledges) {
        mWrapper.knowledges = knowledges;
        if (knowledges == null || knowledges.size() == 0) {
            llytKnowledgesTitle.setVisibility(GONE);
            kflytKnowledges.setVisibility(GONE);
            return;
        }

        llytKnowledgesTitle.setText("");
        llytKnowledgesTitle.setTitle(getResources().getString(R.string.knowledge_points));
        kflytKnowledges.render(mWrapper.knowledges);
        kflytKnowledges.setOnItemClickListener(knowledgesClickListener);

    }

    /**
     * Builds a full-screen popup around a floating knowledge point view with rating hidden.
     * llytAnalysis serves only as the anchor that supplies the window, and the content is
     * centered. SHOW is posted when the popup opens, and the floating view's hide callback posts
     * GONE and dismisses the popup, so the host sees both transitions.
     */
    private void showKpWindow(KnowledgePoint point) {
        FloatingKnowledgePointDialogView knowledgePointDialogView = new FloatingKnowledgePointDialogView(getContext());
        knowledgePointDialogView.setDetail(0, SolutionDataConverter.convertKnowledgePoint(point)).appear();
        knowledgePointDialogView.showRating(false);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWindowLayoutMode(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        knowledgePointDialogView.setOnFloatingChangedLister(new FloatingView.OnFloatingChangedLister() {
            @Override
            public void onChange(boolean isShow) {
                if (!isShow) {
                    EventBus.getDefault().post(new CommonMessage(CommonMessage.Type.SOLUTION_TO_ACTIVITY_POPUP_WINDOW_GONE));
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.setContentView(knowledgePointDialogView);
        mPopupWindow.showAtLocation(llytAnalysis, Gravity.CENTER, 0, 0);
        EventBus.getDefault().post(new CommonMessage(CommonMessage.Type.SOLUTION_TO_ACTIVITY_POPUP_WINDOW_SHOW));
    }

    /**
     * Only the first audio entry is used. When its url is empty a toast is shown and the player
     * keeps whatever url it had before.
     */
    private void showAudioAnalysis(){
        if(null == mAudios || 0 == mAudios.size()) {
            playViewLayout.setVisibility(GONE);
        } else {
            RichText audio = mAudios.get(0);
            if(StringUtils.isEmpty(audio.url)){
                ToastUtils.show(getContext(),getResources().getString(R.string.play_audio_error),Toast.LENGTH_SHORT);
            } else {
                playViewLayout.setPlayUrl(audio.url);
            }

        }
    }

    /**
     * Adapter for the analysis images. Item ids are positions, and recycled views are reused as
     * they are. The root of item_analysis_gv must be an ImageView because of the cast in getView.
     */
    private class GvAdapter extends BaseAdapter{

        private List<RichText> data;

        public GvAdapter(List<RichText> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public RichText getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_analysis_gv, parent, false);
            }
            Glide.with(mContext)
                .load(getItem(position).url)
                .placeholder(mContext.getResources().getDrawable(R.mipmap.ic_launcher))
                .into((ImageView) convertView);

            return convertView;
        }


    }
}
