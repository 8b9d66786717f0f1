/*
 * Shows a translucent dialog with a page seek bar that lets the user jump to a question, and
 * reports the chosen page to a listener the caller sets. Callers build the arguments with
 * createArgs. createDialog reads them to place the top line's center marker and to render the bar
 * at the current index out of the question count. The background view is themed once the dialog
 * exists and again when the activity is created, and lifecycle callbacks are forwarded to the
 * analytics helper.
 */
package com.lorlanex.android.tiku.frg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.question.DialogTopLine;
import com.lorlanex.android.tiku.common.ui.question.PageSeekBar;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.lorlanex.android.tiku.theme.ThemeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("InflateParams")
public class PageSeekDialogFragment extends DialogFragment implements IThemable {

    /**
     *  滑动监听器
     */
    public interface PageSeekListener {

        /**
         *  滑动到某页
         */
        void onSeekTo(int page);

    }


    private PageSeekListener seekListener;
    private PageSeekBar seekBar;
    private DialogTopLine topLine;

    private View bgView;

    private int questionCount;
    private int arrayIndex;

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(bgView, R.color.common_white);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created before theming because applyTheme styles bgView, which
        // createDialog assigns.
        Dialog dialog = createDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passing true skips ThemeUtils.applyDialogTheme and only themes the background.
        applyThemeIfEnabled(true);
        return dialog;
    }

    /**
     *  创建参数Bundle
     */
    public static Bundle createArgs(int questionCount, int arrayIndex, int left) {
        // The keys must match those read in createDialog, and left becomes the horizontal center
        // of the top line.
        Bundle args = new Bundle();
        args.putInt("questionCount", questionCount);
        args.putInt("arrayIndex", arrayIndex);
        args.putInt("position_x", left);
        return args;
    }

    /**
     * With dialog false, the dialog theme is also applied through ThemeUtils, and both paths end
     * in applyTheme.
     */
    private void refreshTheme(boolean dialog) {
        if (!dialog) {
            ThemeUtils.applyDialogTheme(getActivity(), getDialog());
        }
        applyTheme();
    }

    private void applyThemeIfEnabled(boolean dialog) {
        if (isThemeEnable()) {
            refreshTheme(dialog);
        }
    }

    protected Dialog createDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), getThemeStyle());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_page_seek, null));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Touching the root container cancels the dialog, so taps around the bar close it just as
        // outside touches do.
        dialog.findViewById(R.id.container_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bgView = dialog.findViewById(R.id.view_bg);

        seekBar = (PageSeekBar)dialog.findViewById(R.id.page_seek_bar);

        // Each page change is forwarded only if a listener has been set. Because the field is read
        // at change time, setSeekListener may be called before or after the dialog is created.
        seekBar.setOnPageChangeListener(new PageSeekBar.OnPageChangeListener() {
            @Override
            public void onPageChange(int page) {
                if (seekListener != null) {
                    seekListener.onSeekTo(page);
                }
            }
        });

        topLine = (DialogTopLine)dialog.findViewById(R.id.dialog_top_line);

        //接收参数
        Bundle bundle = this.getArguments();
        // Missing keys fall back to one question at index zero and a center at x zero.
        questionCount = bundle.getInt("questionCount", 1);
        arrayIndex = bundle.getInt("arrayIndex", 0);

        int centerPosX = bundle.getInt("position_x", 0);


        //渲染组件
        topLine.renderCenter(centerPosX);

        // Rendering is posted to the bar's message queue, so it runs after dialog setup returns
        // rather than while the content is still being built.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                seekBar.render(arrayIndex, questionCount);
            }
        });


        return dialog;
    }

    public void setSeekListener(PageSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    /**
     * The translucent no-title style, together with the transparent window background, leaves all
     * drawing to the layout.
     */
    protected int getThemeStyle() {
        return android.R.style.Theme_Translucent_NoTitleBar;
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
