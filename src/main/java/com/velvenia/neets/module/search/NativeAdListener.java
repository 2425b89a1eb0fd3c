/*
 * Handles native express ad events for NewComprehensiveVideoFragment. When ads load, it stores the
 * list on the fragment, picks one at random, inserts it into the result adapter at the fragment's
 * noteAdIndex and refreshes the wrapping list adapter. A successful render reports an ad-entry
 * statistics event; a click is forwarded to the fragment's adClickEvent. The other callbacks do
 * nothing.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Random;

class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    final NewComprehensiveVideoFragment fragment;

    NativeAdListener(NewComprehensiveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
            if(null != list && list.size()>0) {
                fragment.nativeAdViews=list;
                int lastPosition=fragment.noteAdIndex;
                int nativeAdViewsSize=list.size();
                NativeExpressADView adOne=null;
                fragment.lastPosition = lastPosition;
                // The loop runs exactly once, so each load inserts a single ad. nextInt(size)
                // picks an index from 0 to size-1, for example 0, 1 or 2 when three ads arrive.
                for (int i = 0; i < 1; i++) {
                    int adIndex = new Random().nextInt(nativeAdViewsSize);
                    adOne = list.get(adIndex);
                    if (adOne == null) {
                        continue;
                    }
                    fragment.comprehensiveAdapter.addGdtAD(lastPosition,list.get(adIndex));
                }
                fragment.lRecyclerViewAdapter.notifyDataSetChanged();
            }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        // The two ids are joined with '#', so ids 12 and 7 give "12#7". The anchor is read with
        // the key TracerId followed by the simple version name.
        String actionExt1 = fragment.advertiserId + "#" + fragment.adPositionId;
        String anchor = SPUtils.readString(fragment.getActivity(), "TracerId" + VersionUtil.getVersionNameSimple());
        StatisticsPresenter.getInstance().adEnter("NewComprehensiveVideoActivity", "搜索综合Tab广告页", anchor, actionExt1);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        fragment.adClickEvent();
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

    @Override
    public void onNoAD(AdError adError) {

    }
}
