/*
 * Shows a teacher appraisal web page in a full-screen dialog for the appraisal presenter, and
 * setPresenter attaches this view at once. showView creates the dialog lazily, shows it, and loads
 * the URL 500 ms later through a Handler. hideView and destroy dismiss and release the dialog, so
 * the next showView builds a fresh one. Inside the dialog, the web view's cancel and success URLs
 * and the close button all route through hideView.
 */
package com.zaltenex.edu.module.teacherappraise.view;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.zaltenex.edu.R;
import com.zaltenex.edu.app.ViewLayout;
import com.zaltenex.edu.common.group.GroupManager;
import com.zaltenex.edu.common.widget.FineDialog;
import com.zaltenex.ghost.utils.LayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TeacherAppraiseView implements TeacherAppraiseContract.View {
    private TeacherAppraiseContract.Presenter presenter;
    private Context context;
    private GroupManager groupManager;
    private AppraiseDialog appraiseDialog;
    private Handler handler;

    public TeacherAppraiseView(Context context, GroupManager groupManager) {
        this.context = context;
        this.groupManager = groupManager;
    }

    @Override
    public void setPresenter(TeacherAppraiseContract.Presenter presenter) {
        this.presenter = presenter;
        // destroy calls presenter.detachView without a check, so setPresenter must run before
        // destroy.
        this.presenter.attachView(this);
    }

    @Override
    public void destroy() {
        presenter.detachView();
        if (appraiseDialog != null) {
            appraiseDialog.dismiss();
            appraiseDialog.destroy();
            appraiseDialog = null;
        }
        handler = null;
    }

    @Override
    public void hideView() {
        if (appraiseDialog != null) {
            appraiseDialog.dismiss();
            appraiseDialog.destroy();
            appraiseDialog = null;
        }
    }

    @Override
    public void showView(final String url) {
        if (appraiseDialog == null) {
            appraiseDialog = new AppraiseDialog(context, groupManager);
        }
        // While the dialog is already showing the call does nothing, so a new URL is ignored until
        // the dialog is hidden.
        if (!appraiseDialog.isShowing()) {
            appraiseDialog.show();
            if (handler == null) {
                // Created on the first show and bound to the looper of the calling thread, where
                // the delayed load then runs.
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog may have been closed before the delay ran out
                    if (appraiseDialog != null) {
                        appraiseDialog.loadAppraisal(url);
                    }
                }
            }, 500);
        }
    }

    private class AppraiseDialog extends FineDialog {
        private AppraiseWebView webView;
        private View loadingView;

        public AppraiseDialog(Context context, GroupManager groupManager) {
            super(context);

            setFullScreen(true);
            setImmersive(true);
            clearBackground();
            clearDim();
            setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(false);
            setGroupManager(groupManager);
            setGroupPriority(550);
            setContentView(R.layout.lc_dialog_teacher_appraise);

            loadingView = findViewById(R.id.lc_p_loading_view);
            webView = findViewById(R.id.lc_dialog_webview);
            webView.setCallback(new AppraiseWebView.Callback() {
                @Override
                public void loadComplete() {
                    AppraiseDialog.this.setLoading(false);
                }

                @Override
                public void hideView() {
                    // Goes through the outer hideView so the dialog is destroyed and the field
                    // cleared, not just dismissed.
                    TeacherAppraiseView.this.hideView();
                }
            });
            // Sized from the screen's short side: for 1080, the width is (int) 777.6 = 777 and the
            // height (int) 932.4 = 932.
            int width = (int) (ViewLayout.shortSide * 0.72f);
            int height = (int) (width * 1.2f);
            LayoutHelper.setSize(webView, width, height);
            View close = findViewById(R.id.lc_dialog_close);
            close.setClickable(true);
            close.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    TeacherAppraiseView.this.hideView();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            Log.e("TeacherAppraiseView", "size:" + width + ", " + height);
        }

        /**
         * loadAppraisal turns the overlay on, and the web view's loadComplete callback turns it
         * off.
         */
        public void setLoading(boolean val) {
            if (val) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }

        private void loadAppraisal(String url) {
            setLoading(true);
            webView.loadPage(url);
        }
    }
}
