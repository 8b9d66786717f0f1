/*
 * Loads every question box the user has collected, across all courses, and shows them in an
 * expandable list grouped by course. Loading runs as a chain of asynchronous stages: categories
 * are fetched, then one box request is sent per category, and once every category has answered the
 * collected totals for all box ids are fetched. The replies are merged through shared maps keyed
 * by id, and boxes with a positive total are grouped by second category for the adapter. Tapping a
 * box fetches its questions and opens them, with a flag that blocks further taps until the reply
 * arrives.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.adapter.CollectQuestionAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataconverter.CategoriesDataConverter;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.frg.BaseFullLoadingFragment;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TempErrorRecordTotal;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.storage.bean.CourseSecond;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.MiscUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 所有课程收藏列表
 */
public class CollectListActivity extends BaseActivity implements CollectQuestionAdapter.OnChildBtnClickListner {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;

    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;
    @BindView(R.id.expandListview)
    ExpandableListView expandListview;

    /**
     * Stays null until setupAdapter runs after the last load stage, so onChildClick can only be
     * reached once the list has data.
     */
    CollectQuestionAdapter questionAdapter;

    /**
     * Categories keyed by their id as int, filled by loadCourseSeconds and used to find the group
     * header for each second-category key when grouping.
     */
    private SparseArray<CourseSecond> courseSeconds = new SparseArray<>();
    /**
     * Boxes keyed by box id as int, filled by saveBoxIds so the totals reply can be matched back
     * to full box objects.
     */
    private SparseArray<QuestionBox> questionBoxes = new SparseArray<>();
    /**
     * Accumulates the boxes from every per-course reply until all courses have answered.
     */
    private List<QuestionBox> allBoxes = new ArrayList<>();
    /**
     * Kept parallel with groupedBoxes: index i here is the header for the box list at index i
     * there, and both lists are handed to the adapter together.
     */
    private List<CourseSecond> courseGroups = new ArrayList<>();
    private List<List<QuestionBox>> groupedBoxes = new ArrayList<>();
    private List<QuestionBox> collectedBoxes = new ArrayList<>();
    /**
     * courseCount is the number of box requests sent and loadedCount the number answered; when
     * they match, the next stage starts. For example, with 3 categories the third reply triggers
     * saveBoxIds and loadCollectBoxes, whichever order the replies arrive in.
     */
    private int courseCount = 0;
    private int loadedCount = 0;

