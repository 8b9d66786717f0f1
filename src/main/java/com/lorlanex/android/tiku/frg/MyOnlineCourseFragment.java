/*
 * Shows the signed-in user's live courses as an expandable list grouped by category, with a
 * loading indicator, an empty view and a retryable error page. The fragment creates a
 * LiveCoursePresenter in onCreateView and registers refreshListener on it. Each loadData fetches
 * courses through CommonDataLoader, flattens the reply into parallel category and course lists,
 * and reports back through exactly one of onNoData, onError or onRefreshListData.
 * onRefreshListData builds a fresh adapter, and childClickListener reads the tapped course from
 * that adapter to open its detail screen.
 */
package com.lorlanex.android.tiku.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.DownloadEduappActivity;
import com.lorlanex.android.tiku.activity.MyOnlineCourseDetailActivity;
import com.lorlanex.android.tiku.adapter.OnlineCourseAdapter;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.OnlineCoureList;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyOnlineCourseFragment extends AppBaseFragment {

    /**
     * Assigned only in onCreateView, so requestData and initData depend on the view having been
     * created first.
     */
    LiveCoursePresenter presenter;
    /**
     * Replaced by a new instance on every successful load, and childClickListener reads from
     * whichever instance is current.
     */
    OnlineCourseAdapter adapter;
    @BindView(R.id.expandListview)
    ExpandableListView expandListview;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;
    @BindView(R.id.text_tips)
    TextView text_tips;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.go_to_home)
    TextView go_to_home;
    @BindView(R.id.text_empty_tips)
    TextView text_empty_tips;

    /**
     * The fragment itself is passed as the IEnvironment the loader requires.
     */
    private void requestData() {
        presenter.loadData(MyOnlineCourseFragment.this);
    }

    public static MyOnlineCourseFragment newInstance() {
        MyOnlineCourseFragment frg = new MyOnlineCourseFragment();
        return frg;
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Hides the loading indicator before showing the no-network message; the isShown check keeps
     * an already visible error page from being set and shown again.
     */
    public void showErrorPage() {
        hideLoading();
        if (!mErrorPage.isShown()) {
            mErrorPage.setErrorDest(getResources().getString(R.string.common_no_net)).show(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_my_record_course, container, false);
        ButterKnife.bind(this, rootView);

        // Tapping the error page hides it and starts a full reload, which shows the loading
        // indicator again and clears the presenter's previous lists.
        mErrorPage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                mErrorPage.show(false);
                requestData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        presenter = new LiveCoursePresenter(getContext());
        presenter.setRefreshViewEvent(refreshListener);
        // The tips text opens the download screen titled for live course details and records the
        // same event name with two analytics trackers.
        text_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DownloadEduappActivity.start(getActivity(), "直播课详情");
                MobclickAgent.onEvent(getContext(), "Tiku_wodekecheng_zhibokexiangqing");
                HiidoUtil.onEvent(getContext(),"Tiku_wodekecheng_zhibokexiangqing");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        go_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActUtils.startHomeAct(getActivity(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        text_empty_tips.setText("暂无直播课，前去选课吧");
        return rootView;
    }

    @Override
    public int getLoadViewId() {
        return R.id.view_loading;
    }

    @Override
    protected String getPageName() {
        return "直播列表页";
    }

    private LiveCoursePresenter.OnRefreshViewEvent refreshListener = new LiveCoursePresenter.OnRefreshViewEvent() {

        @Override
        public void dismissLoadingDialog() {
            hideLoading();
        }

        ;

        @Override
        public void onError() {
            showErrorPage();
        }

        // Used both for an empty reply and for a DATA_EMPTY failure; it hides loading itself, so
        // paths that skip dismissLoadingDialog still end with the indicator hidden.
        @Override
        public void onNoData() {
            hideLoading();
            mErrorPage.show(false);
            empty_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRefreshListData(List<OnlineCoureList.CategoryBean> categories,
                                      List<List<OnlineCoureList.CategoryBean.OnlineCourseBean>> paperGroups) {
            // A new adapter is built per load rather than updating the old one; the lists it
            // receives are the presenter's own fields, which the next loadData clears.
            adapter = new OnlineCourseAdapter(getActivity());
            adapter.setOnChildBtnClickListener(childClickListener);
            adapter.setData(categories, paperGroups);
            expandListview.setAdapter(adapter);
            // Passing null removes the default group arrow, and the loop below expands every group
            // so all courses are visible without tapping headers.
            expandListview.setGroupIndicator(null);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                expandListview.expandGroup(i);
            }
        }

        @Override
        public void showLoadingDialog() {
            showLoading();
        }
    };

    private OnlineCourseAdapter.OnChildBtnClickListener childClickListener = new OnlineCourseAdapter.OnChildBtnClickListener() {

        @Override
        public void onChildClick(View childView, int groupPosition, int childPosition) {
            // Opens the detail screen for the course at the tapped group and child position in the
            // current adapter.
            OnlineCoureList.CategoryBean.OnlineCourseBean paper = adapter.getChild(groupPosition, childPosition);
            MyOnlineCourseDetailActivity.start(getActivity(), paper);
        }
    };

    /**
     * Loads live courses and turns them into two index-aligned lists for the view; it talks to the
     * fragment only through the listener, and every callback is skipped while no listener is set.
     */
    public static class LiveCoursePresenter {

        /**
         * categories.get(i) is the category whose courses are courseLists.get(i); both grow
         * together in parseCourses.
         */
        private List<OnlineCoureList.CategoryBean> categories = new ArrayList<>();
        private List<List<OnlineCoureList.CategoryBean.OnlineCourseBean>> courseLists = new ArrayList<>();
        private OnRefreshViewEvent listener;
        private Context context;

        public LiveCoursePresenter(Context context) {
            this.context = context;
        }

        public void setRefreshViewEvent(OnRefreshViewEvent listener) {
            this.listener = listener;
        }

        /**
         * Shows loading, empties both lists, then requests courses with the user's passport; the
         * reply arrives through the handler below.
         */
        public void loadData(IEnvironment env) {
            if (null != listener) {
                listener.showLoadingDialog();
            }
            categories.clear();
            courseLists.clear();
            CommonDataLoader.getInstance().loadOnlineCourses(context, env, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object result) {
                    // A null result and an empty list both end in onNoData; only a non-empty list
                    // is parsed.
                    if (result != null) {
                        List<OnlineCoureList> courseResources = (List<OnlineCoureList>) result;
                        if (null != courseResources && courseResources.size() > 0) {
                            parseCourses(courseResources);
                        } else if (null != listener) {
                            listener.onNoData();
                        }
                    } else {
                        if (null != listener) {
                            listener.onNoData();
                        }
                    }
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    LogUtils.e(this, failType.toString());
                    // An empty-data failure is treated like an empty reply and shows the empty
                    // view; any other failure type shows the retryable no-network page.
                    if (failType == DataFailType.DATA_EMPTY) {
                        if (null != listener) {
                            listener.onNoData();
                        }
                    } else {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }
            }, UserHelper.getUserPassport(context));
        }

        /**
         * Walks each reply entry's category list and keeps only categories with at least one
         * course, so the two lists stay the same length. Example: entries [A(2 courses), B(none)]
         * and [C(1 course)] give categories [A, C] and courseLists [[2 courses], [1 course]].
         */
        private void parseCourses(List<OnlineCoureList> categoryBeans) {
            for (int i = 0; i < categoryBeans.size(); i++) {
                OnlineCoureList onlineCoureBean = categoryBeans.get(i);
                if (onlineCoureBean.list != null) {
                    for (int j = 0; j < onlineCoureBean.list.size(); j++) {
                        OnlineCoureList.CategoryBean bean = onlineCoureBean.list.get(j);
                        List<OnlineCoureList.CategoryBean.OnlineCourseBean> onlineCourseBeans = bean.list;
                        if (onlineCourseBeans != null && onlineCourseBeans.size() > 0) {
                            categories.add(bean);
                            courseLists.add(bean.list);
                        }
                    }
                }
            }
            // If every category was empty or had a null list, the result is the empty view, not an
            // empty expandable list.
            if (courseLists.size() == 0) {
                if (null != listener) {
                    listener.dismissLoadingDialog();
                    listener.onNoData();
                }
            } else {
                if (null != listener) {
                    listener.dismissLoadingDialog();
                    listener.onRefreshListData(categories, courseLists);
                }
            }

        }

        /**
         * Callbacks the presenter drives in order: showLoadingDialog at the start of a load, then
         * onError, onNoData or onRefreshListData, with dismissLoadingDialog before the last two
         * when the parse step runs.
         */
        public interface OnRefreshViewEvent {
            void dismissLoadingDialog();

            void onError();

            void onNoData();

            void onRefreshListData(List<OnlineCoureList.CategoryBean> categories,
                                   List<List<OnlineCoureList.CategoryBean.OnlineCourseBean>> courseLists);

            void showLoadingDialog();
        }
    }
}
