/*
 * Shows a goods group's reviews in a pull-to-load-more list. onCreateView sets up the adapter and
 * a CommentPresenter for the group id, and wires the presenter's OnRefreshViewEvent callbacks to
 * the adapter, the empty view and the count listener. initData asks for the first page, and each
 * pull asks for the next. The presenter keeps every review loaded so far, and the size of that
 * list is the offset of the next page.
 */
package com.lorlanex.android.tiku.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.adapter.CourseCommentAdapter;
import com.lorlanex.android.tiku.common.base.ScrollLayoutViewPagerFragment;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.CourseComent;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.widgets.pullrefreshlist.PullLoadMoreRecyclerView;

import java.util.List;

/**
 * The reviews of a goods group, a page at a time; the total goes to the count listener.
 */
public class CourseCommentFragment extends ScrollLayoutViewPagerFragment {
    /**
     * getScrollView checks this for null, since it is unset until the view exists.
     */
    PullLoadMoreRecyclerView mRecyclerView;
    View no_data_view;

    private CourseCommentAdapter adapter;
    private CommentPresenter presenter;
    private OnCommentCountChangeListener countListener;

    /**
     * Receives the server's review total after every page that arrives, the first page included.
     */
    public interface OnCommentCountChangeListener {
        void onCommentCountReturn(int count);
    }

    /**
     * Presenter-to-view callbacks: the first page comes through onRefreshListData with the whole
     * list, and later pages through onGetListDataBack with only the new reviews.
     */
    public interface OnRefreshViewEvent {
        void onRefreshListData(List<CourseComent.GoodsEvalsBean> list, int totalCount);

        void onGetListDataBack(List<CourseComent.GoodsEvalsBean> list, int totalCount);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void onError();

        void onNoMoreData();

        void onNoData();
    }

    public static CourseCommentFragment newInstance(int groupId) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCommentCountChangeListener(OnCommentCountChangeListener listener) {
        countListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_course_comment, container, false);
        ButterKnife.bind(this, view);
        adapter = new CourseCommentAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // A new presenter, with an empty list, is made for each view creation, keyed by the
        // groupId argument.
        presenter = new CommentPresenter(getContext(), getArguments().getInt("groupId"));
        presenter.setOnRefreshViewEvent(new OnRefreshViewEvent() {
            @Override
            public void onRefreshListData(List<CourseComent.GoodsEvalsBean> list, int totalCount) {
                // Replaces the adapter's data with the presenter's full list so far.
                adapter.setData(list);
                showCount(totalCount);
            }

            @Override
            public void onGetListDataBack(List<CourseComent.GoodsEvalsBean> list, int totalCount) {
                // Appends only the page just loaded.
                adapter.addData(list);
                showCount(totalCount);
            }

            // Shared by both data paths: redraws the list, tells the count listener the total, and
            // ends the pull state so another pull can start.
            private void showCount(int totalCount) {
                adapter.notifyDataSetChanged();
                if (countListener != null) {
                    countListener.onCommentCountReturn(totalCount);
                }
                mRecyclerView.setPullLoadMoreCompleted();
            }

            // Left empty, so the presenter's loading calls show nothing on this screen.
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void dismissLoadingDialog() {
            }

            @Override
            public void onError() {
                // Only ends the pull state; the presenter's list is unchanged, so the next pull
                // asks for the same offset again.
                mRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onNoMoreData() {
                // Once every review is loaded, the load-more action is replaced with null.
                mRecyclerView.setOnLoadMore(null);
            }

            @Override
            public void onNoData() {
                // Shown when a load leaves the presenter with no reviews; nothing here hides it
                // again.
                no_data_view.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerView.setOnLoadMore(new Runnable() {
            @Override
            public void run() {
                presenter.requestMore(CourseCommentFragment.this);
            }
        });
        return view;
    }

    @Override
    protected void initData() {
        // requestCommentList clears the presenter's list first, so this always starts at offset 0.
        presenter.requestCommentList(this);
    }

    @Override
    protected View getScrollView() {
        return mRecyclerView == null ? null : mRecyclerView.getRecyclerView();
    }

    /**
     * Loads the reviews of a goods group by pages of PAGE_SIZE; the first page refreshes the list,
     * later pages add to it.
     */
    public static class CommentPresenter {
        /**
         * Limit of each request; also the step by which the offset grows after a full page.
         */
        private static final int PAGE_SIZE = 10;
        private final Context context;
        private final int groupId;
        private OnRefreshViewEvent listener;
        /**
         * Every review loaded so far; its size is the offset of the next request, for example 20
         * after two full pages, so the third asks for offset 20, limit 10.
         */
        private final java.util.ArrayList<CourseComent.GoodsEvalsBean> comments = new java.util.ArrayList<>();

        public CommentPresenter(Context context, int groupId) {
            this.context = context;
            this.groupId = groupId;
        }

        public void setOnRefreshViewEvent(OnRefreshViewEvent listener) {
            this.listener = listener;
        }

        public void requestCommentList(IEnvironment env) {
            // Emptying the list makes the next answer count as the first page, so it replaces the
            // adapter's data instead of adding to it.
            comments.clear();
            load(env);
        }

        public void requestMore(IEnvironment env) {
            load(env);
        }

        private void load(IEnvironment env) {
            // setOnRefreshViewEvent must have been called first, since load calls the listener
            // without a null check.
            listener.showLoadingDialog();
            // Decided when the request is sent, before the answer arrives, from whether any
            // reviews are held.
            final boolean first = comments.isEmpty();
            CommonDataLoader.getInstance().loadCourseComments(context, env, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object data) {
                    listener.dismissLoadingDialog();
                    CourseComent page = (CourseComent) data;
                    comments.addAll(page.goodsEvals);
                    if (first) {
                        // Hands over a copy, so that later additions to comments do not change the
                        // list passed here.
                        listener.onRefreshListData(new java.util.ArrayList<>(comments), page.total);
                    } else {
                        listener.onGetListDataBack(page.goodsEvals, page.total);
                    }
                    if (comments.isEmpty()) {
                        listener.onNoData();
                    }
                    // With a total of 23, the sizes go 10, 20, 23, and at 23 the end is signalled;
                    // a total of 0 with no reviews triggers both onNoData and onNoMoreData.
                    if (comments.size() >= page.total) {
                        listener.onNoMoreData();
                    }
                }

                @Override
                public void onDataFail(DataFailType failType) {
                    listener.dismissLoadingDialog();
                    // comments is left as it was, so a retry asks for the same offset.
                    listener.onError();
                }
            }, groupId, comments.size(), PAGE_SIZE);
        }
    }
}
