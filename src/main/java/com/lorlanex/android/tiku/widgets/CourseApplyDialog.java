/*
 * Shows a fixed course-application image in a centered dialog with a close button. It reuses the
 * banner layout, sizing rule and window setup seen in BannerDialog, but uses the default dialog
 * theme and a bundled image. Callers set an image click handler with setOnViewClickListener and
 * then call showDialog.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CourseApplyDialog extends Dialog {

    private final int STANDARD_WIDTH = 480;
    private final int STANDARD_HEIGHT = 580;
    private ImageView bannerImageView;
    private int bannerWidth;
    private int bannerHeight;

    public CourseApplyDialog(Context context){
        // No style resource is passed, so the platform's default dialog theme applies;
        // windowDeploy later replaces the window background with a transparent one.
        super(context);
        setContentView(R.layout.layout_dialog_banner);
        bannerImageView = (ImageView) findViewById(R.id.banner_icon);
        // The image is a bundled drawable, so no loading or error handling is needed.
        bannerImageView.setImageResource(R.mipmap.bg_course_apply_dialog);
        findViewById(R.id.dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Width is two thirds of DisplayUtils.getScreenWidth and height follows the ratio. For
        // example, 900 gives width 600 and height 600 * 580 / 480 = 725.
        bannerWidth = DisplayUtils.getScreenWidth(context) * 2 / 3;
        bannerHeight = bannerWidth * STANDARD_HEIGHT / STANDARD_WIDTH;

        // The cast only works while banner_icon sits inside a LinearLayout in
        // layout_dialog_banner.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerImageView.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        bannerImageView.setLayoutParams(layoutParams);
    }

    /**
     * This listener handles taps on the image only; the close button still just dismisses.
     */
    public void setOnViewClickListener(View.OnClickListener onClickListener) {
        if (bannerImageView != null) {
            bannerImageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * The window is configured before show, so the entry animation and the transparent background
     * apply from the first frame.
     */
    public void showDialog() {
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
    }


    public  void windowDeploy() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.banner_dialog_anim);//设置窗口弹出动画
            window.setBackgroundDrawableResource(R.color.zxing_transparent); // 设置对话框背景为透明
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        }
    }
}
