/*
 * Points the panel's eighteen view fields at views with matching ids inside a source view and
 * clears them again on unbind. Typed lookups check that the view exists and is of the field's
 * class, while the four plain View fields need only exist. Either failure throws right away, with
 * the quoted description naming the field in the error.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class BrushBasePanel_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks the binding as spent.
     */
    private BrushBasePanel target;

    public BrushBasePanel_ViewBinding(BrushBasePanel target) {
        // The panel is both target and search root, so every id must be found among its own
        // descendants.
        this(target, target);
    }

    public BrushBasePanel_ViewBinding(BrushBasePanel target, View source) {
        this.target = target;

        // Lookups assign straight into package-private and public fields, which is why this class
        // sits in the panel's package.
        target.headerQuestionIndex = Utils.findRequiredViewAsType(source, R.id.header_question_index, "field 'headerQuestionIndex'", QuestionIndex.class);
        target.itvStatement = Utils.findRequiredViewAsType(source, R.id.itv_statement, "field 'itvStatement'", ImageTextView.class
        );
        target.llytOptionPanel = Utils.findRequiredViewAsType(source, R.id.llyt_option_panel, "field 'llytOptionPanel'", BrushOptionPanel.class
        );
        target.llytBlankPanel = Utils.findRequiredViewAsType(source, R.id.llyt_blank_panel, "field 'llytBlankPanel'", BlankPanel.class
        );
        target.llytCaseView = Utils.findRequiredViewAsType(source, R.id.llyt_case_view, "field 'llytCaseView'", CaseView.class
        );
        // The divider fields are typed View, so the untyped lookup is enough; it still throws when
        // the id is absent.
        target.indexDivider = Utils.findRequiredView(source, R.id.index_divider, "field 'indexDivider'");
        target.indexDivider1 = Utils.findRequiredView(source, R.id.index_divider_1, "field 'indexDivider1'");
        target.llytSolutionChoiceAnswer = Utils.findRequiredViewAsType(source, R.id.llyt_solution_choice_answer, "field 'llytSolutionChoiceAnswer'", SolutionChoiceAnswerView.class
        );
        target.llytShortRightAnswer = Utils.findRequiredViewAsType(source, R.id.llyt_short_right_answer, "field 'llytShortRightAnswer'", SolutionShortAnswerTextView.class
        );
        target.llytShortUserAnswer = Utils.findRequiredViewAsType(source, R.id.llyt_short_user_answer, "field 'llytShortUserAnswer'", SolutionShortAnswerTextView.class
        );
        target.llytStatistic = Utils.findRequiredViewAsType(source, R.id.llyt_statistic, "field 'llytStatistic'", SolutionParagraphTextView.class
        );
        target.llytAnalysis = Utils.findRequiredViewAsType(source, R.id.llyt_Analysis, "field 'llytAnalysis'", SolutionAnalysisLayout.class
        );
        target.rlytAnswerAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.rlyt_answer_analysis_layout, "field 'rlytAnswerAnalysisLayout'", LinearLayout.class
        );
        // Ids and field names need not match: display_list_rectify binds to tvRectify and
        // share_to_friend to tvShareToFriend.
        target.text_ok = Utils.findRequiredViewAsType(source, R.id.text_ok, "field 'text_ok'", TextView.class);
        target.tvRectify = Utils.findRequiredViewAsType(source, R.id.display_list_rectify, "field 'tvRectify'", TextView.class);
        target.tvShareToFriend = Utils.findRequiredViewAsType(source, R.id.share_to_friend, "field 'tvShareToFriend'", TextView.class);
        target.divider_statistic = Utils.findRequiredView(source, R.id.divider_statistic, "field 'divider_statistic'");
        target.divider_answer = Utils.findRequiredView(source, R.id.divider_answer, "field 'divider_answer'");
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the views are released.
        BrushBasePanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means a repeated unbind hits the check above and
        // throws IllegalStateException.
        this.target = null;

        // Every field set in the constructor is nulled here, so the panel holds no bound view
        // after unbind; a new binding needs a matching reset in this list.
        target.headerQuestionIndex = null;
        target.itvStatement = null;
        target.llytOptionPanel = null;
        target.llytBlankPanel = null;
        target.llytCaseView = null;
        target.indexDivider = null;
        target.indexDivider1 = null;
        target.llytSolutionChoiceAnswer = null;
        target.llytShortRightAnswer = null;
        target.llytShortUserAnswer = null;
        target.llytStatistic = null;
        target.llytAnalysis = null;
        target.rlytAnswerAnalysisLayout = null;
        target.text_ok = null;
        target.tvRectify = null;
        target.tvShareToFriend = null;
        target.divider_statistic = null;
        target.divider_answer = null;
    }
}
