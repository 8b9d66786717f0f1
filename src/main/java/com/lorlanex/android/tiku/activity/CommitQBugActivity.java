/*
 * Lets the user report a problem with a question by choosing at least one option in a grid and
 * optionally typing a message of up to 150 characters, then sends both through QuestionDataLoader.
 * onCreate binds the views, reads the question and source identifiers from the launching intent,
 * sets up the title bar and fills the option grid. The right title button triggers submitBug and
 * the left arrow closes the screen. On success the handler hides the keyboard and finishes; on
 * failure it only shows a toast, so the user's input stays in place.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.google.common.base.Strings;
import com.lorlanex.android.tiku.adapter.CommitQBugAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.SuperGridView;
import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.GlobalUtils;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 提交bug界面
 */
public class CommitQBugActivity extends BaseActivity implements View.OnClickListener, IEnvironment {

    @BindView(R.id.header_commit_q_bug)
    RelativeLayout mRlytHeader;//头部View

    @BindView(R.id.tv_arrow_title)
    TextView tvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_title_right)
    Button btnTitleRight;
    @BindView(R.id.gv_bug_options)
    SuperGridView gvBugOptions;//选项Grid View
    @BindView(R.id.edtv_input_bug_msg)
    AppCompatEditText edtvInputBugMsg;

    /**
     * Filled from the intent extras "source", "sourceId" and "questionId". Each is null if the
     * extra is absent and is passed unchanged to commitQuestionBug.
     */
    private String source;

    private String sourceId;

    private String questionId;

    /**
     * Created in initBugOptions from the bug_options string array. submitBug reads the chosen grid
     * positions from it.
     */
    private CommitQBugAdapter optionAdapter;//选项适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_commit_q_bug);
        // Binding must follow setContentView and come before initTitleBar and initBugOptions,
        // since both use the bound view fields.
        ButterKnife.bind(this);
        readIntentExtras();
        initTitleBar();
        initBugOptions();
    }

    private void readIntentExtras(){
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        sourceId = intent.getStringExtra("sourceId");
        questionId = intent.getStringExtra("questionId");
    }

    /**
     * 加载title
     */
    private void initTitleBar() {
        Drawable leftDrawable = getResources().getDrawable(R.drawable.selector_common_back);
        // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are set
        // here to the drawable's intrinsic size.
        leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
        tvArrowTitle.setCompoundDrawables(leftDrawable, null, null, null);
        tvArrowTitle.setText(R.string.back);
        tvArrowTitle.setOnClickListener(this);
        tvArrowTitle.setTextColor(getResources().getColor(R.color.common_text_color_444444));
        btnTitleRight.setText(R.string.commit);
        btnTitleRight.setVisibility(View.VISIBLE);
        ColorStateList csl = getResources().getColorStateList(R.color.selector_commit_q_bug_text);
        btnTitleRight.setTextColor(csl);
        btnTitleRight.setOnClickListener(this);
        mRlytHeader.setBackgroundColor(getResources().getColor(R.color.common_white));
    }

    private void initBugOptions(){
        String[] optionsStr = getResources().getStringArray(R.array.bug_options);
        optionAdapter = new CommitQBugAdapter(this,optionsStr);
        gvBugOptions.setAdapter(optionAdapter);
        edtvInputBugMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Calling setText below runs this watcher again, but the text is then exactly 150
            // long, so the branch is skipped and the calls do not loop. For example, pasting into
            // a 140-character text to reach 160 shows the toast, keeps the first 150 characters
            // and places the cursor no later than the end.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtvInputBugMsg.getText();
                int len = editable.length();

                // 超过150字时截断输入
                if(len > 150)
                {
                    ToastUtils.showShort(CommitQBugActivity.this, getString(R.string.reach_max_input_lenght));
                    String newStr = editable.toString().substring(0, 150);
                    edtvInputBugMsg.setText(newStr);
                    editable = edtvInputBugMsg.getText();

                    int newLen = editable.length();
                    // The selection end is read after setText and clamped to the new length, so
                    // the cursor is never set past the end of the text.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    if(selEndIndex > newLen)
                    {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitBug(){
        // The options are sent in List.toString form, so picking positions 0 and 2 sends "[0, 2]".
        // The message may be empty, but a report with no option chosen is refused with a toast
        // before any request is made.
        List<Integer> checkedOptions =  optionAdapter.getSelectedPositions();
        String msg = edtvInputBugMsg.getText().toString();

        if(checkedOptions.size() == 0){
            ToastUtils.showShort(this,R.string.no_checked_options);
            return;
        }

        // The activity is passed twice, as the context and as the IEnvironment whose tag is its
        // simple class name.
        QuestionDataLoader.getInstance().commitQuestionBug(this, this,questionId,
                source,sourceId,
                checkedOptions.toString(), Strings.nullToEmpty(msg),
                submitHandler);
    }

    @Override
    public String getEnvironmentTag(){
        return this.getClass().getSimpleName();
    }

    /**
     * The callback for the submit request. Failure shows the message from DataFailType and leaves
     * the screen open.
     */
    private IBaseLoadHandler submitHandler = new IBaseLoadHandler() {
        @Override
        public void onDataBack(Object data) {
            ToastUtils.showShort(CommitQBugActivity.this,"提交成功，后续会有老师自行修复哦");
            GlobalUtils.hideKeyBoard(CommitQBugActivity.this,edtvInputBugMsg);
            finish();
        }

        @Override
        public void onDataFail(DataFailType dataFailType) {
            ToastUtils.showShort(CommitQBugActivity.this,dataFailType.getMessage());
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the two title views have this listener. The click tracking call after the switch
        // runs for both.
        switch (v.getId()){
            case R.id.btn_title_right:
                submitBug();
                break;
            case R.id.tv_arrow_title:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
