/*
 * Handles the ad configuration response for the comprehensive search tab by parsing the JSON into
 * AdResult, taking the map entry keyed "5" and branching on its ad source. Source 1 builds a
 * NativeAdModel from the self-run ad, inserts it into the fragment's adapter at noteAdIndex and
 * reports an ad-enter statistics event. Sources 4 and 6 parse the nested third-party parameter
 * JSON and pass app and slot ids to the fragment's Toutiao feed or GDT express loaders. Each
 * branch first writes the static adtype and the fragment's advertiserId and adPositionId;
 * NewComprehensiveFeedAdListener later reads adtype when it builds its statistics extra info.
 */
package com.velvenia.neets.module.search;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.my.advertisement.presenter.SearchCompreAdPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;

class ComprehensiveAdSuccessListener implements SearchCompreAdPresenter.OnSearchCompreAdSuccess {
  private final NewComprehensiveVideoFragment fragment;

  ComprehensiveAdSuccessListener(NewComprehensiveVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSearchCompreAdSuccess(String result) {
    System.out.println("onSearchCompreAdSuccess");
    if (!TextUtils.isEmpty(result)) {
      AdResult adResult = JSON.parseObject(result, new AdResultTypeRef(ComprehensiveAdSuccessListener.this));
      if (adResult != null) {
        ArrayList<Integer> adTypeList = adResult.getAdTypeList();
        HashMap<String, AdMapModel> adMap = adResult.getAdMap();
        // The ad map is consulted only when the type list is non-empty, so an empty or missing
        // list inserts nothing.
        if (adTypeList != null && adTypeList.size() > 0) {
          // Only the entry keyed "5" is used here; any other keys in the map are ignored.
          if (adMap.containsKey("5")) {
            AdMapModel adMapModel = adMap.get("5");
            Integer adSource = adMapModel.getAdSource();
            adMapModel.getEveryCountDisplay();
            adMapModel.getDisplayIndex();
            String thirdPartyAd = adMapModel.getThirdPartyAd();
            // adSource picks the provider: 1 is the self-run ad built locally, 4 goes to
            // loadToutiaoFeedAd, 6 goes to initGdtExpressAD, and any other value does nothing.
            if (adSource == 1) {
              // adtype is static, so its value is shared by every fragment instance, and it is
              // reused below as the advertiserId text.
              NewComprehensiveVideoFragment.adtype = 1;
              SelfRunAdModel selfRunAdModel = adMapModel.getSelfRunAd();
              if (selfRunAdModel != null) {
                selfRunAdModel.getAdDuration();
                String adLinkUrl = selfRunAdModel.getAdLinkUrl();
                int adDetailId = selfRunAdModel.getAdDetailId();
                int adResType = selfRunAdModel.getAdResType();
                String title = selfRunAdModel.getInfoStreamAdTitle();
                String desc = selfRunAdModel.getInfoStreamAdContent();

                NativeAdModel nativeAdModel = new NativeAdModel();
                ArrayList<String> adResUrlList = selfRunAdModel.getAdResUrlList();
                // Example: adtype 1 and adDetailId 37 give advertiserId "1" and adPositionId "37";
                // both are set even when no resource URL follows.
                fragment.advertiserId = "" + NewComprehensiveVideoFragment.adtype;
                fragment.adPositionId = "" + adDetailId;
                // The ad is only built and inserted when the self-run ad has at least one resource
                // URL.
                if (adResUrlList != null && adResUrlList.size() > 0) {
                  String adResUrl = adResUrlList.get(0);
                  if (TextUtils.isEmpty(adResUrl)) {

                  } else {
                    if (adResType == 1) {

                    } else if (adResType == 2) {

                    }
                  }
                  // Each field is copied only when present, so missing ones keep NativeAdModel's
                  // defaults; the whole URL list becomes the image list.
                  if (adDetailId > 0) {
                    nativeAdModel.setAdDetailId(adDetailId);
                  }
                  if (!TextUtils.isEmpty(title)) {
                    nativeAdModel.setTitle(title);
                  }
                  if (!TextUtils.isEmpty(desc)) {
                    nativeAdModel.setDesc(desc);
                  }
                  if (adResUrlList != null && adResUrlList.size() > 0) {
                    nativeAdModel.setImageList(adResUrlList);
                  }
                  if (!TextUtils.isEmpty(adLinkUrl)) {
                    nativeAdModel.setAdLinkUrl(adLinkUrl);
                  }
                  // The ad goes in at noteAdIndex, the same index the feed listener uses, and the
                  // wrapping LRecyclerView adapter is told to redraw every row.
                  fragment.comprehensiveAdapter.addNativeAD(fragment.noteAdIndex, nativeAdModel);
                  fragment.lRecyclerViewAdapter.notifyDataSetChanged();
                  // Statistics are sent only for a positive detail id; the tracer id is read from
                  // shared preferences under "TracerId" followed by the simple version name.
                  if (adDetailId > 0) {
                    fragment.advertId = "" + adDetailId;
                    String v = SPUtils.readString(fragment.getActivity(), "TracerId" + VersionUtil.getVersionNameSimple());
                    StatisticsPresenter.getInstance().adEnter("NewComprehensiveVideoActivity", "搜索综合Tab广告页", v, fragment.advertId);
                  }
                }
              }
            } else if (adSource == 4) {
              NewComprehensiveVideoFragment.adtype = 4;
              if (!TextUtils.isEmpty(thirdPartyAd)) {
                if (!TextUtils.isEmpty(thirdPartyAd)) {
                  // The third-party field is itself a JSON string, so it is parsed a second time
                  // into the platform's parameter class.
                  CsjAdParam csjAdParam = JSON.parseObject(thirdPartyAd, new CsjAdParamTypeRef(ComprehensiveAdSuccessListener.this));
                  String appId = csjAdParam.getAppId();
                  String slotId = csjAdParam.getSlotId();
                  fragment.advertiserId = "" + NewComprehensiveVideoFragment.adtype;
                  fragment.adPositionId = "" + slotId;
                  // Only slotId has to be non-empty for this provider; appId is passed through
                  // even when empty.
                  if (!TextUtils.isEmpty(slotId)) {
                    fragment.loadToutiaoFeedAd(appId, slotId);
                  }
                }
              }
            } else if (adSource == 6) {
              NewComprehensiveVideoFragment.adtype = 6;
              if (!TextUtils.isEmpty(thirdPartyAd)) {
                if (!TextUtils.isEmpty(thirdPartyAd)) {
                  GdtAdParam gdtAdParam = JSON.parseObject(thirdPartyAd, new GdtAdParamTypeRef(ComprehensiveAdSuccessListener.this));
                  String appId = gdtAdParam.getMediaId();
                  String slotId = gdtAdParam.getSlotId();
                  fragment.advertiserId = "" + NewComprehensiveVideoFragment.adtype;
                  fragment.adPositionId = "" + slotId;
                  // This provider needs both the media id and the slot id before it loads.
                  if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
                    fragment.initGdtExpressAD(appId, slotId);
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
