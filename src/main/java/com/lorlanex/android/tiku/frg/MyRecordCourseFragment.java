/*
 * Shows the signed-in user's recorded courses grouped under their categories in an expandable
 * list, with an error state and an empty state. The fragment finds its views by hand and then,
 * once its view is created, asks the nested presenter to load. The presenter fetches the user's
 * courses, then the categories, and keeps only level-3 categories that own at least one course. It
 * reports back through an OnRefreshViewEvent callback that the fragment supplies. Tapping the
 * error page retries the whole load, and tapping a course opens its detail screen.
 */
package com.lorlanex.android.tiku.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.activity.DownloadEduappActivity;
import com.lorlanex.android.tiku.adapter.RecordCourseAdapter;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.HQCourse;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.offlinecourse.CourseDetailActivity;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.LogUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 ---> 录播课
 */
public class MyRecordCourseFragment extends AppBaseFragment {
	
	ExpandableListView courseListView;
	CryErrorPage errorPage;
	TextView tipsText;
	
	View emptyView;
	TextView goHomeButton;
	TextView emptyTipsText;
	
	RecordCourseAdapter adapter;
	
	RecordCoursePresenter presenter;
	
	/**
	 * Looks up the tapped course in the adapter last set on the list, by group and child position,
	 * and passes an empty string as the third argument.
	 */
	private RecordCourseAdapter.OnChildBtnClickListener childClickListener = new RecordCourseAdapter.OnChildBtnClickListener() {
		
		@Override
		public void onChildClick(View view, int groupPos, int childPos) {
			HQCourse child = adapter.getChild(groupPos, childPos);
			CourseDetailActivity.start(getActivity(), child.course_id, child.name, "", child.start_time, child.end_time);
		}
	};
	
