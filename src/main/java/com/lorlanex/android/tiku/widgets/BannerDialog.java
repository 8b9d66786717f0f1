/*
 * Shows a centered dialog with one image and a close button. The image is sized to two thirds of
 * the screen width, with its height following a 480:580 ratio. One constructor loads a remote
 * image with Glide, with a fallback image and rounded corners. The other constructor shows a given
 * bitmap as it is. Callers may attach a click handler to the image with setOnBannerClickListener.
 * They then call showDialog, which styles the window, lets an outside touch dismiss the dialog and
 * shows it.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BannerDialog extends Dialog {

    /**
     * These two constants only fix the aspect ratio; the actual size comes from the screen width
     * and is kept in bannerWidth and bannerHeight.
     */
    private final int STANDARD_WIDTH = 480;
    private final int STANDARD_HEIGHT = 580;
    private ImageView bannerImageView;
    private int bannerWidth;
    private int bannerHeight;

    public BannerDialog(Context context, String bannerUrl) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.layout_dialog_banner);
        bannerImageView = (ImageView) findViewById(R.id.banner_icon);
        // When StringUtils.isEmpty reports the URL as empty, no request is made and the image view
        // keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(bannerUrl)) {
            DrawableRequestBuilder<String>
                    requestBuilder = Glide
                    .with(context)
                    .load(bannerUrl);
            // If the download or decode fails, this drawable is shown in place of the banner.
            requestBuilder.error(R.mipmap.banner_default);
            requestBuilder.fitCenter();
            requestBuilder.transform(new RoundedCornersTransformation(context, 8, 1, RoundedCornersTransformation.CornerType.ALL));
            // into starts the load asynchronously, so the image appears after the constructor has
            // returned.
            requestBuilder.into(bannerImageView);
        }

        findViewById(R.id.dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed first and the click is then reported to the analytics
                // tracker.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Multiplying before dividing keeps integer precision. If DisplayUtils.getScreenWidth
        // returns 1080, width = 1080 * 2 / 3 = 720 and height = 720 * 580 / 480 = 870.
        bannerWidth = DisplayUtils.getScreenWidth(context) * 2 / 3;
        bannerHeight = bannerWidth * STANDARD_HEIGHT / STANDARD_WIDTH;

        // The cast requires the layout to put banner_icon directly inside a LinearLayout; any
        // other parent type would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerImageView.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        bannerImageView.setLayoutParams(layoutParams);
    }

    /**
     * Shows a bitmap the caller has already built, with no network load, error image or corner
     * rounding; sizing and close handling match the URL constructor.
     */
    public BannerDialog(Context context, Bitmap qrcode) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.layout_dialog_banner);

        bannerImageView = (ImageView) findViewById(R.id.banner_icon);
        bannerImageView.setImageBitmap(qrcode);
        findViewById(R.id.dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The size rule is the same as in the URL constructor; for example, a 720 pixel wide
        // screen gives 480 by 580.
        bannerWidth = DisplayUtils.getScreenWidth(context) * 2 / 3;
        bannerHeight = bannerWidth * STANDARD_HEIGHT / STANDARD_WIDTH;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerImageView.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        bannerImageView.setLayoutParams(layoutParams);
    }

    /**
     * Only clicks on the image reach this listener; the close button keeps its own dismiss
     * handler.
     */
    public void setOnBannerClickListener(View.OnClickListener onClickListener) {
        if (bannerImageView != null) {
            bannerImageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * windowDeploy runs before show, so the animation and the transparent background are in place
     * when the window first appears.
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
            // With a transparent window background, only the dialog content is drawn, with no
            // default frame color behind it.
            window.setBackgroundDrawableResource(R.color.zxing_transparent); //设置对话框背景为透明
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        }
    }
}
