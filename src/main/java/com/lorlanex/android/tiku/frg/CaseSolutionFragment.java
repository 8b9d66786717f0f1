/*
 * Builds a SolutionPanel in code and fills it from the arguments model, index, showExpand and
 * boxId, always in MODE_TOP, then hands it the question event listener.
 */
package com.lorlanex.android.tiku.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorlanex.android.tiku.common.base.delegate.IQuestionEventListener;
import com.lorlanex.android.tiku.common.ui.question.SolutionPanel;
import com.lorlanex.android.tiku.model.wrapper.SolutionWrapper;

/**
 * One topic of a case question's solution (arguments model, index, showExpand, boxId).
 */
public class CaseSolutionFragment extends Fragment {
    private IQuestionEventListener mQuestionEventListener;

    /**
     * Must be called before the view is created, because the listener is only read in
     * onCreateView; a later call does not reach a panel already built.
     */
    public void setQuestionEventListener(IQuestionEventListener listener) {
        mQuestionEventListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        SolutionPanel panel = new SolutionPanel(getContext());
        panel.setModel((SolutionWrapper) args.getParcelable("model"), args.getInt("index"), SolutionPanel.MODE_TOP,
                args.getBoolean("showExpand"), args.getString("boxId"));
        panel.setQuestionEventListener(mQuestionEventListener);
        return panel;
    }
}
