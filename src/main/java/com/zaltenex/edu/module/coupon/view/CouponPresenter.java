/*
 * Connects coupon pushes from the suite service, and coupon-detail events, to the coupon view. The
 * constructor registers a listener that routes pushes to handleCouponPush, and destroy removes
 * that same listener. The view is held only between attachView and detachView, and every view call
 * checks for null, so events arriving while detached are dropped. Received-coupon reports go back
 * to the suite service with the current course and lesson ids.
 */
package com.zaltenex.edu.module.coupon.view;

import com.zaltenex.edu.EduLauncher;
import com.zaltenex.edu.module.coupon.message.ShowCouponDetailEvent;
import com.zaltenex.edu.service.course.CourseService;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;
import com.zaltenex.liveclass.SuiteListener;
import com.zaltenex.liveclass.SuiteListenerImpl;
import com.zaltenex.liveclass.SuiteService;

import java.util.List;

public class CouponPresenter extends EventPresenter implements CouponContract.Presenter {

  private CouponContract.View view;
  private SuiteListener suiteListener;
  private CourseService courseService;
  private EduLauncher launcher;
  private SuiteService suiteService;

  public CouponPresenter(SuiteService suiteService, EduLauncher launcher,
      CourseService courseService) {
    this.suiteService = suiteService;
    this.launcher = launcher;
    this.courseService = courseService;

    // Kept in a field so destroy can remove exactly this instance.
    suiteService.addListener(suiteListener = new SuiteListenerImpl(){
      @Override
      public void onCouponPushBroadcast(boolean opened, List<Integer> coupons) {
        handleCouponPush(opened, coupons);
      }
    });
  }

  @Override
  public void destroy() {
    super.destroy();
    suiteService.removeListener(suiteListener);
    suiteListener = null;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void reportCouponReceived(List<Integer> couponList) {
    // Course and lesson ids are read at report time, not when coupons were pushed.
    suiteService.reportCouponReceived(couponList, courseService.getCourseId(),
            courseService.getLessonId());
  }

  @Override
  public void attachView(CouponContract.View view) {
    this.view = view;
  }


  /**
   * ===========监听事件和服务事件分发============
   */

  public void onEventMainThread(ShowCouponDetailEvent event) {
    if (view != null) {
      view.showView();
    }
  }


  private void handleCouponPush(boolean opened, List<Integer> coupons) {
    if (view != null) {
      // Opened with a non-empty list shows and loads; a null or empty list hides regardless of the
      // flag; not opened with a non-empty list leaves the view as it is.
      if (opened && coupons != null && coupons.size() > 0) {
        view.showView();
        view.setCouponData(coupons, launcher.getPapersId(), launcher.getCoursewareId(),
            launcher.getTeacherId());
      }
      if (coupons == null || coupons.size() <= 0) {
        view.hideView();
      }
    }
  }
}
