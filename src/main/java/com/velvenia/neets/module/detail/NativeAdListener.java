/*
 * Listens to a GDT native express ad load for the video play screen. When ads arrive it keeps only
 * the first view, swaps it into gdtAdLayout, starts rendering and reports an ad-entry statistic
 * tagged with the ad type and slot. Clicks are forwarded to the activity, and closing the ad hides
 * both ad containers. Other callbacks, including render failure and no ad, do nothing.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    final VideoPlayActivity activity;
    final String adSource;
    final String slotId;

    NativeAdListener(VideoPlayActivity activity, String adSource, String slotId) {
        this.activity = activity;
        this.adSource = adSource;
        this.slotId = slotId;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A null or empty list leaves the current ad and the statistics untouched.
        if (adList != null && adList.size() > 0) {
            System.out.println("onADLoaded");
            /*
             * 广告加载成功后，把广告展示到ViewGroup中
             */
            if (activity.expressAdView != null) {
                // The previous ad view is destroyed before the field is overwritten, because after
                // that nothing holds it so that it can be destroyed.
                activity.expressAdView.destroy();
            }
            activity.expressAdView = adList.get(0);
            activity.gdtAdLayout.addView(activity.expressAdView);
            activity.expressAdView.render();// 这里开始渲染广告
            // 加载成功后 ，立刻上报 吧
            activity.currentAdSource = adSource;
            activity.currentSlotId = slotId;
            // extInfo has the form adtype#slotId, joining the activity's static ad type and this
            // listener's slot.
            String extInfo = VideoPlayActivity.adtype + "#" + slotId;
            // The tracer id is stored per app version, under "TracerId" followed by the simple
            // version name.
            String tracerId = SPUtils.readString(((BaseMvpActivity) activity).mContext, "TracerId" + VersionUtil.getVersionNameSimple());
            StatisticsPresenter.getInstance().adEnter("VideoPlayerAdActivity", "播放页广告", tracerId, extInfo);

        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // A null view is not reported as a click.
        if (nativeExpressADView != null) {
            activity.adClickEvent();
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        activity.adLayout.setVisibility(View.GONE);
        activity.gdtAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }
}
