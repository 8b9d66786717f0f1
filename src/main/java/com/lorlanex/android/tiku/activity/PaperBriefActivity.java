/*
 * Shows a paper's brief: title, year, time limit, question count, type and one description per
 * question group, and opens the paper in exercise, recite or exam mode. The paper arrives either
 * as a PaperInfo extra, in which case only the content is fetched, or as a paper id, in which case
 * the fetched PaperContent fills the header and becomes paperInfo. Either way CommonDataLoader
 * answers through an IBaseLoadHandler that fills the views or shows the error page. When
 * isWanRenMockExam is set, the three mode buttons are hidden and a single open button opens the
 * paper in mock-exam mode.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.model.wrapper.PaperContent;
import com.lorlanex.android.tiku.storage.MockExamCache;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.storage.sp.PrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.DpUtils;
import com.lorlanex.android.tiku.utils.GlobalUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

/**
 * Description:试卷简介
 */
public class PaperBriefActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Each bound field is filled by ButterKnife.bind in onCreate from the view with the given id,
	 * and stays null before that call.
	 */
	@BindView(R.id.tv_arrow_title)
	TextView mTvArrowTitle;
	@BindView(R.id.tv_middle_title)
	TextView mTvMiddleTitle;
	@BindView(R.id.btn_title_right)
	Button mBtnTitleRight;
	@BindView(R.id.tv_paper_title)
	TextView mTvPaperTitle;
	@BindView(R.id.tv_paper_year)
	TextView mTvPaperYear;
	@BindView(R.id.tv_paper_duration)
	TextView mTvPaperDuration;
	@BindView(R.id.tv_paper_count)
	TextView mTvPaperCount;
	@BindView(R.id.tv_paper_type)
	TextView mTvPaperType;
	@BindView(R.id.tv_paper_exercise_mode)
	TextView mTvPaperExerciseMode;
	@BindView(R.id.tv_paper_recite_mode)
	TextView mTvPaperReciteMode;
	@BindView(R.id.tv_paper_exam_mode)
	TextView mTvPaperExamMode;
	@BindView(R.id.tv_open_paper)
	TextView mTvOpenPaper;
	@BindView(R.id.rlyt_paper_container)
	RelativeLayout mRlytPaperContainer;
	@BindView(R.id.llyt_type_introduce_container)
	LinearLayout mLlytIntroduceContainer;
	@BindView(R.id.error_page)
	CryErrorPage mErrorPage;
	/**
	 * Set only on the paper-id path; openPaper passes it on only in the mock-exam branch.
	 */
	String boxId;
	/**
	 * Null until it comes from the intent or from loaded content; openPaper does nothing while it
	 * is null.
	 */
	private PaperInfo paperInfo;
	private boolean isPackagesPaper;
	private boolean isWanRenMockExam = false;// 是否是1万人模拟考
	/**
	 * Read from the intent; it is checked against the commit cache and passed into the mock-exam
	 * paper screen.
	 */
	private TenThousandExamModel.MockExam mockExam;// 1万人模拟考

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_paper_brief);

		// Must follow setContentView so the bound views exist, and must precede initTitleBar,
		// which writes to mTvMiddleTitle.
		ButterKnife.bind(this);

		initTitleBar();
		Intent intent = getIntent();
		paperInfo = intent.getParcelableExtra("intent_paperInfo");
		isPackagesPaper = intent.getBooleanExtra("intent_isPackagesPaper", false);
		isWanRenMockExam = intent.getBooleanExtra("intent_isWanRenMockExam", false);
		mockExam = (TenThousandExamModel.MockExam) intent.getSerializableExtra("intent_mockExam");
		// The open button's state comes from the cache only here at creation, so a commit made
		// later is not reflected until the screen is recreated.
		if (isWanRenMockExam) {
			mTvPaperExerciseMode.setVisibility(View.GONE);
			mTvPaperReciteMode.setVisibility(View.GONE);
			mTvPaperExamMode.setVisibility(View.GONE);
			mTvOpenPaper.setVisibility(View.VISIBLE);
			MockExamCache mockExamCache = PrefStore.getInstance().getMockExamCache(this);
			// 模拟考试交卷缓存
			boolean isCommitPaper = mockExamCache != null && mockExamCache.hasCommitted(mockExam);
			// A null cache counts as not committed, so the button stays enabled.
			if (isCommitPaper) {
				mTvOpenPaper.setEnabled(false);
				mTvOpenPaper.setText("已交卷");
			} else {
				mTvOpenPaper.setEnabled(true);
				mTvOpenPaper.setText("打开试卷");
			}
		}

		// Without a PaperInfo extra, the paper is fetched by id. The box id falls back to the
		// currently selected course when the extra is missing or empty.
		if (paperInfo == null) {
			final String paperId = getIntent().getStringExtra("intent_paper_id");
			boxId = getIntent().getStringExtra("intent_boxId");
			if (TextUtils.isEmpty(boxId)) {
				boxId = EduPrefStore.getInstance().getCurrentBoxId(this);// 取选中课程id
			}
			loadPaperContent(paperId, boxId);

		} else {
			loadPaperInfo();
		}

		// On the paper-id path, taps that arrive before the data returns reach openPaper, which
		// ignores them while paperInfo is null.
		bindClickListeners();

	}

	private void bindClickListeners() {
		mTvPaperExerciseMode.setOnClickListener(this);
		mTvPaperReciteMode.setOnClickListener(this);
		mTvPaperExamMode.setOnClickListener(this);
		mTvOpenPaper.setOnClickListener(this);
	}

	public static Intent getStartIntent(Context context, String paperId) {
		Intent intent = new Intent(context, PaperBriefActivity.class);
		intent.putExtra("intent_paper_id", paperId);
		return intent;
	}

	public static void startViaRouter(Context context, String paperId) {
		DefaultUriRequest request = new DefaultUriRequest(context, "/pagerBrief");
		request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		request.putExtra("intent_paper_id", paperId);
		request.start();
	}

	/**
	 * Fills the header from the fetched content. A paper_info.type of 2 is labelled 历年真题 and any
	 * other value 模拟考试. Example: answer_time 120 and total 50 give "120分钟" and "50道".
	 */
	private void loadPaperContent(final String paperId, final String boxId) {
		showLoading();

		IBaseLoadHandler baseLoadHandler = new IBaseLoadHandler() {

			@Override
			public void onDataBack(Object data) {
				PaperContent paperContent = (PaperContent) data;
				// A null result goes through the failure path as DATA_EMPTY, so an empty answer
				// and a failed load show the same error page.
				if (paperContent == null) {
					onDataFail(DataFailType.DATA_EMPTY);
				} else {
					String type = paperContent.paper_info.type == 2 ? "历年真题" : "模拟考试";

					showPaperInfo(
							paperContent.paper_info.title,
							String.valueOf(paperContent.paper_info.paper_year),
							String.format("%d分钟", paperContent.paper_info.answer_time),
							String.format("%d道", paperContent.paper_info.total),
							type
					);

					showIntroduce(paperContent);

					// Stored only after the views are filled; from then on openPaper can act.
					paperInfo = paperContent.paper_info;
					dismissLoading();
				}
			}

			@Override
			public void onDataFail(DataFailType type) {
				// Every failure type leads to the same generic error message.
				dismissLoading();
				mErrorPage.setVisibility(View.GONE);
				mErrorPage.setErrorDest(getResources().getString(R.string.common_unknown_error)).show(true);
			}
		};
		CommonDataLoader.getInstance().getPaperContent(paperId, boxId, this, this, baseLoadHandler);
	}

	/**
	 * Used when the intent carried a PaperInfo. The header comes from that object and the fetch
	 * only supplies the group descriptions. The box id is always the current selection, never an
	 * intent extra.
	 */
	private void loadPaperInfo() {
		showLoading();

		IBaseLoadHandler baseLoadHandler = new IBaseLoadHandler() {

			@Override
			public void onDataBack(Object data) {
				PaperContent paperContent = (PaperContent) data;
				if (paperContent == null) {
					onDataFail(DataFailType.DATA_EMPTY);
				} else {
					String type = paperInfo.type == 2 ? "历年真题" : "模拟考试";

					showPaperInfo(
							paperInfo.title,
							String.valueOf(paperInfo.paper_year),
							String.format("%d分钟", paperInfo.answer_time),
							String.format("%d道", paperInfo.total),
							type
					);

					showIntroduce(paperContent);

					dismissLoading();
				}
			}

			@Override
			public void onDataFail(DataFailType type) {
				dismissLoading();
				mErrorPage.setVisibility(View.GONE);
				mErrorPage.setErrorDest(getResources().getString(R.string.common_unknown_error)).show(true);
			}
		};
		CommonDataLoader.getInstance().getPaperContent(String.valueOf(paperInfo.id), EduPrefStore.getInstance().getCurrentBoxId(this), this, this, baseLoadHandler);
	}

	/**
	 * Appends a title view and a description view for each group, in group order. Nothing is added
	 * when the question list or its groups are null.
	 */
	private void showIntroduce(PaperContent paperContent) {
		if (paperContent.question_list != null && paperContent.question_list.group_list != null) {
			for (PaperContent.Group group : paperContent.question_list.group_list) {
				TextView[] textViews = createGroupViews(group);
				for (int i = 0; i < textViews.length; i++) {
					mLlytIntroduceContainer.addView(textViews[i]);
				}
			}
		}
	}

	/**
	 * Builds the two rows for one group. The first is the name followed by a full-width colon, in
	 * darker grey with a 20 dp top margin. The second is the description in lighter grey, 9 dp
	 * below. Both are indented 26 dp and use 13 dp text.
	 */
	private TextView[] createGroupViews(PaperContent.Group group) {
		TextView tvTypeTitle = new TextView(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		tvTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		tvTypeTitle.setTextColor(0xff777777);
		tvTypeTitle.setText(String.format("%s：", group.group_name));
		layoutParams.topMargin = (int) DpUtils.dp2px(getResources(), 20);
		layoutParams.leftMargin = (int) DpUtils.dp2px(getResources(), 26);
		tvTypeTitle.setLayoutParams(layoutParams);

		TextView tvTypeDesc = new TextView(this);
		LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		tvTypeDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		tvTypeDesc.setTextColor(0xff999999);
		tvTypeDesc.setText(group.group_desc);
		descParams.topMargin = (int) DpUtils.dp2px(getResources(), 9);
		descParams.leftMargin = (int) DpUtils.dp2px(getResources(), 26);
		tvTypeDesc.setLayoutParams(descParams);

		return new TextView[]{tvTypeTitle, tvTypeDesc};
	}

	/**
	 * Adds the label prefixes. The middle title is replaced by the paper type, overwriting the
	 * intent title set in initTitleBar.
	 */
	private void showPaperInfo(String title, String year, String duration, String count, String type) {
		mTvPaperTitle.setText(title);
		mTvPaperYear.setText("年份：" + year);
		mTvPaperDuration.setText("考试时间：" + duration);
		mTvPaperCount.setText("总题数：" + count);
		mTvPaperType.setText("试卷类型：" + type);
		mTvMiddleTitle.setText(type);
	}

	protected void initTitleBar() {
		// The intent's title shows only until the paper data arrives.
		String title = getIntent().getStringExtra("intent_extra_title");
		mTvMiddleTitle.setText(title);
		mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				PaperBriefActivity.this.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {

		// The open button shares the exam branch.
		switch (v.getId()) {
			// Exercise mode logs the tap to three analytics channels before opening the paper.
			case R.id.tv_paper_exercise_mode:
				MobclickAgent.onEvent(this, "Click_Practice");
				HiidoUtil.onEvent(this, "Click_Practice");
				GlobalUtils.onEventProxy(getApplicationContext(), "ZT_TestMode_Practice");
				openPaper(PaperActivity.MODE_EXERCISE);
				break;
			case R.id.tv_paper_exam_mode:
			case R.id.tv_open_paper:// 打开或重新打开试卷
				MobclickAgent.onEvent(this, "Click_Exam");
				HiidoUtil.onEvent(this, "Click_Exam");
				GlobalUtils.onEventProxy(getApplicationContext(), "ZT_TestMode_Test");
				// The exam button and the open button both land here; the mock-exam flag picks the
				// mode.
				if (isWanRenMockExam) {
					openPaper(PaperActivity.MODE_MOCK_EXAM);
				} else {
					openPaper(PaperActivity.MODE_EXAM);
				}
				break;
			case R.id.tv_paper_recite_mode:
				// Recite mode opens before logging and records only the proxy event.
				openPaper(PaperActivity.MODE_RECITE);
				GlobalUtils.onEventProxy(getApplicationContext(), "ZT_TestMode_ShowAnswer");
				break;
			default:
				break;
		}
		// Runs for every id, including unmatched ones.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Both branches parse paperInfo.id as a long, so a non-numeric id throws
	 * NumberFormatException. Only the mock-exam call also passes boxId and mockExam.
	 */
	private void openPaper(final int mode) {
		if (paperInfo == null) {
			return;
		}
		if (isWanRenMockExam) {
			ActUtils.toPaperAct(
					PaperBriefActivity.this,
					true,
					Long.parseLong(paperInfo.id),
					paperInfo.type,
					paperInfo.sch_id,
					mode,
					isPackagesPaper,
					boxId,
					mockExam
			);
		} else {
			ActUtils.toPaperAct(
					PaperBriefActivity.this,
					true,
					Long.parseLong(paperInfo.id),
					paperInfo.type,
					paperInfo.sch_id,
					mode,
					isPackagesPaper
			);
		}

	}
}
