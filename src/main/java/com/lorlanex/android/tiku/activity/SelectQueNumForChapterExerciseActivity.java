/*
 * Runs the chapter practice setup screen. It reads the chapter ids, counts and mode from the
 * launching intent and shows progress as done against total. The user then picks a question count,
 * a question type, all or only undone questions, and the tip switch. Count and type choices go to
 * EduPrefStore as soon as they are tapped, while mode and switchMode live only in fields. The
 * begin button forwards the received ids plus these choices to ActUtils.toExerciseAct and closes
 * the page. A local finish broadcast also closes it at any time while it is alive.
 */
package com.lorlanex.android.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.res.app_res.EnumQuestionType;
import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.Constants;
import com.lorlanex.android.tiku.adapter.QuestionTypeAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.model.QuestionType;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterExerciseParams;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.PropertiesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 章节练习-选择做题页面
 *
 */
public class SelectQueNumForChapterExerciseActivity extends BaseActivity {
    //顶部标题栏
    private TextView arrowTitle;
    //顶部标题
    private TextView middleTitle;

    //可刷题目为0题时，不显示进度View。
    private View progressView;
    /**
     * Shows the total count, or the all-done message when every question is done; updateProgress
     * picks which.
     */
    private TextView totalCountText;    //总题量
    private TextView doneCountText;     //刷题数量
    private ProgressBar progressBar;    //进度条
    private TextView chapterInfoText;   //查询的章节信息提示

    //刷题模式
    private RadioGroup exerciseModeGroup;
    //刷题 - 全部题
    private RadioButton allRadio;
    //刷题 - 未做
    private RadioButton undoRadio;
    /**
     * While on, switchMode is 3 and the all/undone radios are locked on all.
     */
    private SwitchCompat tipSwitch;
    //题目类型
    private GridView questionTypeGrid;
    /**
     * Eight count buttons; setupViews tags them with the values 5 to 80, and numberClickListener
     * highlights whichever is tapped.
     */
    private TextView requestNum5;
    private TextView requestNum10;
    private TextView requestNum15;
    private TextView requestNum20;
    private TextView requestNum30;
    private TextView requestNum40;
    private TextView requestNum60;
    private TextView requestNum80;
    private TextView beginExerciseButton;

    /**
     * Greyed to LTGRAY while the tip switch is on and set back to DKGRAY when it is turned off.
     */
    private TextView tipText;

    /**
     * Count sent to the exercise. It starts from the stored preference and follows each count tap;
     * a stored value matching no tag is still sent, with no button highlighted.
     */
    private int selectedNum;
    private List<TextView> numberViews = new ArrayList<>();
    private List<QuestionType> questionTypes;
    private QuestionTypeAdapter typeAdapter;
    /**
     * Read from the intent and passed back unchanged in the begin intent.
     */
    private long techId, boxId;
    /**
     * mode is 0 for only undone and 2 for all once the user touches the radios; type is compared
     * with ExerciseActivity.TYPE_WRONG in setupViews.
     */
    private int objId, objType, mode, type;
    private String title;
    /**
     * Compared with selectedNum on begin, so an analytics event fires only when the user picked a
     * different count than the stored one.
     */
    private int savedQuestionCount;     //进入页面时已保存的做题数量

    /**
     * From the question_total and done_total extras, both 0 when absent, which hides the progress
     * view.
     */
    private int totalQuestions;
    private int doneQuestions;

    private ChapterExerciseParams exerciseParams;

