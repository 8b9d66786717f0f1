/*
 * Shows the brush-question challenge screen as a tabbed category activity. Each tab holds a
 * BrushRankListFragment built from a QuestionBox. A share icon in the title bar passes the chosen
 * share type to the fragment on the current tab. On first entry it posts a three-step overlay
 * guide, 200 ms after creation, anchored on the root view. The guide's steps are positioned around
 * the status bar, which this activity reports as transparent, and a stored preference flag keeps
 * the guide from appearing again.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;
import com.zaltenex.whiteboard.DisplayUtils;
import com.lorlanex.android.tiku.activity.brushquestion.ShareMenuWindow;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.base.BaseCategoryTabActivity;
import com.lorlanex.android.tiku.common.base.delegate.ShareDelegate;
import com.lorlanex.android.tiku.frg.BrushRankListFragment;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.PrefStore;
import com.lorlanex.android.tiku.utils.DpUtils;
import com.lorlanex.android.tiku.widgets.GuidePedometer;
import com.lorlanex.android.tiku.widgets.GuideWindow;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewBrushRankActivity extends BaseCategoryTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("刷题挑战");
        // 右上角分享
        ShareDelegate delegate = new ShareDelegate(this);
        // mTitleBar.setRightCustomView places the bare ImageView at the right of the title bar.
        // bindShareMenu then receives it together with the root view and shareMenuListener, so a
        // share choice made from that menu ends in the current fragment's share call.
        ImageView menuView = new ImageView(this);
        mTitleBar.setRightCustomView(menuView);
        delegate.bindShareMenu(menuView, rootView, shareMenuListener);

        // Called after the title bar is set up; the guide itself is posted with a delay, so it
        // appears only after onCreate has returned.
        showGuideIfNeeded();
    }

    /**
     * Shows the guide only while the stored flag is unset. It returns at once when the flag is set
     * or the activity is finishing. Otherwise it posts the guide on the root view's message queue
     * with a 200 ms delay, so the popup is anchored to a view that is already attached and laid
     * out.
     */
    private void showGuideIfNeeded() {
        final PrefStore prefStore = PrefStore.getInstance();
        if (prefStore.isBrushQuestionGuideShown()) { // 首次引导状态
            return;
        }

        if (isFinishing()) {
            return;
        }
        final View anchorView = findViewById(R.id.root_view);
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity can begin finishing during the 200 ms wait.
                if (isFinishing()) {
                    return;
                }
                // On Lollipop and later, the status bar is darkened to a partly transparent black
                // while the guide is up, and onDismiss restores it. setStatusBarColor does not
                // exist before Lollipop, which is why every colour call here is guarded by the
                // version check.
                if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(Color.parseColor("#99000000"));
                }
                // GuideWindow asks the factory for a view per step and hands it a pedometer. Steps
                // 0 and 1 advance with onNext and step 2 ends with onComplete. Any other step
                // number falls through the switch and returns null.
                GuideWindow.show(NewBrushRankActivity.this, anchorView, new GuideWindow.GuideViewFactory() {
                    @Override
                    public View onCreateView(final GuidePedometer pedometer, int step) {
                        View guideView = null;
                        switch (step) {
                            case 0:
                                guideView = getLayoutInflater().inflate(R.layout.layout_guide_brush_question_1, null);
                                final View top = guideView.findViewById(R.id.top_view);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) top.getLayoutParams();
                                // The top view is pushed down by the status bar height unless the
                                // bar is transparent on Lollipop or later, where the bar is
                                // recoloured instead. Because isStatusBarTransparent returns true
                                // here, only the pre-Lollipop branch of that test adds the margin.
                                if (isStatusBarTransparent()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        getWindow().setStatusBarColor(Color.parseColor("#99000000"));
                                    } else {
                                        layoutParams.topMargin = DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                    }
                                } else {
                                    layoutParams.topMargin = DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                }
                                top.setLayoutParams(layoutParams);

                                guideView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        // Moves the guide to step 1. trackViewOnClick then records
                                        // the tap for the analytics SDK.
                                        pedometer.onNext();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                break;
                            case 1:
                                guideView = getLayoutInflater().inflate(R.layout.layout_guide_brush_question_2, null);
                                // The step-1 image is aligned to the current fragment's
                                // guideAnchorView. getTop is measured from that view's parent, so
                                // a fixed dp offset is added to it. Example at density 2 with a 24
                                // px status bar before Lollipop: top + 56 + 24. If no fragment is
                                // current, the layout's own margin stays.
                                BrushRankListFragment fragment = (BrushRankListFragment) getCurrentFragment();
                                if (fragment != null) {
                                    final ImageView imageView = (ImageView) guideView.findViewById(R.id.image);
                                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                                    if (isStatusBarTransparent()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            lp.topMargin = fragment.guideAnchorView.getTop() + DisplayUtils.dp2px(NewBrushRankActivity.this, 12);
                                        } else {
                                            lp.topMargin = fragment.guideAnchorView.getTop() + DisplayUtils.dp2px(NewBrushRankActivity.this, 28) + DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                        }
                                    } else {
                                        lp.topMargin = fragment.guideAnchorView.getTop() + DisplayUtils.dp2px(NewBrushRankActivity.this, 28) + DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                    }
                                    imageView.setLayoutParams(lp);
                                }

                                guideView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        pedometer.onNext();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                break;
                            case 2:
                                guideView = getLayoutInflater().inflate(R.layout.layout_guide_brush_question_3, null);
                                final ImageView imageView = (ImageView) guideView.findViewById(R.id.image);
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                                // Step 2 offsets its image by the status bar height only when the
                                // bar is not recoloured. On Lollipop with a transparent bar, the
                                // layout's own margin is kept.
                                if (isStatusBarTransparent()) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                        lp.topMargin = DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                    }
                                } else {
                                    lp.topMargin = DpUtils.getStatusBarHeight(NewBrushRankActivity.this);
                                }
                                imageView.setLayoutParams(lp);
                                guideView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        // The last step calls onComplete instead of onNext, which
                                        // ends the guide.
                                        pedometer.onComplete();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                break;
                        }
                        return guideView;
                    }
                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Reverses the darkening under the same condition it was applied, so the
                        // status bar is transparent again after the guide closes.
                        if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(Color.TRANSPARENT);
                        }
                    }
                });

                // The flag is stored as soon as the guide is shown, not when it finishes, so
                // leaving the screen mid-guide still keeps it from showing again.
                prefStore.setBrushQuestionGuideShown();
            }
        }, 200);
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    /**
     * 分享监听
     */
    ShareMenuWindow.OnShareMenuSelectListener shareMenuListener = new ShareMenuWindow.OnShareMenuSelectListener() {
        @Override
        public void onShareMenuSelected(int wxType) {
            // The share type is passed on unchanged to the fragment on the current tab; nothing
            // happens when no fragment is current.
            BrushRankListFragment fragment = (BrushRankListFragment) getCurrentFragment();
            if (fragment != null) {
                fragment.share(wxType);
            }
        }
    };

    @Override
    protected boolean isStatusBarTransparent() {
        // The guide code above reads this to choose between recolouring the status bar and padding
        // its views below the bar.
        return true;
    }

    @Override
    protected AppBaseFragment createFragment(QuestionBox questionBox) {
        // Each tab's fragment is keyed by the box's id and its category id.
        BrushRankListFragment fragment = BrushRankListFragment.newInstance(questionBox.getId(), questionBox.getCategory_id());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_base_tab_new;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewBrushRankActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewBrushRankActivity.class));
    }

    public static void startViaRouter(Context context) {
        // Opens the screen through the router path instead of the class. FLAG_ACTIVITY_NEW_TASK
        // lets the call start the activity from a context that is not an activity.
        DefaultUriRequest request = new DefaultUriRequest(context, "/newBrushRank");
        request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.start();
    }

}
