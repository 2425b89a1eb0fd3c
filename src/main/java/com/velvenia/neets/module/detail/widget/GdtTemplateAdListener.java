/*
 * Writes into the owning fragment: expressAdView holds the ad on show and gdtBannerLayout is its
 * container. A new load swaps in the first ad received and destroys the one before it, while the
 * no-ad and close callbacks only hide the container.
 */
package com.velvenia.neets.module.detail.widget;

import android.view.View;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * GDT template ad of the pre-player screen: a loaded ad is shown in the GDT area, a closed or
 * missing one hides it.
 */
class GdtTemplateAdListener implements NativeExpressAD.NativeExpressADListener {
    final BeforePlayerDialogFragment fragment;

    GdtTemplateAdListener(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoAD(AdError error) {
        if (fragment.getView() != null) {
            fragment.gdtBannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        // A null or empty batch, or a fragment whose view is gone, leaves the current ad and
        // container as they are.
        if (ads == null || ads.isEmpty() || fragment.getView() == null) {
            return;
        }
        if (fragment.expressAdView != null) {
            fragment.expressAdView.destroy();
        }
        fragment.expressAdView = ads.get(0);
        // Emptying the container first keeps it to a single ad view, and render runs only after
        // the view is attached.
        fragment.gdtBannerLayout.removeAllViews();
        fragment.gdtBannerLayout.addView(fragment.expressAdView);
        fragment.expressAdView.render();
    }

    /**
     * The remaining callbacks need no handling here.
     */
    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        fragment.gdtBannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView view) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView view) {
    }
}