    /**
     * Box ids in the same order as allBoxes, written by saveBoxIds and joined by
     * MiscUtils.idsToString for the totals request.
     */
    int[] boxIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collect_list);
        // Binding must come before initViews and initData, because both touch the bound views.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initData(){
        // The loading fragment stays visible until onLoadFailed, onNoContent or the totals reply
        // hides it.
        showLoadingFragment(BaseFullLoadingFragment.class);
        loadCourseSeconds(this);
    }

    private void initViews() {
        mTvMiddleTitle.setText("我的收藏");
        mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Final stage: asks for the collected totals of all box ids, copies each total onto its box,
     * groups the boxes that have questions by second category and builds the adapter.
     */
    private void loadCollectBoxes(){
        CommonDataLoader.getInstance().getCollectTotals(this,
                this,
                MiscUtils.idsToString(boxIds),
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        hideLoadingFragment(BaseFullLoadingFragment.class);
                        List<TempErrorRecordTotal> totals = (List<TempErrorRecordTotal>) data;
                        if (totals != null && totals.size() > 0) {
                            for (TempErrorRecordTotal recordTotal : totals) {
                                // The reply carries box_id as a string; Integer.valueOf parses it
                                // to the int key saveBoxIds stored.
                                QuestionBox box = questionBoxes.get(Integer.valueOf(recordTotal.box_id));
                                box.total = recordTotal.total;
                                box.box_id = recordTotal.box_id;
                                collectedBoxes.add(box);
                            }
                        } else {
                            onNoContent();
                        }

                        // Boxes with total 0 are left out. For example, A (category 5, total 3), B
                        // (category 5, total 0) and C (category 7, total 2) give {5: [A], 7: [C]}.
                        Map<Integer, List<QuestionBox>> groupedMap = new HashMap<>();
                        if (collectedBoxes != null && collectedBoxes.size() > 0) {
                            for (QuestionBox questionBox : collectedBoxes) {
                                if (questionBox.total > 0) {
                                    if (groupedMap.containsKey(questionBox.getSecond_category().intValue())) {
                                        groupedMap.get(questionBox.getSecond_category().intValue()).add(questionBox);
                                    } else {
                                        List<QuestionBox> boxList = new ArrayList<>();
                                        boxList.add(questionBox);
                                        groupedMap.put(questionBox.getSecond_category().intValue(), boxList);
                                    }
                                }
                            }
                        }
                        if (groupedMap.size() > 0) {
                            // Group order follows the HashMap's iteration order, not the order in
                            // which the courses arrived.
                            for (Map.Entry<Integer, List<QuestionBox>> groupEntry : groupedMap.entrySet()) {
                                courseGroups.add(courseSeconds.get(groupEntry.getKey()));
                                groupedBoxes.add(groupEntry.getValue());
                            }
                        } else {
                            onNoContent();
                        }
                        setupAdapter();
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        onLoadFailed();
                    }
                }
        );
    }

    private void setupAdapter() {

        questionAdapter = new CollectQuestionAdapter(this, this, courseGroups, groupedBoxes);
        expandListview.setAdapter(questionAdapter);
        // Null removes the default expand arrow, and the loop below opens every group so all boxes
        // are visible at once.
        expandListview.setGroupIndicator(null);
        for (int i = 0; i < questionAdapter.getGroupCount(); i++) {
            expandListview.expandGroup(i);
        }
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true marks the click as handled. Opening a box goes through
                // onChildClick, the adapter's listener interface method, not through this list
                // listener.
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
        });
    }

    /**
     * Several box requests can fail independently, so the isShown check keeps the error page from
     * being set and shown again on each failure.
     */
    public void onLoadFailed() {
        hideLoadingFragment(BaseFullLoadingFragment.class);
        if (!mErrorPage.isShown()) {
            mErrorPage.setErrorDest(getResources().getString(R.string.common_no_net)).show(true);
        }
    }

    /**
     * Shows the no-content page, as onLoadFailed shows the no-network one.
     */
    private void onNoContent() {
        hideLoadingFragment(BaseFullLoadingFragment.class);
        if (!mErrorPage.isShown()) {
            mErrorPage.setErrorDest(getResources().getString(R.string.common_no_content)).show(true);
        }
    }

    private boolean loading;

    @Override
    public void onChildClick(View groupView, int groupPosition, int childPosition) {
        // Ignores taps while a question request for an earlier tap is still pending.
        if (loading) {
            return;
        }
        MobclickAgent.onEvent(this, "my_favorite");
        HiidoUtil.onEvent(this,"my_favorite");
        QuestionBox box = questionAdapter.getChild(groupPosition, childPosition);
        boxId = box.box_id;
        boxName = box.getName();
        Log.w("CollectListActivity", "box_id=" + boxId);
        // Requests the whole box in one call: start 0 and a count equal to the box total, so a box
        // with total 12 asks for questions 0 through 11.
        openQuestionCollection(boxId, String.valueOf(0), String.valueOf(box.total));
    }

    /**
     * Held in fields so the reply callback in openQuestionCollection can pass the tapped box's id
     * and name; the loading flag keeps them from changing before the reply arrives.
     */
    private String boxId;
    private String boxName;
    public void openQuestionCollection(String boxid, String start, String num) {
        // Cleared in both callbacks, so a failed or empty reply re-enables taps.
        loading = true;
        CommonDataLoader.getInstance().getCollectQuestions(this,
                this,
                boxid, start, num,
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        List<Question> questions = (List<Question>) data;
                        if (questions == null || questions.size() == 0) {
                            // An empty list is routed to onDataFail, which only clears the flag,
                            // so nothing is opened.
                            onDataFail(DataFailType.DATA_EMPTY);
                            return;
                        }
                        // Question ids are copied in reply order into the array handed to the
                        // collection screen.
                        long[] ids = new long[questions.size()];
                        for (int i = 0; i < questions.size(); i++) {
                            ids[i] = questions.get(i).id;
                        }

                        ActUtils.toCollectionAct(CollectListActivity.this, false, ids, 1, boxId,boxName);
                        loading = false;
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        loading = false;
                    }
                });
    }

    /**
     * Fills the id-to-box map and the boxIds array from the same list in the same order. A null or
     * empty list leaves both untouched; a repeated id overwrites its map entry but still appears
     * twice in the array.
     */
    private void saveBoxIds(List<QuestionBox> questionBoxes) {
        if (questionBoxes != null && questionBoxes.size() > 0) {
            boxIds = new int[questionBoxes.size()];
            for (int i = 0; i < questionBoxes.size(); i++) {
                int id = questionBoxes.get(i).getId().intValue();
                this.questionBoxes.put(id, questionBoxes.get(i));
                boxIds[i] = id;
            }
        }
    }

    /**
     * First stage: fetches categories for this app id and starts one box request per category,
     * using the application context.
     */
    private void loadCourseSeconds(final IEnvironment environment){
        CourseDataLoader.getInstance().getCategories(this.getApplicationContext(), environment,
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        List<CourseSecond> seconds = CategoriesDataConverter.toCourseSeconds((List) data);
                        if (seconds.size() > 0) {
                            // Set before any box request is started, so the count that
                            // loadQuestionBoxes compares against is already in place.
                            courseCount = seconds.size();
                        for (CourseSecond group : seconds) {
                            courseSeconds.put(group.getId().intValue(), group);
                            loadQuestionBoxes(environment,group.getId());
                        }
                        } else {
                            onNoContent();
                        }
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        onLoadFailed();
                    }
                },
                Manifest.getAppId(this.getApplicationContext()));
    }

    /**
     * Second stage for one course; courseId is sent as a decimal string.
     */
    private void loadQuestionBoxes(final IEnvironment environment, final long courseId){
        CourseDataLoader.getInstance().getQuestionBoxes(this.getApplicationContext(), environment,
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        if (data != null) {
                            List<QuestionBox> boxes = (List<QuestionBox>) data;
                            allBoxes.addAll(boxes);
                            loadedCount++;
                        } else {
                            // A null reply still counts as answered, otherwise loadedCount would
                            // never reach courseCount and the last stage would not start.
                            loadedCount++;
                        }

                        // continue only after every course has answered
                        if (loadedCount == courseCount) {
                            if (allBoxes != null && allBoxes.size() > 0) {
                                saveBoxIds(allBoxes);
                                loadCollectBoxes();
                            } else {
                                onNoContent();
                            }
                        }
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        onLoadFailed();
                    }
                },
                courseId+"");
    }

}
