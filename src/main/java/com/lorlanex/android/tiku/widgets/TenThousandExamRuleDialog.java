/*
 * A dialog that shows rule and reward text from a TenThousandExamModel, with a close control that
 * dismisses it. The constructor sets and fills the content, so the model must be non-null then,
 * and the text is not refreshed later. showDialog applies window settings (animation, transparent
 * background, centred gravity), enables dismissing on an outside touch, then shows.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 考试规则弹窗
 */
public class TenThousandExamRuleDialog extends Dialog {

    private final int STANDARD_WIDTH = 480;
    private final int STANDARD_HEIGHT = 580;
    private int bannerHeight;
    private int bannerWidth;

    public TextView introduce_1; // 规则说明
    public TextView introduce_2; // 奖励说明

    public TenThousandExamRuleDialog(Context context, TenThousandExamModel model) {
        super(context);
        // Content is set in the constructor instead of onCreate, so the findViewById calls below
        // work at once.
        setContentView(R.layout.layout_dialog_exam_rule);

        introduce_1 = (TextView) findViewById(R.id.introduce_1);
        introduce_2 = (TextView) findViewById(R.id.introduce_2);

        // Null and empty strings both show as "".
        introduce_1.setText(TextUtils.isEmpty(model.explanation) ? "" : model.explanation);
        introduce_2.setText(TextUtils.isEmpty(model.bonus) ? "" : model.bonus);

        findViewById(R.id.dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Tracking runs after dismiss, with the same clicked view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * 展示对话框
     */
    public void showDialog() {
        // Window attributes are set before show(), so they are in place for the first display.
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }

    /**
     * 设置 dialog 窗口属性
     */
    public void windowDeploy() {
        Window window = getWindow();
        // If getWindow returns null, the dialog shows with default window settings.
        if (window != null) {
            window.setWindowAnimations(R.style.banner_dialog_anim); // 添加动画
            // Replaces the default dialog window background with a transparent color resource.
            window.setBackgroundDrawableResource(R.color.zxing_transparent); // 设置窗口背景
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        }
    }
}
