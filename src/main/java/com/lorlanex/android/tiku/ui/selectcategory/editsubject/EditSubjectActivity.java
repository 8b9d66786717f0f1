package com.lorlanex.android.tiku.ui.selectcategory.editsubject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subjects (question banks) of the picked exam. The pick becomes the bank studied: the
 * exam's banks are stored with it selected and the others marked unselected, and, when "goHome" is
 * set, home opens; otherwise the screen closes with RESULT_OK.
 */
public class EditSubjectActivity extends BaseActivity {
    private static final String EXTRA_EXAM_ID = "exam_id";
    private static final String EXTRA_EXAM_NAME = "exam_name";
    private static final String EXTRA_GO_HOME = "go_home";

    private long examId;
    private ListView listView;
    private CryErrorPage errorPage;

    public static void start(Context context, Long examId, String examName, boolean edit, boolean goHome) {
        Intent intent = new Intent(context, EditSubjectActivity.class);
        intent.putExtra(EXTRA_EXAM_ID, examId.longValue()).putExtra(EXTRA_EXAM_NAME, examName)
                .putExtra(EXTRA_GO_HOME, goHome);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_subject);
        examId = getIntent().getLongExtra(EXTRA_EXAM_ID, 0);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(getIntent().getStringExtra(EXTRA_EXAM_NAME));
        listView = (ListView) findViewById(R.id.list_view);
        errorPage = (CryErrorPage) findViewById(R.id.error_page);
        showLoading();
        CourseDataLoader.getInstance().getQuestionBoxes(this, this, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                dismissLoading();
                List<QuestionBox> boxes = (List<QuestionBox>) data;
                if (boxes == null || boxes.isEmpty()) {
                    onDataFail(DataFailType.DATA_EMPTY);
                } else {
                    showSubjects(boxes);
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {
                dismissLoading();
                errorPage.setErrorDest(failType.getMessage()).show(true);
            }
        }, String.valueOf(examId));
    }

    private void showSubjects(final List<QuestionBox> boxes) {
        List<String> names = new ArrayList<>();
        for (QuestionBox box : boxes) {
            names.add(box.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_edit_subject, names));
        listView.setOnItemClickListener((parent, view, position, id) -> pick(boxes, boxes.get(position)));
        listView.setVisibility(View.VISIBLE);
    }

    private void pick(List<QuestionBox> boxes, QuestionBox picked) {
        StringBuilder unselected = new StringBuilder();
        for (QuestionBox box : boxes) {
            box.setIsSelected(box == picked);
            if (box != picked) {
                unselected.append(unselected.length() > 0 ? "," : "").append(box.getId());
            }
        }
        QuestionBoxStorage.getInstance().saveAll(boxes);
        EduPrefStore.getInstance().setUnselectedBoxIds(this, unselected.toString());
        EduPrefStore.getInstance().setCurrentBoxId(this, String.valueOf(picked.getId()));
        EduPrefStore.getInstance().setSelectedCourse(this, String.valueOf(examId));
        if (getIntent().getBooleanExtra(EXTRA_GO_HOME, true)) {
            ActUtils.startHomeAct(this, true);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
