/*
 * Review screen for wrongly answered questions, grouped by second-level subject and loaded through
 * a chain of asynchronous requests, each started from the previous callback. onCreate shows a
 * full-screen loader and fetches courses; the first course's children are indexed and one box
 * request is sent per child. When the count of box responses reaches the child count, all boxes
 * are cached and error-record totals are requested for their ids. Boxes with records are grouped
 * into parallel lists for the expandable list adapter, and materials are fetched per box so the
 * child buttons can open a collection or start practice.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.adapter.ReviewProblemAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.frg.BaseFullLoadingFragment;
import com.lorlanex.android.tiku.model.TempErrorRecordTotal;
import com.lorlanex.android.tiku.model.TotalQuestionIds;
import com.lorlanex.android.tiku.storage.bean.Course;
import com.lorlanex.android.tiku.storage.bean.CourseSecond;
import com.lorlanex.android.tiku.storage.bean.Materiale;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.LogUtils;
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
 * @Description 我的错题---复习错题 ---按文件夹（知识点/二级科目）分组展示
 */
public class ReviewProblemActivity extends BaseActivity implements ReviewProblemAdapter.OnChildBtnClickListener {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;
    @BindView(R.id.expandListview)
    ExpandableListView expandListview;

    /**
     * Ids of all loaded boxes in load order, filled by cacheBoxes and joined into the error-record
     * request.
     */
    int[] boxIds;
    ReviewProblemAdapter adapter;
    private Course course;
    /**
     * Second-level subjects of the first course keyed by int id, used to turn a box's
     * second_category into a group header.
     */
    private Map<Integer, CourseSecond> secondsById =new HashMap<>();
    /**
     * All loaded boxes keyed by int id; record totals are matched back to boxes here, and its
     * values are the boxes whose materials are fetched.
     */
    private Map<Integer, QuestionBox> boxesById = new HashMap<>();
    /**
     * Accumulates boxes from every per-subject response; it is only acted on after the last one
     * arrives.
     */
    private List<QuestionBox>allBoxes = new ArrayList<>();
    /**
     * Parallel with groupBoxes: index i holds a subject and the boxes listed under it, so both are
     * always appended together.
     */
    private List<CourseSecond>groupSeconds = new ArrayList<>();
    private List<List<QuestionBox>> groupBoxes = new ArrayList<>();

    private List<QuestionBox> recordBoxes = new ArrayList<>();//过滤掉没有历史做题记录的知识点
    private Map<Integer,List<QuestionBox>> boxesBySecondCategory;//根据次科目Id分类 做题记录
    /**
     * Material lists keyed by box id as a string; onChildClick and openCollection look up the
     * selected box here.
     */
    private Map<String, List<Materiale>> materialesByBoxId = new HashMap<>();
    private String selectedBoxId;
    private String selectedBoxName;
    /**
     * secondCount is set before any box request is sent, and loadedSecondCount counts successful
     * box responses; with 3 subjects, records are requested after the third response.
     */
    private int secondCount = 0;
    private int loadedSecondCount = 0;
    private volatile int finishedBoxCount;//每个知识点对应一个载入materials请求，都返回后提示加载结束
    /**
     * True while openCollection waits for question ids; onChildClick ignores taps until one of its
     * callbacks clears it.
     */
    private boolean submitting;

    /**
     * 初始化界面数据
     */
    private void initData() {
        // The loader stays up across the whole request chain and is closed in the no-content,
        // failure or all-materials-answered branches.
        showLoadingFragment(BaseFullLoadingFragment.class);
        loadCourse();
    }

