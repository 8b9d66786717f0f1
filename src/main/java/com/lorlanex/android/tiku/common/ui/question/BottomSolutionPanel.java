/*
 * Shows a question's solution either as one SolutionPanel or as a pager with one
 * CaseSolutionFragment per topic, choosing by the model's is_multi flag. The constructors inflate
 * view_case_solution_panel into this layout and bind both children. The views get content only
 * once setModel stores the parent fragment, model, expand flag and box id and calls initView. In
 * pager mode an inner FragmentPagerAdapter, built on the parent fragment's child fragment manager,
 * packs those stored values into each page's arguments. Each page selection posts a stop-audio
 * CommonMessage on the default EventBus carrying that topic's id.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.message.BaseMessage;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.ChildViewPager;
import com.lorlanex.android.tiku.frg.CaseSolutionFragment;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import de.greenrobot.event.EventBus;

public class BottomSolutionPanel extends RelativeLayout implements IThemable, ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_case_solution_panel)
    ChildViewPager vpCaseSolutionPanel;
    @BindView(R.id.llyt_case_solution_panel)
    SolutionPanel llytCaseSolutionPanel;

    /**
     * Created on the first multi-topic setModel and kept afterwards; its count and pages read
     * mModel live, so a later model is picked up when the adapter is set again.
     */
    private CaseSolutionAdapter mAdapter;

    private SolutionWrapper mModel;

    /**
     * Supplies the child fragment manager for the pager, so it must be non-null whenever the model
     * has is_multi equal to 1.
     */
    private Fragment parentFragment;

    private String mBoxId;

    private boolean mShowExpand;

    private IQuestionEventListener mQuestionEventListener;

    public BottomSolutionPanel(Context context) {
        super(context);
        init(context);
    }

    public BottomSolutionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomSolutionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this panel, which
     * ButterKnife.bind needs in order to find both required ids.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_case_solution_panel,
                this, true);
        ButterKnife.bind(this);
    }

    private void initView(boolean showExpand) {
        // With no topics nothing changes, so whichever child was visible for an earlier model
        // stays visible.
        if (mModel.topics == null || mModel.topics.size() <= 0) {
            return;
        }
        // Only is_multi equal to 1 selects the pager; any other value shows the single panel for
        // topic index 0.
        if (mModel.is_multi == 1) {
            llytCaseSolutionPanel.setVisibility(GONE);
            vpCaseSolutionPanel.setVisibility(VISIBLE);
            if (mAdapter == null) {
                mAdapter = new CaseSolutionAdapter(parentFragment.getChildFragmentManager());
            }
            vpCaseSolutionPanel.setAdapter(mAdapter);
            // Removing before adding keeps a single registration of this listener when setModel
            // runs more than once.
            vpCaseSolutionPanel.removeOnPageChangeListener(this);
            vpCaseSolutionPanel.addOnPageChangeListener(this);
        } else {
            llytCaseSolutionPanel.setVisibility(VISIBLE);
            llytCaseSolutionPanel.setModel(mModel, 0, SolutionPanel.MODE_BOTTOM, showExpand, mBoxId);
            vpCaseSolutionPanel.setVisibility(GONE);
        }
    }

    @Override
    public void applyTheme() {
        // Only the single panel is themed here; the pager's fragment pages are not reached.
        llytCaseSolutionPanel.applyTheme();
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any exception here is printed and swallowed, so a page change never crashes the view.
        try {
            EventBus bus = EventBus.getDefault();
            BaseMessage message = new CommonMessage(CommonMessage.Type.TO_LAYOUT_STOP_AUDIO);
            // The selected topic's id goes out as tid; moving to page 2 sends topics.get(2).id.
            message.put("tid", mModel.topics.get(position).id);
            bus.post(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setModel(Fragment parentFragment, SolutionWrapper model, boolean showExpand, String boxId) {
        // A null model is logged and ignored, leaving the previous model and views in place.
        if (model == null) {
            Log.w(BottomSolutionPanel.class.getSimpleName(), "question panel model is null");
            return;
        }
        this.parentFragment = parentFragment;
        this.mModel = model;
        mShowExpand = showExpand;
        mBoxId = boxId;

        initView(showExpand);
    }

    private class CaseSolutionAdapter extends FragmentPagerAdapter {

        public CaseSolutionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mModel.topics.size();
        }

        @Override
        public Fragment getItem(int position) {
            CaseSolutionFragment fragment = new CaseSolutionFragment();
            Bundle bundle = new Bundle();
            // Each page gets the whole model plus its index and picks its own topic from the list.
            bundle.putParcelable("model", mModel);
            bundle.putInt("index", position);
            bundle.putBoolean("showExpand", mShowExpand);
            bundle.putString("boxId", mBoxId);
            fragment.setArguments(bundle);
            // The listener is read when a page is built, so setQuestionEventListener must run
            // before pages are created for them to receive it.
            fragment.setQuestionEventListener(mQuestionEventListener);
            return fragment;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state when saving.
            return null;
        }
    }

    public void setQuestionEventListener(IQuestionEventListener questionEventListener) {
        mQuestionEventListener = questionEventListener;
    }

    public SolutionPanel getPanel() {
        return llytCaseSolutionPanel;
    }
}
