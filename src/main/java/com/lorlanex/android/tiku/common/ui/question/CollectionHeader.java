/*
 * Builds a header bar from the header_act_collection layout, with a back image on the left, a
 * settings image on the right, middle controls, a collect toggle and a share image. Each
 * constructor inflates the layout into this view, wires the clickable children to one click
 * handler, and then applies themed resources through the shared ThemePlugin singleton. The handler
 * dispatches each click by view id to the matching OnViewClickListener method and then reports the
 * click to the Sensors Data tracker. Callers set the listener and the collected state from
 * outside.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 收藏的 headerview
 *
 */
public class CollectionHeader extends RelativeLayout implements View.OnClickListener, IThemable {

    private Context mContext;

    private ImageView mIvLeft;
    /**
     * Its checked state shows whether the current item is collected. This class attaches no click
     * listener to it, so here its state changes only through setCollect.
     */
    private CheckedTextView ctv_collect;
    private ImageView mIvRight;
    private ImageView mIvMiddleRight;
    private ImageView mIvShare;
    private ImageView mIvMiddleMiddle;
    private RelativeLayout mRlytMiddleLeft;

    /**
     * Null until setOnViewClickListener is called; onClick checks for null, so earlier clicks are
     * only tracked.
     */
    private OnViewClickListener mOnViewClickListener;

    public CollectionHeader(Context context) {
        super(context);
        inflaterView(context);
    }

    public CollectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView(context);
    }

    public CollectionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterView(context);
    }

    private void inflaterView(Context context) {
        mContext = context;
        // With attachToRoot set to true, the layout's children are added directly to this
        // RelativeLayout, so the findViewById calls below search this view's own tree.
        LayoutInflater.from(context).inflate(R.layout.header_act_collection, this, true);

        mIvLeft = findViewById(R.id.collection_header_iv_left);
        mIvRight = findViewById(R.id.collection_header_iv_right);
        mIvMiddleRight = findViewById(R.id.collection_header_iv_middle_right);
        mIvMiddleMiddle = findViewById(R.id.collection_header_iv_middle_middle);
        mRlytMiddleLeft = findViewById(R.id.collection_header_rlyt_middle_left);
        ctv_collect = findViewById(R.id.ctv_collect);

        // All six clickable children share this instance as their listener, and onClick tells them
        // apart by id.
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mIvMiddleRight.setOnClickListener(this);
        mIvMiddleMiddle.setOnClickListener(this);
        mRlytMiddleLeft.setOnClickListener(this);

        // 分享控件
        mIvShare = findViewById(R.id.collection_header_iv_share);
        mIvShare.setOnClickListener(this);

        // This must run after the lookups above, because it passes the found views to the theme
        // plugin.
        applyTheme();
    }


    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(this, R.color.practice_header_bg_color);

        getThemePlugin().applyImageResource(mIvLeft, R.drawable.selector_common_back);
        getThemePlugin().applyImageResource(mIvRight, R.drawable.selector_bar_item_display_setting);
        // The toggle gets its selector as a background rather than an image, so the drawable
        // follows the view's state, including the checked state set by setCollect.
        getThemePlugin().applyBackground(ctv_collect, R.drawable.selector_bar_item_collect);
        getThemePlugin().applyImageResource(mIvMiddleMiddle, R.mipmap.icon_collection_delete);
        getThemePlugin().applyImageResource(mIvMiddleRight, R.mipmap.bar_browse_progress);
    }


    /**
     * Returns the view itself, so callers can position it or change it directly.
     */
    public View getMiddleRightView() {
        return mIvMiddleRight;
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // If the listener is null, the click is still tracked below. The share case has no break,
        // but it only falls into the empty default, so the result is the same.
        switch (v.getId()) {
            case R.id.collection_header_iv_left:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onLeftClick(v);
                }
                break;
            case R.id.collection_header_iv_middle_middle:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onMiddleMiddleClick(v);
                }
                break;
            case R.id.collection_header_iv_middle_right:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onMiddleRightClick(v);
                }
                break;
            case R.id.collection_header_iv_right:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onRightClick(v);
                }
                break;
            case R.id.collection_header_rlyt_middle_left:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onMiddleLeftClick(v);
                }
                break;
            case R.id.collection_header_iv_share:
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onShareClick(v);
                }
            default:
        }

        // Runs after the switch on every call, including for unmatched ids and when no listener is
        // set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passing true checks the toggle and false unchecks it. Only the view's state changes here.
     */
    public void setCollect(boolean isCollect) {
        ctv_collect.setChecked(isCollect);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    /**
     * There is one callback per clickable region, and each receives the child view that was
     * clicked.
     */
    public interface OnViewClickListener {
        void onMiddleLeftClick(View v);

        void onMiddleMiddleClick(View v);

        void onMiddleRightClick(View v);

        void onRightClick(View v);

        void onLeftClick(View v);

        void onShareClick(View v);
    }

}
