/*
 * Shows the exam categories as groups, with an expanded group of recently picked exams on top, and
 * moves on to subject editing once an exam is tapped. onCreate reads the launch flags, sets up the
 * title bar and list spacing, then loadCategories reads local storage when offline or calls the
 * remote loader when online. Both paths pass the flat list through groupCategories and give the
 * result to a new SelectExamAdapter. The remote path replaces the stored categories with the fresh
 * list before showing it. Picking an exam writes a SelectExamRecord with the current time, and
 * groupCategories reads those records on the next load to build the recent group.
 */
package com.lorlanex.android.tiku.ui.selectcategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.service.TIntentService;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.SelectExamRecord;
import com.lorlanex.android.tiku.storage.dao.CategoriesDao;
import com.lorlanex.android.tiku.storage.dao.SelectExamRecordDao;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.selectcategory.editsubject.EditSubjectActivity;
import com.lorlanex.android.tiku.ui.selectcategory.model.GroupCategory;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.connetion.NetUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectExamActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True when opened during registration; then the arrow title is hidden, and a successful
     * result from request code 1 is not passed back to the caller.
     */
    private boolean isRegister;
    /**
     * Read from the launch intent and passed negated to EditSubjectActivity.start; neither start
     * method below puts this extra, so it stays false unless a caller adds it.
     */
    private boolean changeIntentExam = false;

    @BindView(R.id.btn_title_right)
    Button btnTitleRight;
    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_exam_header)
    RelativeLayout rlytHeader;

    /**
     * Flat list from the last load, with level-1 and level-2 entries mixed; groupCategories links
     * them into parent and child trees.
     */
    private List<Categories> categories;

    /**
     * Handles a tapped exam. It inserts or replaces a record for the category id stamped with the
     * current time, so that exam sorts first in the recent group next time. It then starts
     * TIntentService with the id as text, opens EditSubjectActivity and closes this screen.
     */
    private final SelectExamAdapter.OnSelectExamListener examSelectListener = examCategory -> {
        TikuApp.getInstance().getSelectExamRecordDao().insertOrReplace(new SelectExamRecord(examCategory.getId(), System.currentTimeMillis()));
        TIntentService.start(this, String.valueOf(examCategory.getId()));
        EditSubjectActivity.start(this, examCategory.getId(), examCategory.getName(), false, !changeIntentExam);
        finish();
    };

    @Override
    protected boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_exam);
        // Must follow setContentView, because the @BindView fields are looked up in the layout
        // just set, and everything below uses them.
        ButterKnife.bind(this);

        isRegister = getIntent().getBooleanExtra("isRegister", false);
        changeIntentExam = getIntent().getBooleanExtra("changeIntentExam", false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Gives each row 10dp above and 15dp on each side, and only the last row 10dp below, so
        // neighbouring rows are 10dp apart rather than 20dp.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.top = DisplayUtils.dpToPx(10.0F);
                outRect.left = outRect.right = DisplayUtils.dpToPx(15.0F);

                int position = parent.getChildAdapterPosition(view);

                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(10.0F);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        // Runs after the intent extras are read, because setupTitleBar branches on isRegister.
        setupTitleBar();
        loadCategories();
    }

    /**
     * In registration mode only the centred title is shown and the arrow title is made invisible.
     * Otherwise the arrow title gets a back drawable and this activity as click handler, which
     * calls onBackPressed.
     */
    private void setupTitleBar() {
        if (isRegister) {
            mTvMiddleTitle.setVisibility(View.VISIBLE);
            mTvMiddleTitle.setText("选择考试");
            mTvArrowTitle.setVisibility(View.INVISIBLE);
            mTvMiddleTitle.setTextColor(getResources().getColor(R.color.common_text_color_333333));
        } else  {
            mTvMiddleTitle.setText("选择考试");
            mTvArrowTitle.setOnClickListener(this);
            mTvArrowTitle.setTextColor(getResources().getColor(R.color.common_text_color_333333));
            Drawable drawable = getResources().getDrawable(R.drawable.selector_common_back);
            // setCompoundDrawables draws a drawable with the bounds it already has, so without
            // these intrinsic bounds the back icon would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvArrowTitle.setCompoundDrawables(drawable, null, null, null);
        }
        rlytHeader.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The right button is invisible, and onClick has no case for its id, so a click on it
        // reaches only the tracking call.
        btnTitleRight.setVisibility(View.INVISIBLE);
        btnTitleRight.setText("完成");
        btnTitleRight.setOnClickListener(this);
    }

    /**
     * Also the retry path from the error page. It shows the loading indicator, and each source
     * path dismisses it itself.
     */
    private void loadCategories() {
        showLoading();

        if (!NetUtils.isNetConnected(this)) {
            loadLocalCategories();
        } else {
            loadRemoteCategories();
        }
    }

    /**
     * Offline path: reads the stored categories at once. A null or empty result shows the
     * no-network message with the retry hint. The selected exam id from preferences is parsed to
     * an int so the adapter can mark that exam.
     */
    private void loadLocalCategories() {
        categories = CategoriesStorage.getInstance().getAll();
        dismissLoading();
        if (categories == null || categories.size() == 0) {
            showErrorPage(R.string.common_no_net);
        } else {
            SelectExamAdapter adapter = new SelectExamAdapter(groupCategories(categories),
                    examSelectListener,
                    Integer.parseInt(EduPrefStore.getInstance().getSelectedExamId(getApplicationContext())));
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Online path: the loader calls back with data or a failure. A non-empty list is shown, and a
     * null or empty list shows the no-content message. A failure shows the data-error message.
     * Each callback dismisses the loading indicator first.
     */
    private void loadRemoteCategories() {
        IBaseLoadHandler loadHandler = new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                dismissLoading();
                if (data != null && ((List<Categories>) data).size() != 0) {
                    categories = (List<Categories>) data;
                    // All stored categories are deleted before saving, so entries the server no
                    // longer returns are gone. The offline path and the recent-group query in
                    // groupCategories then both see exactly this list.
                    CategoriesStorage.getInstance().deleteAll();
                    CategoriesStorage.getInstance().saveAll(categories);
                    SelectExamAdapter adapter = new SelectExamAdapter(groupCategories(categories),
                            examSelectListener,
                            Integer.parseInt(EduPrefStore.getInstance().getSelectedExamId(getApplicationContext())));
                    mRecyclerView.setAdapter(adapter);
                } else {
                    showErrorPage(R.string.common_no_content);
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {
                dismissLoading();
                showErrorPage(R.string.common_data_error);
            }
        };

        CourseDataLoader.getInstance().getCategories(getApplicationContext(), this, loadHandler, Manifest.getAppId(this));
    }

    /**
     * Builds the message as the given string, a comma and the retry string. It then shows the page
     * and makes this activity its click listener so a tap can reload.
     */
    private void showErrorPage(int msg) {
        mErrorPage.setErrorDest(getResources().getString(msg)).appendDest(",")
                .appendDest(getResources().getString(R.string.retry)).show(true);
        mErrorPage.setOnClickListener(this);
    }

    /**
     * Only request code 1 with RESULT_OK is handled here. Outside registration the result intent
     * is passed back to the caller, and in both modes the screen closes. Any other code or result
     * goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (!isRegister) {
                    setResult(RESULT_OK, data);
                }
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_arrow_title:
                onBackPressed();
                break;
            case R.id.iv_error_page:
                mErrorPage.show(false);
                loadCategories();
                break;
        }
        // Sits after the switch so every click, matched or not, is reported to the Sensors
        // Analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-activity context, such as the application
     * context; setFlags replaces any other flags on the intent.
     */
    public static void start(Context context, boolean isRegister) {
        Intent intent = new Intent(context, SelectExamActivity.class);
        intent.putExtra("isRegister", isRegister);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the same screen through the router path "/selectExam", so the caller needs no
     * reference to this class.
     */
    public static void startByRouter(Context context, boolean isRegister) {
        DefaultUriRequest request = new DefaultUriRequest(context, "/selectExam");
        request.putExtra("isRegister", isRegister);
        request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.start();
    }

    /**
     * Builds the adapter rows. First comes an optional expanded group of up to 9 recently picked
     * exams, newest first. After it comes one collapsed group per level-1 category holding its
     * level-2 children. Example: records for ids 12, 7, 30, newest first, give a first group with
     * children 12, 7, 30 in that order, if those ids are still in the categories table.
     */
    private List<GroupCategory> groupCategories(List<Categories> categories) {
        List<GroupCategory> groups = new ArrayList<>();

        // Only the 9 newest records count, so older picks drop out of the recent group.
        List<SelectExamRecord> records = TikuApp.getInstance().getSelectExamRecordDao().queryBuilder()
                .orderDesc(SelectExamRecordDao.Properties.CreateTime)
                .limit(9)
                .list();
        if (records.size() > 0) {
            List<Long> categoryIds = new ArrayList<>(records.size());
            for (SelectExamRecord record : records) {
                categoryIds.add(record.getCategoryId());
            }
            // The recent group is read from the database table, not from the categories argument;
            // on the remote path that table was just refilled with the same list.
            AbstractDao<Categories,  Long> dao = TikuApp.getInstance().getCategoriesDao();
            // Orders the selected categories by the position of their id in the record list
            StringBuilder orderByBuilder = new StringBuilder();
            // For ids [12, 7, 30] this yields CASE <id column> WHEN 12 THEN 0 WHEN 7 THEN 1 WHEN
            // 30 THEN 2 END. The ids are longs read from the database, so they go into the SQL
            // text as plain numbers.
            orderByBuilder.append("CASE")
                    .append(" ")
                    .append(CategoriesDao.Properties.Id.columnName);
            for (int i = 0; i < categoryIds.size(); i++) {
                orderByBuilder.append(" ")
                        .append("WHEN")
                        .append(" ")
                        .append(categoryIds.get(i))
                        .append(" ")
                        .append("THEN")
                        .append(" ")
                        .append(i)
                        .append(" ");
            }
            orderByBuilder.append("END");

            QueryBuilder<Categories> builder = dao.queryBuilder();
            builder.where(CategoriesDao.Properties.Id.in(categoryIds));
            builder.orderRaw(orderByBuilder.toString());
            List<Categories> selectedCategories = builder.list();
            // Ids that no longer exist in the table drop out, so the group is added only when at
            // least one recorded exam still exists.
            if (selectedCategories.size() > 0) {
                // Synthetic parent with id 0; the adapter finds no subtitle for it, so this row
                // shows none.
                Categories selectedCategory = new Categories(0L);
                selectedCategory.setName("已选考试");
                selectedCategory.setChildren(selectedCategories);
                GroupCategory selectCategoryGroup = new GroupCategory();
                selectCategoryGroup.setCollapsed(false);
                selectCategoryGroup.setCategory(selectedCategory);
                groups.add(selectCategoryGroup);
            }
        }

        // Keys are ids narrowed to int. SparseArray keeps keys sorted, so the level-1 groups
        // appear in ascending id order rather than input order. A repeated id keeps the later
        // entry.
        SparseArray<Categories> parentCategories = new SparseArray<>();
        for (Categories category : categories) {
            if (category.getLevel() == 1) {
                parentCategories.put(category.getId().intValue(), category);
            }
        }

        // Attach each level-2 category to its level-1 parent
        for (Categories category : categories) {
            // Level-2 entries with no positive parent id, or whose parent is not a level-1 entry
            // in the list, are left out of every group.
            if (category.getLevel() == 2 && category.getParent_id() > 0) {
                Categories parent = parentCategories.get(category.getParent_id().intValue());
                if (parent != null) {
                    List<Categories> children = parent.getChildren();
                    if (children != null) {
                        // Children are appended in the order they appear in the input list.
                        children.add(category);
                    } else {
                        children = new ArrayList<>();
                        children.add(category);
                        parent.setChildren(children);
                    }
                }
            }
        }

        // valueAt walks the sorted keys, so groups follow ascending parent id after the recent
        // group; every group starts collapsed.
        for (int i = 0; i < parentCategories.size(); i++) {
            GroupCategory group = new GroupCategory();
            group.setCategory(parentCategories.valueAt(i));
            group.setCollapsed(true);
            groups.add(group);
        }

        return groups;
    }
}
