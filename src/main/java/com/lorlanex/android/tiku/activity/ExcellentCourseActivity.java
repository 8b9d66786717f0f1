/*
 * Lists recommended video courses for the user's chosen exam and opens the detail screen of the
 * tapped course. loadSelectedCourses reads a comma-separated list of course ids for the stored
 * exam name from video_good_id.properties and pairs it by position with the course list parsed
 * from a JSON asset. initCourseList must run after it, because it shows selectedCourses and skips
 * setup when that list is null or empty. A missing exam name, key or asset leaves the list empty
 * with no error shown.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.res.app_res.ResourceHelper;
import com.android.tiku.teacher.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlanex.android.tiku.adapter.ExcellentCourseListAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.model.ExcellentCourse;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.PropertiesUtils;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 精品课程列表
 */
public class ExcellentCourseActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_title_right)
    Button btnTitleRight;
    @BindView(R.id.tv_course_select)
    TextView tvCourseSelect;
    @BindView(R.id.lv_course_list)
    ListView lvCourseList;

    /**
     * Parsed from the JSON asset. It stays null if a return happens before the parse or if the
     * parse fails.
     */
    private List<ExcellentCourse> allCourses;
    private List<ExcellentCourse> selectedCourses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_excellent_course);
        ButterKnife.bind(this);
        initTitleBar();
        loadSelectedCourses();
        initCourseList();

    }

    private void loadSelectedCourses() {
        String eduName = EduPrefStore.getInstance().getEduName(this);
        Properties eduGoodIdProperties = PropertiesUtils.getInstance().getProperties(this, "video_good_id.properties");

        if (eduGoodIdProperties == null ||StringUtils.isEmpty(eduName)) {
            return;
        }

        // An absent key gives "", which returns early just like an empty value.
        String cidsStr = eduGoodIdProperties.getProperty(eduName,"");
        if(StringUtils.isEmpty(cidsStr)){
            return;
        }

        String[] cids = cidsStr.split(",");
        if(cids.length < 1){
            return;
        }

        allCourses = loadAllCourses();
        if (selectedCourses == null) {
            selectedCourses = new ArrayList<>();
        }
        if (allCourses != null && allCourses.size() != 0) {
            // Each id is paired with the course at the same index in the asset list, and an id of
            // "0" leaves that course out. For "c1,0,c3", courses 0 and 2 are kept with courseId
            // set to c1 and c3.
            for (int i = 0; i < cids.length; i++) {
                String cid = cids[i];
                if(!cid.equals("0")){
                    ExcellentCourse course = allCourses.get(i);
                    // courseId is written onto the object held in allCourses, and that same object
                    // is added to selectedCourses.
                    course.courseId = cid;
                    selectedCourses.add(course);
                }
            }
        }
    }

    private void initTitleBar() {
        tvMiddleTitle.setText("精品课程");
        mTvArrowTitle.setOnClickListener(this);
    }

    private void initCourseList() {
        if (selectedCourses == null || selectedCourses.size() == 0) {
            return;
        }
        ExcellentCourseListAdapter adapter = new ExcellentCourseListAdapter(this, selectedCourses);
        lvCourseList.setAdapter(adapter);
        lvCourseList.setOnItemClickListener(this);
    }

    private List<ExcellentCourse> loadAllCourses(){
        // try-with-resources closes the reader. Any failure to open or parse the asset is printed
        // and turned into a null return.
        try (InputStreamReader reader = new InputStreamReader(ResourceHelper.openAsset(this,
                ResourceHelper.RES_DIR + File.separator + ResourceHelper.EXCELLENT_COURSE_FILE), "UTF-8")) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ExcellentCourse>>() {}.getType();
            return  gson.fromJson(reader, type);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExcellentCourse course = selectedCourses.get(position);
        // Looks the tapped course up in allCourses, so the last argument is true only for the
        // first course in the asset list.
        ActUtils.toVideoDetailAct(this, false, course.courseId, allCourses.indexOf(course) == 0);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the arrow view goes back, but every click is tracked.
        if(v.getId() == R.id.tv_arrow_title){
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
