/*
 * Shows ads in a lazily created full-screen dialog that loads a notice's page into an AdWebView.
 * setPresenter also attaches this view, so the presenter may call showAd before setPresenter
 * returns. showAd with a notice creates the dialog on first use, gives it the presenter's token,
 * shows it and loads the notice; a null notice dismisses it. Either close button, or the page's
 * own close callback, posts an IgnoreAdEvent on the default EventBus carrying the notice most
 * recently set.
 */
package com.zaltenex.edu.module.ad.view;

import android.content.Context;
import android.view.View;

import com.zaltenex.edu.R;
import com.zaltenex.edu.app.ViewLayout;
import com.zaltenex.edu.common.group.GroupManager;
import com.zaltenex.edu.common.widget.FineDialog;
import com.zaltenex.edu.module.ad.message.IgnoreAdEvent;
import com.zaltenex.edu.module.ad.widget.AdWebView;
import com.zaltenex.ghost.model.ScreenOrientation;
import com.zaltenex.ghost.utils.LayoutHelper;
import com.zaltenex.liveclass.Notice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public class AdView implements AdContract.View {
    private Context context;
    private GroupManager groupManager;

    private AdDialog dialog;

    /**
     * Only hides the dialog and keeps it for reuse; destroy is what releases it.
     */
    private void dismissNotice() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private AdContract.Presenter presenter;

    public AdView(Context context, GroupManager groupManager) {
        this.context = context;
        this.groupManager = groupManager;
    }

    @Override
    public void setPresenter(AdContract.Presenter presenter) {
        this.presenter = presenter;
        // Must follow the assignment above: attachView can call showAd at once, and showNotice
        // reads presenter.getEduToken().
        presenter.attachView(this);
    }

    @Override
    public void destroy() {
        // setPresenter must have been called first, because presenter is dereferenced without a
        // check.
        presenter.detachView();
        if (dialog != null) {
            dialog.dismiss();
            dialog.destroy();
            // Clearing the field makes the next showAd build a fresh dialog rather than touch a
            // destroyed one.
            dialog = null;
        }
    }

    @Override
    public void showAd(Notice notice) {
        if (notice == null) {
            dismissNotice();
        } else {
            showNotice(notice);
        }
    }


    private void showNotice(Notice notice) {
        if (dialog == null) {
            dialog = new AdDialog(context, groupManager);
            // The token is handed over only when the dialog is built; later calls reuse the same
            // dialog and token.
            dialog.setEduToken(presenter.getEduToken());
        }
        dialog.show();
        dialog.setNotice(notice);
    }

    /**
     * Builds a non-cancelable, dimmed, full-screen dialog with separate portrait and landscape
     * close buttons, and resizes the web view on each orientation update.
     */
    private class AdDialog extends FineDialog {
        private View closePortraitView;
        private View closeLandscapeView;
        private AdWebView webView;
        private Notice notice;

        public AdDialog(Context context, GroupManager groupManager) {
            super(context);
            setDimEnabled(true);
            setFullScreen(true);
            hideStatusBar();
            hideNavigationBar();
            setGravityCenter();
            setCanceledOnTouchOutside(false);
            setGroupManager(groupManager);
            setGroupPriority(500);
            setOnOrientationListener(new OnOrientationListener() {
                @Override
                public void onOrientationUpdate(FineDialog fineDialog, ScreenOrientation orientation) {
                    // Portrait keeps a 480:630 width-to-height box at 80% of the short side: a
                    // 1080 short side gives width 864 and height 864*630/480 = 1134.
                    if (orientation == ScreenOrientation.Portrait) {
                        AdDialog.this.setWindowSize(ViewLayout.shortSide, ViewLayout.longSide);
                        // bindViews fills any still-null view fields, so the lines below work
                        // whether or not the constructor's own bindViews call has run yet.
                        bindViews();
                        closePortraitView.setVisibility(View.VISIBLE);
                        closeLandscapeView.setVisibility(View.GONE);
                        int dialogWidth = (int) (ViewLayout.shortSide * 0.8f);
                        int dialogHeight = (int) (dialogWidth * 630f / 480f);
                        LayoutHelper.setSize(webView, dialogWidth, dialogHeight);
                    } else {
                        AdDialog.this.setWindowSize(ViewLayout.landscapeLongSide, ViewLayout.landscapeShortSide);
                        bindViews();
                        closePortraitView.setVisibility(View.GONE);
                        closeLandscapeView.setVisibility(View.VISIBLE);
                        int dialogHeight = (int) (ViewLayout.landscapeShortSide * 0.9f);
                        int dialogWidth = (int) (dialogHeight * 480f / 630f);
                        LayoutHelper.setSize(webView, dialogWidth, dialogHeight);
                    }
                }
            });
            setContentView(R.layout.lc_dlg_ad);
            int[] closeIds = new int[]{R.id.lc_ad_close_p, R.id.lc_ad_close_l};
            // The bound 2 matches closeIds, so both close buttons get the same listener.
            for (int i = 0; i < 2; i++) {
                View closeView = findViewById(closeIds[i]);
                closeView.setClickable(true);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dismiss();
                        // notice is read at click time, so the event carries whatever setNotice
                        // stored last.
                        EventBus.getDefault().post(new IgnoreAdEvent(notice));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            bindViews();
            webView.setTouchable(true);
            webView.setCallback(new AdWebView.Callback() {
                @Override
                public void onClose() {
                    EventBus.getDefault().post(new IgnoreAdEvent(notice));
                }
            });
        }

        /**
         * Looks up each view only while its field is still null, so repeated calls from the
         * orientation listener cost nothing after the first.
         */
        private void bindViews() {
            if (closePortraitView == null) {
                closePortraitView = findViewById(R.id.lc_ad_close_p);
            }
            if (closeLandscapeView == null) {
                closeLandscapeView = findViewById(R.id.lc_ad_close_l);
            }
            if (webView == null) {
                webView = (AdWebView) findViewById(R.id.lc_ad_webview);
            }
        }

        public void setEduToken(String eduToken) {
            // Depends on webView having been bound, which the constructor's bindViews call
            // guarantees.
            webView.setEduToken(eduToken);
        }

        public void setNotice(Notice notice) {
            // Stored before loading so that close events report this notice; showAd only routes
            // non-null notices here.
            this.notice = notice;
            // 加载广告页
            webView.load(notice.url, notice.extra);
        }
    }
}
