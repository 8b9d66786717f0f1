package com.lorlanex.android.tiku.frg;

/**
 * The mock papers (type 1) of the box being studied, listed and opened as the past papers are.
 */
public class SimulExamFragment extends HistoryRealFragment {

    public static SimulExamFragment newInstance() {
        return new SimulExamFragment();
    }

    @Override
    protected int getPaperType() {
        return 1;
    }

    @Override
    protected String getDetailTitle() {
        return "模拟考试";
    }
}
