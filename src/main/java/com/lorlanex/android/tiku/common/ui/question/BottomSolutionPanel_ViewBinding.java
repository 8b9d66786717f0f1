/*
 * Points the panel's two bound fields at the views with matching ids inside a source view, failing
 * at once if either is missing or of the wrong type; unbind clears both fields again.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.ChildViewPager;

public class BottomSolutionPanel_ViewBinding implements Unbinder {
    private BottomSolutionPanel target;

    public BottomSolutionPanel_ViewBinding(BottomSolutionPanel target) {
        // The panel itself serves as the search root for both ids.
        this(target, target);
    }

    public BottomSolutionPanel_ViewBinding(BottomSolutionPanel target, View source) {
        this.target = target;

        target.vpCaseSolutionPanel = Utils.findRequiredViewAsType(source, R.id.vp_case_solution_panel, "field 'vpCaseSolutionPanel'", ChildViewPager.class);
        target.llytCaseSolutionPanel = Utils.findRequiredViewAsType(source, R.id.llyt_case_solution_panel, "field 'llytCaseSolutionPanel'", SolutionPanel.class
        );
    }

    @Override
    public void unbind() {
        BottomSolutionPanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind fail the check above and throw.
        this.target = null;

        target.vpCaseSolutionPanel = null;
        target.llytCaseSolutionPanel = null;
    }
}
