/*
 * Receives results and events for a GDT native express ad on the topic detail screen. A successful
 * load inserts one randomly chosen ad view into the list at the activity's adLoadLimit position,
 * records the app id and slot id on the activity, and reports an ad-entry statistic. Clicks are
 * forwarded to adClickEvent, and every other callback is empty.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Random;

class TopicDetailGdtAdListener implements NativeExpressAD.NativeExpressADListener {
    final TopicDetailsActivity activity;
    final String adSource;
    final String slotId;

    /**
     * The GDT app id is kept in the field named adSource and later copied to
     * activity.currentAdSource.
     */
    TopicDetailGdtAdListener(TopicDetailsActivity activity, String gdtAppId, String slotId) {
        this.activity = activity;
        this.adSource = gdtAppId;
        this.slotId = slotId;
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

        // A null or empty list changes nothing, including expressAdViews and selectedIndex.
        if (list != null && list.size() > 0) {
            activity.expressAdViews = list;
            int insertIndex = activity.adLoadLimit;
            int size = list.size();
            activity.selectedIndex = insertIndex;
            // The loop body runs exactly once; nextInt(size) picks an index from 0 to size-1, so
            // with three loaded views the one at index 0, 1 or 2 is inserted.
            for (int i = 0; i < 1; i++) {
                //随机获取广告数据填充
                int index = new Random().nextInt(size);
                NativeExpressADView adView = activity.expressAdViews.get(index);
                if (adView != null) {
                    activity.adapter.addGdtAD(insertIndex, activity.expressAdViews.get(index));
                }
            }
            activity.wrapperAdapter.notifyDataSetChanged();

            activity.currentAdSource = adSource;
            activity.currentSlotId = slotId;
            // extInfo joins the adtype set by the ad-config listener with the slot id, e.g. adtype
            // 6 and slot "s1" give "6#s1".
            String extInfo = activity.adtype + "#" + slotId;
            String traceId = SPUtils.readString(activity, "TracerId" + VersionUtil.getVersionNameSimple());
            StatisticsPresenter.getInstance().adEnter("TopicDetailsAdActivity", "话题详情页广告", traceId, extInfo);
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
        activity.adClickEvent();
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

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
}
