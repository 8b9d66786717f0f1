/*
 * Fragment that shows the notice list and lets the presenter show or hide it. onCreateView builds
 * the list and adapter and then attaches to the presenter, which at once pushes visibility and the
 * current notices back through showView, hideView and showNotices. onDestroyView detaches, so the
 * presenter stops calling into a fragment without views. The presenter must be set through
 * setPresenter before the view is created.
 */
package com.zaltenex.edu.module.notice.view;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.edu.R;
import com.zaltenex.ghost.utils.ListUtils;
import com.zaltenex.liveclass.Notice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 公告
 */
public class NoticeView extends Fragment implements NoticeContract.View  {

    private NoticeContract.Presenter presenter;
    private LinearLayout noDataView;
    private RecyclerView recyclerView;
    private NoticeListAdapter adapter;

    /**
     * Overrides in this class marked with the analytics annotation only forward lifecycle changes
     * to the analytics helper after the framework call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setPresenter(NoticeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty; cleanup happens in onDestroyView through detachView.
     */
    @Override
    public void destroy() {

    }

    /**
     * Commits only when a change is needed; commitAllowingStateLoss lets the transaction go
     * through even after the activity state has been saved.
     */
    @Override
    public void showView() {
        if (!isVisible()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.show(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void hideView() {
        if (!isHidden()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.hide(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * attachView is called last because the presenter calls showNotices at once, which needs
     * noDataView, recyclerView and adapter to exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lc_p_fragment_notice, container, false);
        noDataView = v.findViewById(R.id.lc_p_notice_no_data_view);
        recyclerView = v.findViewById(R.id.lc_p_notice_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new NoticeListAdapter();
        recyclerView.setAdapter(adapter);
        presenter.attachView(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * noDataView is null until onCreateView runs, so notices sent earlier are ignored; an empty or
     * null list shows the empty view but is still passed to the adapter.
     */
    @Override
    public void showNotices(List<Notice> notices) {
        if(noDataView!=null){
            if (ListUtils.isEmpty(notices)) {
                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.setData(notices);
        }

    }
}
