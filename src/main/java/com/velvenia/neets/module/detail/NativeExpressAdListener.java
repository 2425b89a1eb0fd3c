/*
 * Receives native express ad events for the category fragment; only the load event and the two
 * close events act. A loaded ad view is inserted into the fragment's adapter at nextAdPosition,
 * after which nextAdPosition moves forward by adInterval, so successive loads are spaced through
 * the list. Closing an ad removes its row from the adapter.
 */
package com.velvenia.neets.module.detail;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 腾讯广告监听器
 */
class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    final NewCategoryFragment fragment;

    NativeExpressAdListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        // The loaded list is kept in expressAdViews; the loop runs once, so only its first view is
        // inserted.
        fragment.expressAdViews = ads;
        int curAdPosition = fragment.nextAdPosition;
        // The last insert position; a close finds its ad by the view instead.
        fragment.lastAdPosition = curAdPosition;
        for (int i = 0; i < 1; i++) {
            NativeExpressADView nativeExpressADView = fragment.expressAdViews.get(0);
            if (nativeExpressADView == null)
                continue;
            fragment.adapter.addAdItemAtPosition(curAdPosition, fragment.expressAdViews.get(i));
        }
        fragment.adapter.notifyItemChanged(curAdPosition);

        //更新广告下次展示位置
        fragment.nextAdPosition = fragment.nextAdPosition + fragment.adInterval;
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // The closed ad's row is found by its view; -1 means it is not in the list, so nothing is
        // removed.
        int position = fragment.adapter.getmData().indexOf(adView);
        if (position > -1) {
            fragment.adapter.removeADItem(position);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        // An overlay close removes the ad's row the same way as onADClosed, by finding its view in
        // the adapter data.
        int position = fragment.adapter.getmData().indexOf(adView);
        if (position > -1) {
            fragment.adapter.removeADItem(position);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
