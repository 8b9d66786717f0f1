/*
 * Fills a shareable mock-exam report card from a MockReportBean. The constructors inflate the card
 * layout into this view and bind its child views through ButterKnife. setReportContent then writes
 * the username, category, score and ranking texts into them. For resit reports, two rows are
 * relabelled to show accuracy and exam-time ranking instead.
 */
package com.lorlanex.android.tiku.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;
import com.lorlanex.android.tiku.utils.UserHelper;

public class MockShareReportView extends ShareImageContentView {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.iv_line)
    ImageView mIvLine;
    @BindView(R.id.tv_saying)
    TextView mTvSaying;
    @BindView(R.id.guide_line_1)
    Guideline mGuideLine1;
    @BindView(R.id.tv_category_alais)
    TextView mTvCategoryAlais;
    @BindView(R.id.tv_total_score_label)
    TextView mTvTotalScoreLabel;
    @BindView(R.id.tv_range_label)
    TextView mTvRangeLabel;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_defeated_label)
    TextView mTvDefeatedLabel;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.tv_defeated)
    TextView mTvDefeated;
    @BindView(R.id.middle_layout)
    ConstraintLayout mMiddleLayout;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;

    /**
     * Every constructor chains to the three-argument one, so each path inflates the layout and
     * binds the views.
     */
    public MockShareReportView(Context context) {
        this(context, null);
    }

    public MockShareReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MockShareReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot as true makes the inflated views children of this view, which
        // ButterKnife.bind needs in order to find their ids.
        LayoutInflater.from(context).inflate(R.layout.mock_report_share_content_layout, this, true);
        ButterKnife.bind(this);
    }

    public void setReportContent(MockReportBean mockReportBean) {
        // A null bean leaves every text as it was.
        if (mockReportBean == null) {
            return;
        }
        // The username comes from UserHelper, not from the report bean.
        mTvUsername.setText(UserHelper.getUsername());
        mTvCategoryAlais.setText(mockReportBean.getCategoryAlias());
        // For a resit, the two labels are overwritten in code and the rows show accuracy and time
        // ranking.
        if(mockReportBean.isResit()){
            mTvRangeLabel.setText("正确率");
            mTvRange.setText(mockReportBean.getAccuracy());
            mTvDefeatedLabel.setText("考试时间排名");
            mTvDefeated.setText(mockReportBean.getRankingForTime());
        }else{
            // For other reports, the layout's own labels stay, the defeated row gets getDefeated
            // and the range row gets the score ranking.
            mTvDefeated.setText(mockReportBean.getDefeated());
            mTvRange.setText(mockReportBean.getRankingForScore());
        }
        mTvTotalScore.setText(mockReportBean.getScore());
        // An empty saying leaves the text view's existing content unchanged.
        if (!TextUtils.isEmpty(mockReportBean.getSaying())) {
            mTvSaying.setText(mockReportBean.getSaying());
        }
    }
}