	public static MyRecordCourseFragment newInstance(){
		return new MyRecordCourseFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frg_my_record_course, container, false);
		courseListView = (ExpandableListView) view.findViewById(R.id.expandListview);
		errorPage = (CryErrorPage) view.findViewById(R.id.error_page);
		tipsText = (TextView) view.findViewById(R.id.text_tips);
		emptyView = view.findViewById(R.id.empty_view);
		goHomeButton = (TextView) view.findViewById(R.id.go_to_home);
		emptyTipsText = (TextView) view.findViewById(R.id.text_empty_tips);
		// Retry hides the error page first, so the next failure can show it again, since showError
		// does nothing to a page that is already shown.
		errorPage.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				errorPage.show(false);
				loadCourses();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// The presenter and its listener must be in place before onViewCreated, because that is
		// where the first load starts.
		presenter = new RecordCoursePresenter(getContext());
		presenter.setListener(refreshListener);
		tipsText.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				DownloadEduappActivity.start(getActivity(), "录播课详情");
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		goHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ActUtils.startHomeAct(getActivity(), 0);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		emptyTipsText.setText("暂无课程，前去选课吧");
		return view;
	}
	
	@Override
	protected void initData() {
	
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadCourses();
	}
	
	private void loadCourses() {
		presenter.fetchCourses(this);
	}
	
	@Override
	public int getLoadViewId() {
		return R.id.view_loading;
	}
	
	@Override
	public void onLoadStart() {
	
	}
	
	
	/**
	 * The presenter calls dismissLoadingDialog before onRefreshListData, while onNoData and
	 * onError (through showError) hide the loading view themselves.
	 */
	private RecordCoursePresenter.OnRefreshViewEvent refreshListener = new RecordCoursePresenter.OnRefreshViewEvent() {
		
		@Override
		public void showLoadingDialog() {
			showLoading();
		}
		
		@Override
		public void dismissLoadingDialog() {
			hideLoading();
		}
		
		@Override
		public void onRefreshListData(List<Categories> categories,
		                              List<List<HQCourse>> courseGroups) {
			// Results can arrive after the fragment is detached, so the list is rebuilt only while
			// it is added. A fresh adapter is built on each refresh instead of the old one being
			// updated.
			if (isAdded()) {
				adapter = new RecordCourseAdapter();
				adapter.setOnChildBtnClickListener(childClickListener);
				adapter.setData(categories, courseGroups);
				courseListView.setAdapter(adapter);
				courseListView.setGroupIndicator(null);
				// 展开所有分组
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					courseListView.expandGroup(i);
				}
			}
		}
		
		@Override
		public void onError() {
			showError();
		}
		
		@Override
		public void onNoData() {
			// Hides any error page and reveals the empty view with its go-home button.
			hideLoading();
			errorPage.show(false);
			emptyView.setVisibility(View.VISIBLE);
		}
	};
	
	
	public void showError() {
		hideLoading();
		// Skips re-showing when the error page is already visible, so repeated failures leave it
		// as it is. The loading view is hidden in every case.
		if (isAdded() && !errorPage.isShown()) {
			errorPage.setErrorDest(getResources().getString(R.string.common_no_net)).show(true);
		}
	}
	
	@Override
	protected String getPageName() {
		return "录播列表页";
	}
	
	/**
	 * Holds the fetched courses and the grouped result between the two loads. Its three lists are
	 * reused and are cleared at the start of each fetch.
	 */
	public static class RecordCoursePresenter {
		private List<Categories> categories;
		private List<List<HQCourse>> courseGroups;
		private OnRefreshViewEvent listener;
		private List<HQCourse> courses;
		private Context context;
		
		public RecordCoursePresenter(Context context) {
			this.context = context;
			categories = new ArrayList<Categories>();
			courseGroups = new ArrayList<List<HQCourse>>();
			courses = new ArrayList<HQCourse>();
		}
		
		public void setListener(OnRefreshViewEvent listener) {
			this.listener = listener;
		}
		
		/**
		 * Shows loading, clears the previous results, then loads the user's courses with their
		 * passport. A non-empty list moves on to the category load. An empty list or a DATA_EMPTY
		 * failure ends in onNoData, and any other failure ends in onError.
		 */
		public void fetchCourses(final IEnvironment environment) {
			if (listener != null) {
				listener.showLoadingDialog();
			}
			categories.clear();
			courseGroups.clear();
			courses.clear();
			
			CommonDataLoader.getInstance().loadUserCourses(context, environment, new IBaseLoadHandler() {
				@Override
				public void onDataBack(Object data) {
					if (data != null) {
						List<HQCourse> courseList = (List<HQCourse>) data;
						if (courseList != null && courseList.size() > 0) {
							courses.addAll(courseList);
							loadCategories(environment);
						} else if (listener != null) {
							listener.dismissLoadingDialog();
							listener.onNoData();
						}
					} else {
						// A null result reports no data without dismissing the loading dialog, but
						// the fragment's onNoData hides loading itself.
						if (listener != null) {
							listener.onNoData();
						}
					}
				}
				
				@Override
				public void onDataFail(DataFailType type) {
					LogUtils.e(this, type.toString());
					if (type == DataFailType.DATA_EMPTY) {
						if (listener != null) {
							listener.onNoData();
						}
					} else {
						if (listener != null)
							listener.onError();
					}
				}
			}, UserHelper.getUserPassport(context));
		}
		
		
		/**
		 * Loads all categories and keeps only those at level 3, in their original order. An empty
		 * fetch, or one with no level-3 entries, ends in onNoData.
		 */
		private void loadCategories(IEnvironment environment) {
			CourseDataLoader.getInstance().getCategories(context, environment, new IBaseLoadHandler() {
				@Override
				public void onDataBack(Object data) {
					List<Categories> categoriesList = (List<Categories>) data;
					if (categoriesList.size() > 0) {
						List<Categories> listTmp = new ArrayList<Categories>();
						for (Categories item : categoriesList) {
							if (item.getLevel().intValue() == 3)
								listTmp.add(item);
						}
						if (listTmp.size() > 0) {
							buildGroups(listTmp);
						} else if (listener != null) {
							listener.dismissLoadingDialog();
							listener.onNoData();
						}
					} else {
						if (listener != null) {
							listener.dismissLoadingDialog();
							listener.onNoData();
						}
					}
				}
				
				@Override
				public void onDataFail(DataFailType type) {
					if (listener != null) {
						listener.onError();
					}
				}
			}, "");
		}
		
		
		//根据分类的数据，构造分组数据
		private void buildGroups(List<Categories> categoriesList) {
			List<HQCourse> list = this.courses;
			if (categoriesList == null || categoriesList.size() <= 0) {
				if (listener != null) {
					listener.dismissLoadingDialog();
					listener.onNoData();
				}
				return;
			}
			// Only courseGroups is reset here, because categories was already cleared by
			// fetchCourses, the only path that leads into this method.
			courseGroups.clear();
			// Each category gets the courses whose category_id equals its id, in course order, and
			// is kept only if that list is non-empty, so categories and courseGroups stay
			// index-aligned. For example, courses A(5), B(7) and C(5) with categories 5, 7 and 9
			// give the groups 5:[A, C] and 7:[B]. Category 9 is dropped, and a course whose
			// category is not listed appears nowhere.
			for (Categories group : categoriesList) {
				List<HQCourse> tmpCourse = new ArrayList<HQCourse>();
				for (int idx = 0; idx < list.size(); idx++) {
					HQCourse course = list.get(idx);
					if (group.getId() == course.category_id) {
						tmpCourse.add(course);
					}
				}
				if (tmpCourse.size() > 0) {
					categories.add(group);
					courseGroups.add(tmpCourse);
				}
			}
			// Level-3 categories may exist yet own no course, and that case is reported as no
			// data.
			if (courseGroups.size() == 0) {
				if (listener != null) {
					listener.dismissLoadingDialog();
					listener.onNoData();
				}
			} else {
				if (listener != null) {
					listener.dismissLoadingDialog();
					listener.onRefreshListData(categories, courseGroups);
				}
			}
		}
		
		public interface OnRefreshViewEvent {
			void showLoadingDialog();
			
			void dismissLoadingDialog();
			
			void onRefreshListData(List<Categories> categories,
			                       List<List<HQCourse>> courseGroups);
			
			void onError();
			
			void onNoData();
		}
	}
}
