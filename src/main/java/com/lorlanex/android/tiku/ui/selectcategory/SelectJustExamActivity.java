/*
 * Shows only the level-2 categories as a flat list through SelectJustExamAdapter. It loads from
 * local storage when offline and from the remote loader when online. The remote path replaces the
 * stored categories with the full response and then filters it. The adapter is created once in
 * onCreate and refilled with setData after each successful load, and the forceChooseExam extra
 * hides the left title view, whose click would otherwise finish the screen.
 */
package com.lorlanex.android.tiku.ui.selectcategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.connetion.NetUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectJustExamActivity extends BaseActivity implements View.OnClickListener {

    private CryErrorPage errorPage;

    /**
     * Read from the intent and given to the adapter; neither start method below puts this extra,
     * so it is false unless a caller adds it.
     */
    private boolean changeIntentExam = false;

    private SelectJustExamAdapter adapter;

    private List<Categories> categories;

    @Override
    protected boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_just_exam);
        View leftTextView = findViewById(R.id.left_title_view);

        // When true the left title view becomes invisible, so that control can no longer be tapped
        // to finish the screen.
        boolean forceChooseExam = getIntent().getBooleanExtra("forceChooseExam", false);
        if (forceChooseExam) {
            leftTextView.setVisibility(View.INVISIBLE);
        }
        changeIntentExam = getIntent().getBooleanExtra("changeIntentExam", false);
        errorPage = (CryErrorPage) findViewById(R.id.error_page);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.select_exam_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        // Same spacing as the grouped screen: 10dp above each row, 15dp at the sides, and 10dp
        // below only the last row.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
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
        // Created before any data exists, so the list is attached empty and each load fills it
        // through setData.
        adapter = new SelectJustExamAdapter(this,changeIntentExam);
        recyclerView.setAdapter(adapter);
        leftTextView.setOnClickListener(this);
        // Runs after the adapter is attached, because both load paths call adapter.setData.
        loadCategories();
    }

    private void loadCategories() {
        showLoading();
        if (!NetUtils.isNetConnected(this)) {
            loadLocalCategories();
        } else {
            loadRemoteCategories();
        }
    }

    /**
     * Offline path: filters the stored list to level 2. An empty result shows the no-content
     * message, whereas the grouped screen shows no-network in this case.
     */
    private void loadLocalCategories() {
        categories = filterSubjects(CategoriesStorage.getInstance().getAll());
        dismissLoading();
        if (categories == null || categories.size() == 0) {
            showErrorPage(R.string.common_no_content);
        } else {
            adapter.setData(categories);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadRemoteCategories() {
        IBaseLoadHandler loadHandler = new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object o) {
                dismissLoading();
                if (o != null && ((List<Categories>) o).size() != 0) {
                    // The full response, level-1 entries included, is stored before filtering, so
                    // the grouped screen can still build its parent groups offline.
                    CategoriesStorage.getInstance().deleteAll();
                    CategoriesStorage.getInstance().saveAll((List<Categories>) o);
                    categories = filterSubjects((List<Categories>) o);
                    adapter.setData(categories);
                    adapter.notifyDataSetChanged();
                } else {
                    showErrorPage(R.string.common_no_content);
                }
            }

            @Override
            public void onDataFail(DataFailType dataFailType) {
                dismissLoading();
                showErrorPage(R.string.common_data_error);
            }
        };

        CourseDataLoader.getInstance().getCategories(getApplicationContext(), this, loadHandler, Manifest.getAppId(this));
    }

    /**
     * Same message layout as the grouped screen, and this activity becomes the page's click
     * listener so a tap reaches the retry case in onClick.
     */
    private void showErrorPage(int msg) {
        errorPage.setErrorDest(getResources().getString(msg)).appendDest(",")
                .appendDest(getResources().getString(R.string.retry)).show(true);
        errorPage.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_title_view:
                finish();
                break;
            // Hides the error page and runs the same connectivity check and load again.
            case R.id.error_page:
                errorPage.show(false);
                loadCategories();
                break;
        }
        // Sits after the switch so every click is reported to the Sensors Analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-activity context, and forceChooseExam controls whether
     * the left title view is shown.
     */
    public static void start(Context context, boolean isRegister, boolean forceChooseExam) {
        Intent intent = new Intent(context, SelectJustExamActivity.class);
        intent.putExtra("isRegister", isRegister).putExtra("forceChooseExam", forceChooseExam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the same screen through the router path "/selectJustExam" with the same two extras.
     */
    public static void startByRouter(Context context, boolean isRegister, boolean forceChooseExam) {
        DefaultUriRequest request = new DefaultUriRequest(context, "/selectJustExam");
        request.putExtra("isRegister", isRegister);
        request.putExtra("forceChooseExam", forceChooseExam);
        request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.start();
    }

    /**
     * Returns a new list of the level-2 entries in input order and leaves the argument unchanged;
     * for levels [1, 2, 2, 1, 2] it keeps the three level-2 items.
     */
    private List<Categories> filterSubjects(List<Categories> allCategories) {
        List<Categories> categories = new ArrayList<>();
        for (Categories category : allCategories) {
            if (category.getLevel() == 2) {
                categories.add(category);
            }
        }
        return categories;
    }
}