    /**
     * 载入科目
     */
    private void loadCourse(){
        CourseDataLoader.getInstance().loadCourses(getApplicationContext(), this, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                List<Course> courseList = (List<Course>)data;
                // Only the first course is used; a null or empty list, or a null first entry,
                // leaves course unset and sends no box requests.
                if (null != courseList && courseList.size() > 0 && courseList.get(0) != null) {
                    course = courseList.get(0);
                }
                if (course != null && course.getChildren() != null && course.getChildren().size() > 0) {
                    List<CourseSecond> seconds = course.getChildren();//知识点列表
                    for (CourseSecond second : seconds) {
                        // Each child is given the parent course id and indexed by id before any
                        // box request goes out.
                        second.setCourseId(course.getId());
                        secondsById.put(second.getId().intValue(),second);
                    }
                    // The total is set before the first request, since every response compares
                    // loadedSecondCount against it.
                    secondCount = seconds.size();
                    for (CourseSecond second : seconds) {
                        // One request per subject, each response appending its boxes to allBoxes.
                        loadQuestionBoxes(second.getId());
                    }
                }
            }
            @Override
            public void onDataFail(DataFailType failType) {
                showNetError();
            }
        }, Manifest.getAppId(this));
    }

    private void initTitle(){
        mTvMiddleTitle.setText("我的错题");
        mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /**
     * 载入做题记录
     */
    private void loadErrorRecords(){
        // All box ids go out as one string built by MiscUtils.idsToString, and each returned total
        // carries the box_id used to find its box.
        CommonDataLoader.getInstance().loadErrorRecordTotals(this, this, MiscUtils.idsToString(boxIds), new IBaseLoadHandler() {
            @Override
            public void onDataBack(final Object data) {
                List<TempErrorRecordTotal> records = (List<TempErrorRecordTotal>) data;
                if (records != null && records.size() > 0){
                    for (TempErrorRecordTotal total : records) {
                        // box_id is parsed to an int to index boxesById, and the total and string
                        // id are copied onto the cached box, which is then listed as having
                        // records.
                        QuestionBox box = boxesById.get(Integer.valueOf(total.box_id));
                        box.total = total.total;
                        box.box_id = total.box_id;
                        recordBoxes.add(box);
                    }
                    List<QuestionBox> boxes = new ArrayList<>(boxesById.values());
                    // Materials are requested for every cached box, not only those with records,
                    // and they arrive asynchronously while the list is built below.
                    loadMaterials(boxes);//异步载入materials，根据box的categoryId载入

                }else{//没有错题记录
                    // With no records, the loader closes and the no-content message is shown, but
                    // the grouping and adapter setup below still run on the empty lists.
                    dismissLoading();
                    if (!mErrorPage.isShown()) {
                        mErrorPage.setErrorDest(getResources().getString(R.string.common_no_content)).show(true);
                    }
                }
                // Recorded boxes are grouped by second_category: boxes with categories 7, 7 and 9
                // become {7: [a, b], 9: [c]}.
                boxesBySecondCategory = new HashMap<>();
                if (recordBoxes != null && recordBoxes.size() > 0) {
                    for (QuestionBox box : recordBoxes) {
                        if (boxesBySecondCategory.containsKey(box.getSecond_category().intValue())) {
                            boxesBySecondCategory.get(box.getSecond_category().intValue()).add(box);
                        }else {
                            List<QuestionBox> temp = new ArrayList<>();
                            temp.add(box);
                            boxesBySecondCategory.put(box.getSecond_category().intValue(), temp);
                        }
                    }
                }
                //按科目分类groupSeconds，
                if (boxesBySecondCategory != null && boxesBySecondCategory.size() > 0) {
                    // Group order follows HashMap iteration, so subjects are not sorted, and each
                    // header is looked up in secondsById by the category key.
                    for(Map.Entry<Integer,List<QuestionBox>> entry:boxesBySecondCategory.entrySet()){
                        groupSeconds.add(secondsById.get(entry.getKey()));//key = second_category--二级科目Id
                        groupBoxes.add(entry.getValue());
                    }
                }
                // 将题库管理数据设置适配器
                setupListView();
            }

            @Override
            public void onDataFail(DataFailType failType) {
                showNetError();
            }
        });
    }

    /**
     * 将数据设置适配器
     */
    private void setupListView() {
        // The adapter reads group i from groupSeconds and its children from groupBoxes at the same
        // index.
        adapter = new ReviewProblemAdapter(this,this, groupSeconds, groupBoxes);
        expandListview.setAdapter(adapter);
        expandListview.setGroupIndicator(null);
        // 展开所有二级列表
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandListview.expandGroup(i);
        }

        // 点击二级列表子标题时
        expandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition,
                                        long id) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
                return true;
            }
        });
    }

    /**
     * 网络错误时调用
     */
    public void showNetError() {
        // Removes the loader and shows the no-network message, skipping it when the error page is
        // already visible so repeated failures do not re-show it.
        hideLoadingFragment(BaseFullLoadingFragment.class);
        if (!mErrorPage.isShown()) {
            mErrorPage.setErrorDest(getResources().getString(R.string.common_no_net)).show(true);
        }
    }

    @Override
    public void onChildClick(View view, int groupPosition, int childPosition) {
        // Taps are dropped while a question-id request is pending, so repeated taps cannot start a
        // second one.
        if (submitting) {
            return;
        }
        int id = view.getId();
        QuestionBox box = adapter.getChild(groupPosition,childPosition);
        // Id and name are kept in fields because openCollection's callback reads them later.
        selectedBoxId = box.box_id;
        selectedBoxName = box.getName();
        if (id == R.id.btn_check) {//查看错题
            MobclickAgent.onEvent(this,"Wrong_topic_to_view");
            HiidoUtil.onEvent(this,"Wrong_topic_to_view");

            // Requests type 0 with the box's error total as the count, and the ids returned open
            // the collection.
            openCollection(selectedBoxId, String.valueOf(0),String.valueOf(box.total));
        } else if(id == R.id.btn_wrong){//做错题
            // Practice needs a material, so the first cached one for this box is used; with none
            // cached the tap does nothing.
            if (materialesByBoxId.containsKey(selectedBoxId) && materialesByBoxId.get(selectedBoxId).size() >0) {
                long materialId = materialesByBoxId.get(selectedBoxId).get(0).getId();
                ActUtils.toSelectQueNumForChapterExerciseActivityForWrong(this, Long.valueOf(selectedBoxId), materialId, 0, 0, 5, ExerciseActivity.TYPE_WRONG, selectedBoxName, false);
            }

        }
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_review_problem);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取某一知识点对应的material，做题使用
     * @param boxes
     */
    private void loadMaterials(final List<QuestionBox> boxes) {
        // One handler serves every material request, and each callback (success, empty or failure)
        // increments finishedBoxCount; with 4 boxes the fourth callback closes the loader and
        // resets the counter to 0.
        IBaseLoadHandler handler = new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object obj) {
                List<Materiale> materiales = (List<Materiale>)obj;
                if(materiales == null || materiales.size() == 0){
                    finishedBoxCount++;
                    if (finishedBoxCount == boxes.size()) {
                        finishedBoxCount = 0;
                        dismissLoading();

                        LogUtils.d(this, "loadAllBoxesTech finish");
                    }
                    return;
                }

                for (QuestionBox box : boxes) {
                    // The shared handler cannot tell which request it is answering, so the
                    // response is matched by its first material, and each matching box gets the
                    // whole list under its string id.
                    if (materiales.get(0).belongToThisBox(box)) {
                        materialesByBoxId.put(String.valueOf(box.getId()), materiales);
                    }
                }
                finishedBoxCount++;
                if (finishedBoxCount == boxes.size()) {
                    finishedBoxCount = 0;
                    dismissLoading();
                    LogUtils.d(this, "loadAllBoxesTech finish");
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {
                dismissLoading();

                finishedBoxCount++;
                if (finishedBoxCount == boxes.size()) {
                    finishedBoxCount = 0;
                    dismissLoading();
                    LogUtils.d(this, "loadAllBoxesTech finish");
                }
            }
        };
        for (QuestionBox box : boxes) {
            // Each request is keyed by the box's category id, not its box id.
            CommonDataLoader.getInstance().loadMateriales(this, this, String.valueOf(box.getCategory_id().intValue()), handler);
        }
    }

    /**
     * 缓存各知识点题库并记录其Id
     * @param boxes
     */
    private void cacheBoxes(List<QuestionBox> boxes) {
        // Null or empty input leaves boxIds and boxesById unchanged.
        if (boxes != null && boxes.size() > 0) {
            boxIds = new int[boxes.size()];
            for (int i = 0; i < boxes.size(); i++) {
                int boxId = boxes.get(i).getId().intValue();
                boxesById.put(boxId, boxes.get(i));
                boxIds[i] = boxId;
            }
        }
    }

    private void loadQuestionBoxes(long courseId){
        CourseDataLoader.getInstance().loadQuestionBoxes(getApplicationContext(), this, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                // A null response counts this subject as loaded with no boxes.
                if (data == null) { //接口返回为空的时候处理
                    data = new ArrayList<QuestionBox>();
                }
                List<QuestionBox> temp = (List<QuestionBox>)data;
                allBoxes.addAll(temp);
                loadedSecondCount++;
                if (loadedSecondCount == secondCount) {//所有知识点考点都载入后，才开始载入做题记录
                    // If no subject returned any box, the loader closes and the no-content message
                    // shows instead of a records request.
                    if (allBoxes != null && allBoxes.size() > 0) {
                        cacheBoxes(allBoxes);
                        loadErrorRecords();
                    } else {
                        dismissLoading();
                        if (!mErrorPage.isShown()) {
                            mErrorPage.setErrorDest(getResources().getString(R.string.common_no_content)).show(true);
                        }
                    }
                }

            }

            @Override
            public void onDataFail(DataFailType failType) {
                // A failed subject is not counted in loadedSecondCount, so the records stage does
                // not start in that load.
                showNetError();
            }
        }, courseId + "");
    }

    private void openCollection(String box_id,String type,String numOrRate) {
        // Set before the request and cleared in both callbacks, including when no ids come back.
        submitting = true;
        CommonDataLoader.getInstance().loadQuestionIds(this, ReviewProblemActivity.this, box_id, type, numOrRate, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                TotalQuestionIds ids = (TotalQuestionIds)data;
                if (ids != null && ids.question_ids != null && ids.question_ids.length > 0) {
                    long[] quesetionIds = new long[ids.question_ids.length];
                    for (int i = 0; i < ids.question_ids.length; i++) {
                        quesetionIds[i] = ids.question_ids[i];
                    }

                    // With cached materials, their ids are passed as strings; otherwise the
                    // collection opens with only the box id and name.
                    if (materialesByBoxId.containsKey(selectedBoxId) && materialesByBoxId.get(selectedBoxId).size() > 0) {
                        List<Materiale> materialeList = materialesByBoxId.get(selectedBoxId);
                        String[] materialeIds = new String[materialeList.size()];
                        int i = 0;
                        for(Materiale m:materialeList){
                            materialeIds[i] = String.valueOf(m.getId());
                            i++;
                        }
                        ActUtils.toCollectionAct(ReviewProblemActivity.this, false, quesetionIds, 2, selectedBoxId, materialeIds, selectedBoxName);
                    } else {
                        ActUtils.toCollectionAct(ReviewProblemActivity.this, false, quesetionIds, 2, selectedBoxId, selectedBoxName);
                    }
                }
                submitting=false;
            }

            @Override
            public void onDataFail(DataFailType failType) {
                submitting = false;
            }
        });
    }
}
