/*
 * Presents coupons in a dialog that hosts a web view, driven by the presenter set through
 * setPresenter. That presenter must be set before destroy or any received-coupon callback.
 * setCouponData delays the first load by 500 ms while a loading view shows; later calls cancel any
 * pending delayed load and load at once. The dialog lays itself out as a bottom panel in portrait
 * and a right-side panel in landscape. Web view callbacks hide the loading view, close the dialog,
 * or report received coupons through the presenter.
 */
package com.zaltenex.edu.module.coupon.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zaltenex.edu.R;
import com.zaltenex.edu.app.ViewLayout;
import com.zaltenex.edu.common.group.GroupManager;
import com.zaltenex.edu.common.widget.FineDialog;
import com.zaltenex.edu.module.coupon.widget.CouponWebView;
import com.zaltenex.ghost.model.ScreenOrientation;
import com.zaltenex.ghost.utils.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CouponView implements CouponContract.View {

  /**
   * Cleared by destroy; hideView and showView do not check it, so they must not run after destroy.
   */
  private CouponDialog dialog;
  private CouponContract.Presenter presenter;
  /**
   * Set when the first delayed load is scheduled, not when it finishes.
   */
  private boolean dataLoaded = false;
  /**
   * Created lazily; a Handler built with no looper argument binds to the calling thread, so the
   * first setCouponData must run on a thread with a looper.
   */
  private Handler handler;

  public CouponView(Context context, GroupManager groupManager) {
    dialog = new CouponDialog(context, groupManager);
  }

  @Override
  public void destroy() {
    presenter.detachView();
    if (dialog != null) {
      dialog.dismiss();
      dialog.destroy();
      dialog = null;
    }
    handler = null;
  }


  @Override
  public void setPresenter(CouponContract.Presenter presenter) {
    // Registering with the presenter is what lets pushes reach this view.
    this.presenter = presenter;
    presenter.attachView(this);
  }

  @Override
  public void hideView() {
    dialog.dismiss();
  }

  @Override
  public void showView() {
    dialog.show();
  }

  @Override
  public void setCouponData(final List<Integer> couponList, final String papersId,
      final String coursewareId, final String teacherId) {
    if (dialog != null) {
      if (!dataLoaded) {//第一次加载延迟500ms
        if (handler == null) {
          handler = new Handler();
        }
        // Hidden again by the web view's loadComplete callback.
        dialog.loadingView.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // The dialog may have been destroyed during the delay.
            if (dialog != null) {
              dialog.loadData(papersId, coursewareId, teacherId, couponList);
            }
          }
        }, 500);
        dataLoaded = true;
      } else {
        if (handler != null) {
          // Drops a still-pending first load; for example, two pushes within 500 ms load only the
          // second list, so older data never overwrites newer data.
          handler.removeCallbacksAndMessages(null);
        }
        dialog.loadData(papersId, coursewareId, teacherId, couponList);
      }
    }
  }

  private class CouponDialog extends FineDialog {

    private View rootView;
    private View closeButton;
    private CouponWebView webView;
    public View loadingView;

    public CouponDialog(Context context, GroupManager groupManager) {
      super(context);
      initWindow();
      initStyle();
      initLayout();
      setGroupManager(groupManager);
      setGroupPriority(400);
      setOnOrientationListener(new OnOrientationListener() {
        @Override
        public void onOrientationUpdate(FineDialog dialog,
            ScreenOrientation screenOrientation) {

          // Portrait shows the close button; landscape hides it, leaving the web view's onClose
          // callback as the way to dismiss.
          if (screenOrientation == ScreenOrientation.Portrait) {
            dialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            dialog.setWindowSize(ViewLayout.landscapeShortSide,
                ViewLayout.portraitSideWidth);

            if (closeButton != null) {
              closeButton.setVisibility(View.VISIBLE);
            }
          } else {
            dialog.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            dialog.setWindowSize(DisplayUtils.dp2px(context, 375.0F),
                ViewLayout.landscapeShortSide);
            if (closeButton != null) {
              closeButton.setVisibility(View.GONE);
            }
          }
          // rootView and closeButton are assigned only after setContentView below, so these checks
          // cover a callback that arrives earlier.
          if (rootView != null) {
            // The cast requires rootView to sit inside a RelativeLayout in the dialog layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView
                .getLayoutParams();

            if (screenOrientation == ScreenOrientation.Portrait) {
              layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
              layoutParams.height = ViewLayout.portraitSideWidth;
            } else {
              layoutParams.width = DisplayUtils.dp2px(context, 375.0F);
              layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            rootView.setLayoutParams(layoutParams);
          }
        }
      });

      // The layout must contain the close button and web view, since both are used below without
      // null checks.
      setContentView(R.layout.lc_dialog_coupon);

      rootView = findViewById(R.id.rootView);
      loadingView = findViewById(R.id.lc_p_loading_view);
      closeButton = findViewById(R.id.lc_dialog_coupon_close_p);
      closeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
          CouponDialog.this.dismiss();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
      webView = (CouponWebView) findViewById(R.id.lc_dialog_coupon_webview);
      webView.setCallback(new CouponWebView.Callback() {
        @Override
        public void loadComplete() {
          loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onClose() {
          CouponDialog.this.dismiss();
        }

        @Override
        public void onCouponReceived(List<Integer> couponList) {
          // The presenter is used without a null check, so setPresenter must run before any coupon
          // can be received.
          presenter.reportCouponReceived(couponList);
        }
      });
    }

    @Override
    public void destroy() {
      super.destroy();
      if (webView != null) {
        webView.destroy();
        webView = null;
      }
    }


    public void loadData(String papersId, String coursewareId, String teacherId,
        List<Integer> couponList) {
      // Needs webView non-null; the outer view stops calling once destroy clears its dialog
      // reference.
      webView.loadCoupons(papersId, coursewareId, teacherId, couponList);
    }
  }

}
