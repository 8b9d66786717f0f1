/*
 * Shows one question type's result in a mock exam report: the type name, a progress bar of right
 * answers over total answers, and a "答对 x/y" line with the correct count colored. The constructor
 * inflates whatever layout getLayoutRes returns and then binds the fields. Because of this, a
 * subclass can swap the layout, but its layout must contain the same three ids.
 */
package com.lorlanex.android.tiku.ui.mockexam.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;

public class MockReportPaperItemView extends ConstraintLayout {
    @BindView(R.id.tv_one_choice_question_label)
    TextView mTvOneChoiceQuestionLabel;
    @BindView(R.id.tv_one_choice_question)
    TextView mTvOneChoiceQuestion;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public MockReportPaperItemView(Context context) {
        this(context, null);
    }

    public MockReportPaperItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MockReportPaperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutRes is called from the constructor before any subclass field initializers run,
        // so an override must return a value that does not depend on instance state.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true);
        ButterKnife.bind(this);
    }

    public void bindDetail(MockReportBean.MockReportPaperDetail mockReportPaperDetail) {
        // A null detail leaves whatever the view showed before unchanged.
        if (mockReportPaperDetail == null) {
            return;
        }

        mTvOneChoiceQuestionLabel.setText(mockReportPaperDetail.getQTypeName());

        // The long counts are narrowed to int. The max is set before the progress because a
        // ProgressBar clamps progress to the current max.
        mProgressBar.setMax((int) mockReportPaperDetail.getTotalNum());
        mProgressBar.setProgress((int) mockReportPaperDetail.getRightNum());
        mTvOneChoiceQuestion.setText(buildAnswerText(
                mockReportPaperDetail.getTotalNum(),
                mockReportPaperDetail.getRightNum())
        );
    }

    /**
     * Builds the answer text and colors only the correct count. For example, total 20 and correct
     * 15 give "答对 15/20". Here indexOf("15") returns 3, so the span covers indexes 3 to 5. The
     * prefix holds no digits, so the first match is always the correct count, even when the total
     * contains the same digits.
     */
    public SpannableString buildAnswerText(long total, long correct) {
        String correctStr = "" + correct;
        String rawStr = "答对 " + correctStr + "/" + total;
        SpannableString spannableString = new SpannableString(rawStr);
        int correctIndex = rawStr.indexOf(correctStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#81D0A9")),
                correctIndex, correctIndex + correctStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The default row layout; subclasses override this to inflate a different layout with the same
     * ids.
     */
    protected int getLayoutRes() {
        return R.layout.widget_mock_report_paper_item;
    }
}
