/*
 * Shows a dialog announcing a live class. It displays the teacher's avatar, loaded with Glide and
 * showing a default image until the avatar arrives, along with the teacher's name, the course
 * title and an animated live-indicator GIF. The enter button dismisses the dialog and then passes
 * the click on to the caller's listener; the close button only dismisses. showDialog sets the
 * window animation and a transparent background, centers the window, moves it up by 100 pixels and
 * shows it.
 */
package com.lorlanex.android.tiku.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorlanex.android.tiku.common.ui.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OnLiveTipsDialog extends Dialog {

    private final int STANDARD_WIDTH = 480;
    private final int STANDARD_HEIGHT = 580;
    CircleImageView civ_avatar;
    private int bannerWidth;
    private int bannerHeight;

    /**
     * The enter button calls enterLiveClickListener without a null check, so callers must pass a
     * listener.
     */
    public OnLiveTipsDialog(Context context, String teachAvatar, String teachName, String courseTitle, View.OnClickListener enterLiveClickListener) {
        super(context);
        setContentView(R.layout.layout_dialog_onlive_tips);
        civ_avatar = (CircleImageView) findViewById(R.id.civ_avatar);
        DrawableRequestBuilder<String>
                requestBuilder = Glide
                .with(getContext())
                .load(teachAvatar);

        // The placeholder is shown while the avatar loads.
        requestBuilder.placeholder(R.mipmap.mine_default_avatar);
        requestBuilder.into(civ_avatar);
        TextView text_teach_name = (TextView) findViewById(R.id.text_teach_name);
        text_teach_name.setText(teachName);
        TextView course_name = (TextView) findViewById(R.id.course_name);
        course_name.setText(courseTitle);
        ImageView image_onlive = (ImageView) findViewById(R.id.image_onlive);


        GifTypeRequest<Integer> requestGifBuilder = Glide
                .with(getContext())
                .load(R.mipmap.live_ico_living)
                .asGif();

        requestGifBuilder.fitCenter();
        // SOURCE caches the original resource data on disk, not the transformed result.
        requestGifBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestGifBuilder.into(image_onlive);

        findViewById(R.id.enter_live).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is closed first, so it is already gone when the caller's listener
                // runs.
                dismiss();
                enterLiveClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public void showDialog() {
        windowDeploy();
        setCanceledOnTouchOutside(true);

        show();
    }


    public void windowDeploy() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.banner_dialog_anim);//设置窗口弹出动画
            window.setBackgroundDrawableResource(R.color.zxing_transparent); //设置对话框背景为透明
            WindowManager.LayoutParams wl = window.getAttributes();
            // With CENTER gravity, y is an offset from the centered position; a negative value
            // moves the window up, here by 100 pixels.
            wl.y = -100;//设置y坐标
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        }
    }
}
