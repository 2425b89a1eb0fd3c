/*
 * Handles the category page's ad configuration response: the JSON text is parsed into an AdResult
 * and only the entry under key "5" of its ad map is used. That entry gives the position of the
 * next inserted ad, taken only while the fragment's adLoadable flag is set, and names an ad
 * source. Source 1 builds a NativeAdModel from self-run ad data and hands it to the fragment,
 * while sources 4 and 6 parse the third-party parameter JSON and ask the fragment to load that
 * platform's ad.
 */
package com.velvenia.neets.module.detail;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.my.advertisement.presenter.CategoryAdPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分类页广告回调
 */
class CategoryAdSuccessListener implements CategoryAdPresenter.OnCategoryAdSuccess{
    final NewCategoryFragment fragment;

    CategoryAdSuccessListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoryAdSuccess(String result) {
        System.out.println(result);
        // A null or empty response is ignored, leaving the fragment's ad state unchanged.
        if(!TextUtils.isEmpty(result)){
            AdResult adModel = JSON.parseObject(result,new CategoryAdResultTypeReference(this));
            if(adModel != null){
                ArrayList<Integer> adTypeList = adModel.getAdTypeList();
                HashMap<String,AdMapModel> adMap = adModel.getAdMap();
                // A null or empty type list stops here before the ad map is read.
                if(adTypeList != null && adTypeList.size() > 0){//当前位置是否设置广告
                    if(adMap.containsKey("5")){
                        AdMapModel admapModel = adMap.get("5");
                        Integer adSource = admapModel.getAdSource();
                        admapModel.getEveryCountDisplay();
                        Integer adDisplayIndex = admapModel.getDisplayIndex();
                        String thirdpartyad = admapModel.getThirdPartyAd();

                        // The position is taken only while adLoadable is set and the flag is then
                        // cleared, so later responses keep the first position. The index is capped
                        // at 9: a display index of 12 gives 9, one of 4 stays 4.
                        if(fragment.adLoadable){
                            fragment.nextAdPosition = adDisplayIndex > 9 ? 9 : adDisplayIndex;
                            fragment.adLoadable = false;
                        }
                        // Sources other than 1, 4 and 6 load nothing, though the ad position above
                        // has still been set.
                        if(adSource == 1){//自研广告
                            SelfRunAdModel adModel1 = admapModel.getSelfRunAd();

                            if(adModel1 != null){
                                adModel1.getAdDuration();
                                String adLinkUrl = adModel1.getAdLinkUrl();
                                int adDetailId = adModel1.getAdDetailId();
                                int adResType = adModel1.getAdResType();
                                String adTitle = adModel1.getInfoStreamAdTitle();
                                String adDesc = adModel1.getInfoStreamAdContent();

                                NativeAdModel model = new NativeAdModel();
                                ArrayList<String> adResUrlList = adModel1.getAdResUrlList();
                                // The model is built only when the resource URL list has at least
                                // one entry, and only its first URL is used.
                                if(adResUrlList != null && adResUrlList.size() > 0){
                                    String adResUrl = adResUrlList.get(0);
                                    if(!TextUtils.isEmpty(adResUrl)){

                                        // Resource types 1 and 2 both store the URL as the image
                                        // URL; any other type leaves the image unset.
                                        if(adResType == 1){//图片
                                            model.setImageUrl(adResUrl);
                                        }else if(adResType == 2){//视频
                                            model.setImageUrl(adResUrl);
                                        }
                                    }

                                    // Each field is copied only when present, meaning a positive
                                    // detail id and a non-empty title, description and link, so
                                    // absent values keep the model's defaults.
                                    if(adDetailId > 0){
                                        model.setAdDetailId(adDetailId);
                                    }

                                    if(!TextUtils.isEmpty(adTitle)){
                                        model.setTitle(adTitle);
                                    }

                                    if(!TextUtils.isEmpty(adDesc)){
                                        model.setDesc(adDesc);
                                    }

                                    if(!TextUtils.isEmpty(adLinkUrl)){
                                        model.setAdLinkUrl(adLinkUrl);
                                    }

                                    // When the fragment reports the same ad already present, the
                                    // model is neither stored nor loaded again.
                                    boolean hasExsit = fragment.containsSameNativeAd(model);
                                    if(!hasExsit){
                                        //暂存已加载广告
                                        fragment.loadedNativeAds.add(model);
                                        //加载自研广告
                                        fragment.loadNeetsAd(model);
                                    }
                                }
                            }
                        }else if(adSource == 4){//穿山甲广告
                            // The third-party parameter string is parsed as CsjAdParam; a load is
                            // requested when the slot id is non-empty, even if the app id is
                            // empty.
                            if(!TextUtils.isEmpty(thirdpartyad)){
                                String adParamsStr = thirdpartyad;
                                if(!TextUtils.isEmpty(adParamsStr)){
                                    CsjAdParam csjParam = JSON.parseObject(adParamsStr,new CategoryCsjAdParamTypeReference(this));
                                    String appId = csjParam.getAppId();
                                    String slotId = csjParam.getSlotId();

                                    if(!TextUtils.isEmpty(slotId)){
                                        fragment.loadTtFeedAd(appId,slotId);
                                    }
                                }
                            }
                        }else if(adSource == 6){//腾讯广告
                            // For source 6 the parameters are parsed as GdtAdParam, and
                            // initGdtExpressAD runs only when both the media id and the slot id
                            // are non-empty.
                            if(!TextUtils.isEmpty(thirdpartyad)){
                                String adParamsStr = thirdpartyad;
                                if(!TextUtils.isEmpty(adParamsStr)){
                                    GdtAdParam gdtParam = JSON.parseObject(adParamsStr,new CategoryGdtAdParamTypeReference(this));
                                    String appId = gdtParam.getMediaId();
                                    String slotId = gdtParam.getSlotId();
                                    if(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)){
                                        fragment.initGdtExpressAD(appId,slotId);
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
