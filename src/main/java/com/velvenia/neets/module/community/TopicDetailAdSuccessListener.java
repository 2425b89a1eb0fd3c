/*
 * Turns the topic-detail ad configuration string into one inserted or requested ad. The JSON is
 * parsed into an AdResult, only the entry under key "5" of its ad map is used, and its adSource
 * picks the path: 1 builds a native ad model from the self-run ad and inserts it directly, 4 asks
 * the activity to load a feed ad from CSJ parameters, 6 asks it to start a GDT express ad. The
 * chosen source is written to activity.adtype, which the GDT listener later puts into its
 * statistics.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.my.advertisement.presenter.TopicDetailAdPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;

class TopicDetailAdSuccessListener implements TopicDetailAdPresenter.OnTopicDetailAdSuccess {
    final TopicDetailsActivity activity;

    TopicDetailAdSuccessListener(TopicDetailsActivity activity){
        this.activity=activity;
    }
    @Override
    public void onTopicDetailAdSuccess(String info) {
        System.out.println("getTopicDetailAdInfo");
        // Empty or null info means nothing happens and adtype keeps its previous value.
        if (!TextUtils.isEmpty(info)) {
            AdResult adResult = JSON.parseObject(info, new AdResultTypeReference(this));
            if (adResult != null) {
                ArrayList<Integer> adTypeList = adResult.getAdTypeList();
                HashMap<String, AdMapModel> adMap = adResult.getAdMap();
                if (adTypeList != null && adTypeList.size() > 0) {
                    // The map is consulted only when adTypeList has at least one entry; the list's
                    // contents are not otherwise inspected.
                    if (adMap.containsKey("5")) {
                        AdMapModel adMapModel = adMap.get("5");
                        Integer adSource = adMapModel.getAdSource();
                        adMapModel.getEveryCountDisplay();
                        adMapModel.getDisplayIndex();
                        String thirdPartyAd = adMapModel.getThirdPartyAd();
                        // Any adSource other than 1, 4 or 6 falls through with adtype unchanged
                        // and no ad requested.
                        if (adSource == 1) {
                            // Set before any data check, so adtype reads 1 even when the self-run
                            // ad is missing or has no resource URLs.
                            activity.adtype = 1;
                            SelfRunAdModel selfRunAd = adMapModel.getSelfRunAd();
                            if (selfRunAd != null) {
                                selfRunAd.getAdDuration();
                                String adLinkUrl = selfRunAd.getAdLinkUrl();
                                int adDetailId = selfRunAd.getAdDetailId();
                                selfRunAd.getAdResType();
                                String title = selfRunAd.getInfoStreamAdTitle();
                                String desc = selfRunAd.getInfoStreamAdContent();
                                NativeAdModel adModel = new NativeAdModel();

                                ArrayList<String> adResUrlList = selfRunAd.getAdResUrlList();
                                // A self-run ad without resource URLs is skipped entirely: no
                                // model is inserted and no statistic is sent.
                                if (adResUrlList != null && adResUrlList.size() > 0) {
                                    adResUrlList.get(0);
                                    // Optional fields are copied only when present, so a missing
                                    // title, description or link, or a non-positive detail id,
                                    // leaves those setters uncalled.
                                    if (adDetailId > 0) {
                                        adModel.setAdDetailId(adDetailId);
                                    }
                                    if (!TextUtils.isEmpty(title)) {
                                        adModel.setTitle(title);
                                    }
                                    if (!TextUtils.isEmpty(desc)) {
                                        adModel.setDesc(desc);
                                    }
                                    if (adResUrlList != null && adResUrlList.size() > 0) {
                                        adModel.setImageList(adResUrlList);
                                    }
                                    if (!TextUtils.isEmpty(adLinkUrl)) {
                                        adModel.setAdLinkUrl(adLinkUrl);
                                    }

                                    // The ad goes in at the activity's adLoadLimit position, and
                                    // the wrapping adapter is the one notified to redraw the list.
                                    activity.adapter.addNativeAD(activity.adLoadLimit, adModel);
                                    activity.wrapperAdapter.notifyDataSetChanged();

                                    // The entry statistic is sent only with a positive detail id,
                                    // which becomes extInfo as plain text, e.g. 37 gives "37"; the
                                    // trace id is read from preferences under "TracerId" plus the
                                    // simple version name.
                                    if (adDetailId > 0) {
                                        String extInfo = "" + adDetailId;
                                        String traceId = SPUtils.readString(activity, "TracerId" + VersionUtil.getVersionNameSimple());
                                        StatisticsPresenter.getInstance().adEnter("TopicDetailsAdActivity", "话题详情页广告", traceId, extInfo);
                                    }
                                }
                            }

                        } else if (adSource == 4) {
                            activity.adtype = 4;
                            if (!TextUtils.isEmpty(thirdPartyAd)) {
                                String ad = thirdPartyAd;
                                if (!TextUtils.isEmpty(ad)) {
                                    // thirdPartyAd holds a JSON object; for this source it is read
                                    // as CSJ parameters with an appId and slotId.
                                    CsjAdParam csjAdParam = JSON.parseObject(ad, new CsjAdParamTypeReference(this));
                                    String appId = csjAdParam.getAppId();
                                    String slotId = csjAdParam.getSlotId();
                                    // Only slotId is required here; an empty appId is still passed
                                    // on to loadFeedAd.
                                    if (!TextUtils.isEmpty(slotId)) {
                                        activity.loadFeedAd(appId, slotId);
                                    }
                                }
                            }
                        } else if (adSource == 6) {
                            activity.adtype = 6;
                            if (!TextUtils.isEmpty(thirdPartyAd)) {
                                String ad = thirdPartyAd;
                                if (!TextUtils.isEmpty(ad)) {
                                    // For this source the same thirdPartyAd string is read as GDT
                                    // parameters, whose mediaId serves as the app id.
                                    GdtAdParam gdtAdParam = JSON.parseObject(ad, new GdtAdParamType(this));
                                    String appId = gdtAdParam.getMediaId();
                                    String slotId = gdtAdParam.getSlotId();
                                    // Unlike the CSJ path, both ids must be non-empty before
                                    // initGdtExpressAD is called.
                                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
                                        activity.initGdtExpressAD(appId, slotId);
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
