package com.lorlanex.android.tiku.ui.selectcategory.editsubject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subjects of the picked exam. A pick becomes the selected course and, when "goHome" is
 * set, opens home; otherwise the screen closes with RESULT_OK.
 */
public class EditSubjectActivity extends BaseActivity {
    private static final String EXTRA_EXAM_ID = "exam_id";
    private static final String EXTRA_EXAM_NAME = "exam_name";
    private static final String EXTRA_GO_HOME = "go_home";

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
        long examId = getIntent().getLongExtra(EXTRA_EXAM_ID, 0);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(getIntent().getStringExtra(EXTRA_EXAM_NAME));

        final List<Categories> subjects = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Categories category : CategoriesStorage.getInstance().getAll()) {
            if (category.getParent_id() != null && category.getParent_id() == examId) {
                subjects.add(category);
                names.add(category.getName());
            }
        }
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_edit_subject, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            EduPrefStore.getInstance().setSelectedCourse(this, String.valueOf(subjects.get(position).getId()));
            if (getIntent().getBooleanExtra(EXTRA_GO_HOME, true)) {
                ActUtils.startHomeAct(this, true);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