    /**
     * Order matters here: views are found before the extras are applied because chapterInfoText
     * and updateProgress write to them, switchMode is set before setupViews reads it, and the type
     * list is filled before setupViews wraps it in the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_chapter_exercise);
        findViews();
        Intent intent = getIntent();
        techId = intent.getLongExtra("tech_id", 0);
        objId = intent.getIntExtra("obj_id", 0);
        objType = intent.getIntExtra("obj_type", 0);
        mode = intent.getIntExtra("mode", 0);
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        boxId = intent.getLongExtra("box_id", 0);
        totalQuestions = intent.getIntExtra("question_total", 0);
        doneQuestions = intent.getIntExtra("done_total", 0);
        //初始选中的题型
        questionType = intent.getIntExtra("qType", -1);
        String chapterInfo = intent.getStringExtra("chapter_info");
        exerciseParams = intent.getParcelableExtra("chapter_exercise_params");
        // An empty or absent chapter info hides the hint row instead of showing blank text.
        if (TextUtils.isEmpty(chapterInfo)){
            chapterInfoText.setVisibility(View.GONE);
        } else {
            chapterInfoText.setText(chapterInfo);
        }
        updateProgress();
        // Every visit starts with the tip switch off, because setupViews builds the switch state
        // from this value.
        switchMode = 1;
        initTitleBar();
        initQuestionTypes();
        setupViews();

        // Paired with the unregister in onDestroy, so a finish broadcast sent on the app's local
        // manager closes this page only while it exists.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, new IntentFilter("com.android.tiku.action.FINISH_ACTIVITY"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /**
     * Finishes the page when the finish action arrives; the filter registered in onCreate carries
     * only that action.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.android.tiku.action.FINISH_ACTIVITY".equals(intent.getAction())) {
                finish();
            }
        }
    };

    private void initQuestionTypes() {
        questionTypes = new ArrayList<>();
        loadQuestionTypes(questionTypes);
    }

    private void initTitleBar() {
        middleTitle.setText("章节练习引导");
        arrowTitle.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Wires every control. Initial states are applied before their listeners are attached, so
     * setting them does not run the listeners.
     */
    private void setupViews() {
        // For the wrong questions both tip rows and their divider are hidden.
        if (type == ExerciseActivity.TYPE_WRONG) {
            findViewById(R.id.rl_tip_container).setVisibility(View.GONE);
            findViewById(R.id.rl_tip_container_2).setVisibility(View.GONE);
            findViewById(R.id.v_dirver_first).setVisibility(View.GONE);
        }

        tipSwitch.setTextOff("");
        tipSwitch.setTextOn("");

        // Any positive mode checks the all radio, but the listener is attached later, so the
        // received value is kept: mode 1 stays 1 until the user changes the radio, then becomes 0
        // or 2.
        if (mode > 0) {
            exerciseModeGroup.check(R.id.rb_exercise_all);
        } else {
            exerciseModeGroup.check(R.id.rb_exercise_undo);
        }

        // With switchMode fixed to 1 by onCreate, the switch starts unchecked here.
        if (switchMode == 1) {
            tipSwitch.setChecked(false);
        } else {
            tipSwitch.setChecked(true);
            exerciseModeGroup.check(R.id.rb_exercise_all);
        }

        exerciseModeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_exercise_undo) {
                mode = 0;
            } else if (checkedId == R.id.rb_exercise_all) {
                mode = 2;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        tipSwitch.setChecked(switchMode == 3);
        // Turning the switch on also checks the all radio, which runs the radio listener and sets
        // mode to 2; turning it off re-enables the radios but leaves mode as it is.
        tipSwitch.setOnCheckedChangeListener((btnView, isChecked) -> {
            if (isChecked) {
                switchMode = 3;
                exerciseModeGroup.check(R.id.rb_exercise_all);
                tipText.setTextColor(Color.LTGRAY);
                allRadio.setEnabled(false);
                undoRadio.setEnabled(false);
            } else {
                switchMode = 1;
                allRadio.setEnabled(true);
                undoRadio.setEnabled(true);
                tipText.setTextColor(Color.DKGRAY);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(btnView);
        });

        if (switchMode == 3) {
            allRadio.setEnabled(false);
            undoRadio.setEnabled(false);
            tipText.setTextColor(Color.LTGRAY);
        }

        requestNum5.setOnClickListener(numberClickListener);
        requestNum10.setOnClickListener(numberClickListener);
        requestNum15.setOnClickListener(numberClickListener);
        requestNum20.setOnClickListener(numberClickListener);
        requestNum30.setOnClickListener(numberClickListener);
        requestNum40.setOnClickListener(numberClickListener);
        requestNum60.setOnClickListener(numberClickListener);
        requestNum80.setOnClickListener(numberClickListener);

        // The tags hold the counts as Integer, and both the initial highlight and
        // numberClickListener read them back.
        requestNum5.setTag(5);
        requestNum10.setTag(10);
        requestNum15.setTag(15);
        requestNum20.setTag(20);
        requestNum30.setTag(30);
        requestNum40.setTag(40);
        requestNum60.setTag(60);
        requestNum80.setTag(80);

        numberViews.add(requestNum5);
        numberViews.add(requestNum10);
        numberViews.add(requestNum15);
        numberViews.add(requestNum20);
        numberViews.add(requestNum30);
        numberViews.add(requestNum40);
        numberViews.add(requestNum60);
        numberViews.add(requestNum80);

        // Starts from the count stored by an earlier tap on this page or on
        // SelectQuestionActivity, which writes the same preference.
        selectedNum = EduPrefStore.getInstance().getQuestionCount(this);
        savedQuestionCount = selectedNum;
        for (TextView v : numberViews) {
            if (selectedNum == (int) (Integer) v.getTag()) {
                v.setTextColor(getResources().getColor(R.color.common_white));
                v.setBackgroundResource(R.drawable.shape_request_bum_button);
            } else {
                v.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                v.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
            }
        }

        // A grid tap stores the type both in the preferences and in questionType for the begin
        // button; setSelectedType marks the starting type, which stays -1 when launched through
        // start.
        typeAdapter = new QuestionTypeAdapter(questionTypes, this);
        typeAdapter.setOnItemClickListener(new QuestionTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                questionType = ((QuestionType) typeAdapter.getItem(position)).type;
                EduPrefStore.getInstance().setQuestionType(SelectQueNumForChapterExerciseActivity.this, questionType);
            }
        });
        questionTypeGrid.setAdapter(typeAdapter);
        typeAdapter.setSelectedType(questionType);

