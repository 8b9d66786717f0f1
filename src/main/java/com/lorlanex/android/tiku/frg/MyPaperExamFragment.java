/*
 * Lists the user's exam papers grouped under level-three categories in an expandable list, and
 * opens a tapped paper either where the user left off or at its brief page. PaperExamPresenter
 * chains two loads: papers through CommonDataLoader, then categories through CourseDataLoader. It
 * then keeps the level-three categories, matches papers to them by category id and reports through
 * refreshListener. Layout, empty view, error page and retry handling follow the live course list,
 * while getDetailTitle and getExamType are protected hooks a subclass can override.
 */
package com.lorlanex.android.tiku.frg;

import android.app.Activity;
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
import com.lorlanex.android.tiku.adapter.PaperExamAdapter;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.PaperExerciseRecord;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyPaperExamFragment extends AppBaseFragment {

    /**
     * Created in onCreateView, so requestData must not run before the view exists.
     */
    PaperExamPresenter presenter;
    PaperExamAdapter adapter;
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
     * Passes the fragment as the IEnvironment that both chained loaders receive.
     */
    private void requestData() {
        presenter.loadData(MyPaperExamFragment.this);
    }

    public static MyPaperExamFragment newInstance() {
        MyPaperExamFragment frg = new MyPaperExamFragment();
        return frg;
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Hides loading, then shows the no-network page only if it is not already visible, so a
     * visible page is not reset.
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

        // Retry hides the error page and restarts both loads from scratch.
        mErrorPage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                mErrorPage.show(false);
                requestData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        presenter = new PaperExamPresenter(getContext());
        presenter.setRefreshViewEvent(refreshListener);
        text_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the download screen titled for paper details; unlike the live course tips,
                // no analytics event is logged here.
                DownloadEduappActivity.start(getActivity(), "试卷详情");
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
        text_empty_tips.setText("暂无试卷，前去选课吧");
        return rootView;
    }

    @Override
    public int getLoadViewId() {
        return R.id.view_loading;
    }

    @Override
    protected String getPageName() {
        return "试卷列表页";
    }

    private PaperExamPresenter.OnRefreshViewEvent refreshListener = new PaperExamPresenter.OnRefreshViewEvent() {

        @Override
        public void dismissLoadingDialog() {
            hideLoading();
        }

        ;

        @Override
        public void onError() {
            showErrorPage();
        }

        // Reached from an empty paper reply, a DATA_EMPTY failure, or when no level-three category
        // has papers; it hides loading itself.
        @Override
        public void onNoData() {
            hideLoading();
            mErrorPage.show(false);
            empty_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRefreshListData(List<Categories> categories,
                                      List<List<PaperInfo>> paperGroups) {
            // The result arrives after two loads, so the host activity is checked first; a missing
            // or finishing activity skips building the list.
            Activity activity = getActivity();
            if (null != activity && !activity.isFinishing()) {
                adapter = new PaperExamAdapter(getActivity());
                adapter.setOnChildBtnClickListener(childClickListener);
                adapter.setData(categories, paperGroups);
                expandListview.setAdapter(adapter);
                // No group arrow is drawn and every group is expanded, so all papers show at once.
                expandListview.setGroupIndicator(null);
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandListview.expandGroup(i);
                }
            }
        }

        @Override
        public void showLoadingDialog() {
            showLoading();
        }
    };

    private PaperExamAdapter.OnChildBtnClickListener childClickListener = new PaperExamAdapter.OnChildBtnClickListener() {

        @Override
        public void onChildClick(View childView, int groupPosition, int childPosition) {
            // The group supplies the category id used to look up saved progress, and the click is
            // counted with two analytics trackers.
            Categories category = adapter.getGroup(groupPosition);
            PaperInfo paper = adapter.getChild(groupPosition, childPosition);
            openPaper(category.getId(), paper);
            MobclickAgent.onEvent(getContext(),"Tiku_wodekecheng_kaishizuoti");
            HiidoUtil.onEvent(getContext(),"Tiku_wodekecheng_kaishizuoti");
        }
    };

    /**
     * Resumes a paper only when the stored record paper id for this category and paper type equals
     * this paper's id. Example: a stored id 42 and info.id "42" open the paper view with the saved
     * record and its exercise mode; any other stored id opens the brief page with getDetailTitle.
     */
    private void openPaper(long categoryId, PaperInfo info) {
        long paperId = EduPrefStore.getRecordPaperId(getActivity(), categoryId, info.type);
        // Long.valueOf gives a boxed Long that is unboxed for this comparison, so ids are compared
        // by value; a non-numeric info.id throws NumberFormatException.
        if (paperId == Long.valueOf(info.id)) {
            PaperExerciseRecord record = EduPrefStore.getPaperRecord(getActivity(), Long.valueOf(categoryId),
                    info.type);
            ActUtils.toPaperAct(getActivity(), false, Long.parseLong(info.id), info.type,
                    info.sch_id, record.exerciseMode, getExamType().equals("7"), record);
        } else {
            ActUtils.toPaperBriefAct(getActivity(), false, info, getExamType().equals("7"),
                    getDetailTitle());
        }
    }

    /**
     * Title handed to the brief page when a paper is opened without saved progress.
     */
    protected String getDetailTitle() {
        return "试卷详情";
    }

    /**
     * Compared with "7" in openPaper; this class returns "3", so the flag passed there is false
     * unless a subclass overrides this.
     */
    protected String getExamType() {
        return "3";
    }

    /**
     * Chains the paper load and the category load, holding the fetched papers between the two,
     * then builds index-aligned category and paper-group lists for the view.
     */
    public static class PaperExamPresenter {

        /**
         * categories.get(i) owns paperGroups.get(i); papers holds the raw reply of the first load
         * until groupPapers reads it.
         */
        private List<Categories> categories = new ArrayList<>();
        private List<List<PaperInfo>> paperGroups = new ArrayList<>();
        private List<PaperInfo> papers = new ArrayList<>();
        private OnRefreshViewEvent listener;
        private Context context;

        public PaperExamPresenter(Context context) {
            this.context = context;
        }

        public void setRefreshViewEvent(OnRefreshViewEvent listener) {
            this.listener = listener;
        }

        /**
         * Clears all three lists before the first request, so each reload starts empty; env is
         * final so the handler can pass it on to loadCategories.
         */
        public void loadData(final IEnvironment env) {
            if (null != listener) {
                listener.showLoadingDialog();
            }
            categories.clear();
            paperGroups.clear();
            papers.clear();
            CommonDataLoader.getInstance().loadPapers(context, env, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object result) {
                    // Only a non-empty paper list moves on to the category load; null or empty
                    // ends in onNoData without any category request.
                    List<PaperInfo> paperInfos = (List<PaperInfo>) result;
                    if (null != paperInfos && paperInfos.size() > 0) {
                        papers.addAll(paperInfos);
                        loadCategories(env);
                    } else {
                        if (null != listener) {
                            listener.onNoData();
                        }
                    }
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    LogUtils.e(this, failType.toString());
                    // DATA_EMPTY shows the empty view; every other failure shows the retryable
                    // error page.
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

        private void loadCategories(IEnvironment environment) {
            CourseDataLoader.getInstance().getCategories(context, environment, new IBaseLoadHandler() {

                @Override
                public void onDataBack(Object result) {
                    List<Categories> categories = (List<Categories>) result;
                    if (categories.size() > 0) {
                        // 只需要三级分类
                        List<Categories> cates = new ArrayList<Categories>();
                        // If the reply is empty or holds no level-3 category, loading is dismissed
                        // and the empty view is shown instead of grouping.
                        for (Categories category : categories) {
                            // 只需要三级分类
                            if (category.getLevel() == 3) {
                                cates.add(category);
                            }
                        }
                        if (cates.size() > 0) {
                            groupPapers(cates);
                        } else {
                            if (null != listener) {
                                listener.dismissLoadingDialog();
                                listener.onNoData();
                            }
                        }
                    } else {
                        if (null != listener) {
                            listener.dismissLoadingDialog();
                            listener.onNoData();
                        }
                    }
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    if (null != listener) {
                        listener.onError();
                    }
                }
            }, "");

        }


        /**
         * For each category, scans all papers and collects those whose category_id equals the
         * category id, in reply order; categories with no papers are dropped. Example: categories
         * 10 and 20 with papers in 10, 10 and 30 give one group, category 10 with two papers,
         * while category 20 and the paper in 30 do not appear. Cost grows as categories times
         * papers.
         */
        private void groupPapers(List<Categories> cates) {
            List<PaperInfo> papers = this.papers;
            if (cates != null && cates.size() > 0) {
                paperGroups.clear();
                for (Categories category : cates) {
                    List<PaperInfo> paperGroup = new ArrayList<>();
                    for (int i = 0; i < papers.size(); i++) {
                        PaperInfo paper = papers.get(i);
                        if (category.getId() == paper.category_id) {
                            paperGroup.add(paper);
                        }
                    }
                    if (paperGroup.size() > 0) {
                        this.categories.add(category);
                        paperGroups.add(paperGroup);
                    }
                }

                // When no level-3 category has a matching paper, the result is the empty view
                // rather than an empty list.
                if (paperGroups.size() == 0) {
                    if (null != listener) {
                        listener.dismissLoadingDialog();
                        listener.onNoData();
                    }
                } else {
                    if (null != listener) {
                        listener.dismissLoadingDialog();
                        listener.onRefreshListData(this.categories, paperGroups);
                    }
                }
            } else {
                if (null != listener) {
                    listener.dismissLoadingDialog();
                    listener.onNoData();
                }
            }
        }

        /**
         * Same callback order as the live course presenter, with groups keyed by Categories and
         * holding PaperInfo lists.
         */
        public interface OnRefreshViewEvent {
            void dismissLoadingDialog();

            void onError();

            void onNoData();

            void onRefreshListData(List<Categories> categories,
                                   List<List<PaperInfo>> paperGroups);

            void showLoadingDialog();
        }
    }
}
