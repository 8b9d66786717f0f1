/*
 * Bridges an AdComponent's notices and ad-change events to the ad view, and hands the stored
 * platform token to the view on request. Attaching a view shows the component's first notice right
 * away, and later OnNotifyAdsChangedEvent deliveries pass their notice straight through.
 */
package com.zaltenex.edu.module.ad.view;

import com.zaltenex.edu.component.ad.AdComponent;
import com.zaltenex.edu.module.ad.message.OnNotifyAdsChangedEvent;
import com.zaltenex.ghost.pattern.mvp.EventPresenter;
import com.zaltenex.liveclass.Notice;

public class AdPresenter extends EventPresenter implements AdContract.Presenter {
    private AdComponent component;
    private String eduToken;//教育平台token
    private AdContract.View view;

    public AdPresenter(AdComponent component, String eduToken) {
        this.component = component;
        this.eduToken = eduToken;
    }

    @Override
    public void attachView(AdContract.View view) {
        this.view = view;
        // Both the null check and the size check are needed before get(0); with neither, nothing
        // is shown on attach.
        if (component.getNotices() != null && component.getNotices().size() > 0) {
            view.showAd(component.getNotices().get(0));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public String getEduToken() {
        return eduToken;
    }

    //event flow
    public void onEventMainThread(OnNotifyAdsChangedEvent event) {
        // Events that arrive while no view is attached are dropped, not cached, so the ad they
        // carry is lost.
        if (view != null) {
            // The notice may be null; AdView.showAd treats null as a request to dismiss.
            view.showAd(event.getNotice());
        }
    }
    //event flow
}