        // Forwards the ids received on entry, plus the exercise params, and passes the chosen
        // type, mode, switchMode and count as arguments rather than as extras.
        beginExerciseButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("tech_id", techId);
                intent.putExtra("obj_id", objId);
                intent.putExtra("obj_type", objType);
                intent.putExtra("mode", mode);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                intent.putExtra("box_id", boxId);
                //传递章节练习特殊需要的参数
                intent.putExtra("chapter_exercise_params", exerciseParams);
                Log.w("test_10", "test_10  mode=" + String.valueOf(mode) + " qNum=" + String.valueOf(selectedNum) + " qtype=" + String.valueOf(questionType));
                ActUtils.toExerciseAct(SelectQueNumForChapterExerciseActivity.this, intent, questionType, mode, switchMode, selectedNum, false);
                // Reports the same event to two analytics services when the count differs from the
                // one stored on entry.
                if (savedQuestionCount != selectedNum) {
                    // 添加一个选题目数量的统计打点
                    MobclickAgent.onEvent(SelectQueNumForChapterExerciseActivity.this,
                            "Select_question_count_not_the_same");
                    HiidoUtil.onEvent(SelectQueNumForChapterExerciseActivity.this,
                            "Select_question_count_not_the_same");
                }
                // Closes this page so going back from the exercise skips the setup screen.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //刷新章节做题进度
    private void updateProgress(){
        // A zero total hides the whole view. Otherwise the percent uses integer math: 30 done of
        // 120 gives 3000 / 120 = 25, and 1 of 3 gives 33 after truncation.
        if (totalQuestions == 0){
            progressView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            // When every question is done, the total text is replaced by the all-done message and
            // the done count is hidden.
            if (totalQuestions == doneQuestions){
                totalCountText.setText("全部刷完，继续刷题巩固吧");
                doneCountText.setVisibility(View.GONE);
            } else {
                totalCountText.setText("总题量：" + totalQuestions);
                doneCountText.setText("已刷：" + doneQuestions);
                doneCountText.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(doneQuestions * 100 / totalQuestions);      //非0，不存在除数为0
        }
    }

    /**
     * Must run after setContentView; every field bound here is used by the later setup steps.
     */
    private void findViews(){
        arrowTitle = findViewById(R.id.tv_arrow_title);
        middleTitle = findViewById(R.id.tv_middle_title);
        exerciseModeGroup = findViewById(R.id.rg_exercise_mode);
        allRadio = findViewById(R.id.rb_exercise_all);
        undoRadio = findViewById(R.id.rb_exercise_undo);
        tipSwitch = findViewById(R.id.sw_tip_2);
        questionTypeGrid = findViewById(R.id.gv_question_type);
        requestNum5 = findViewById(R.id.request_num_5);
        requestNum10 = findViewById(R.id.request_num_10);
        requestNum15 = findViewById(R.id.request_num_15);
        requestNum20 = findViewById(R.id.request_num_20);
        requestNum30 = findViewById(R.id.request_num_30);
        requestNum40 = findViewById(R.id.request_num_40);
        requestNum60 = findViewById(R.id.request_num_60);
        requestNum80 = findViewById(R.id.request_num_80);
        beginExerciseButton = findViewById(R.id.tv_begin_exercise);
        tipText = findViewById(R.id.tv_tip);

        progressView = findViewById(R.id.progress_view);
        totalCountText = findViewById(R.id.text_total_count);
        doneCountText = findViewById(R.id.text_done_count);
        progressBar = findViewById(R.id.pro_capacity_progress);
        chapterInfoText = findViewById(R.id.chapter_info);
    }


    /**
     * Launches this page with the extras onCreate reads. Note that totalTotal goes to
     * question_total and doneTotal to done_total.
     */
    public static void start(Context context, long boxId, long techId, int objId, int objType, int mode, int type, String title,
                             int doneTotal, int totalTotal, String chapterInfo, ChapterExerciseParams exerciseParams) {

        Intent intent = new Intent(context, SelectQueNumForChapterExerciseActivity.class);
        intent.putExtra("tech_id", techId);
        intent.putExtra("obj_id", objId);
        intent.putExtra("obj_type", objType);
        intent.putExtra("mode", mode);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("question_total", totalTotal);
        intent.putExtra("done_total", doneTotal);
        intent.putExtra("box_id", boxId);
        intent.putExtra("chapter_info", chapterInfo);
        intent.putExtra("chapter_exercise_params", exerciseParams);
        context.startActivity(intent);
    }

    /**
     * Scans EnumQuestionType for the first entry with the given code and wraps it in a new
     * QuestionType with the flag false; returns null when no entry matches.
     */
    private QuestionType findQuestionType(int what) {
        for (EnumQuestionType en : EnumQuestionType.values()) {
            if (en.type == what) {
                return new QuestionType(en.typeName, false, en.type);
            }
        }
        return null;
    }

    /**
     * Fills the list from the comma-separated questionTypes property. A missing property leaves
     * the list empty, and unknown codes are skipped. Each entry must be a plain integer, since
     * parseInt throws on spaces or other text: "1,3,99" yields the types for 1 and 3 when 99 has
     * no enum entry.
     */
    private void loadQuestionTypes(List<QuestionType> types) {
        Properties p = PropertiesUtils.getInstance().getProperties(this, Constants.PROPERTIES_FILE_NAME);
        String typeStr = p.getProperty("questionTypes");
        if (typeStr == null) {
            return;
        }
        String[] strs = typeStr.split(",");
        for (String str : strs) {
            QuestionType type = findQuestionType(Integer.parseInt(str));
            if (type != null) {
                types.add(type);
            }
        }
    }

    /**
     * Selected type code, -1 until set from the intent or by a grid tap, and sent to the exercise
     * as its question type.
     */
    private int questionType = -1;
    /**
     * 1 when the tip switch is off and 3 when it is on; forwarded to ActUtils.toExerciseAct.
     */
    private int switchMode;

    /**
     * Compares tag references. The tapped view's tag is the very object stored on it and every
     * count is distinct, so only the tapped button is highlighted and the rest are reset.
     */
    private View.OnClickListener numberClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            for (TextView view : numberViews) {
                if (v.getTag() == view.getTag()) {
                    view.setTextColor(getResources().getColor(R.color.common_white));
                    view.setBackgroundResource(R.drawable.shape_request_bum_button);
                } else {
                    view.setTextColor(getResources().getColor(R.color.common_text_color_444444));
                    view.setBackgroundResource(R.drawable.shape_request_bum_button_unchecked);
                }
            }

            // Stored at once, so the next visit to this page or to SelectQuestionActivity starts
            // on this count.
            selectedNum = (int) (Integer) v.getTag();
            EduPrefStore.getInstance().setQuestionCount(SelectQueNumForChapterExerciseActivity.this, selectedNum);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


}
