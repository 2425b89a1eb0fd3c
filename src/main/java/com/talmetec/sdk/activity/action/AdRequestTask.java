/*
 * Fetches ads from a server on whatever thread runs this Runnable and reports the outcome to an
 * AdLoadListener. run() builds the request URL from the static ServerSelector shared by every
 * task, sends the stored parameters through HttpUtil, and treats an empty body or "{}" as no ad.
 * Any other body goes to parseResponse, which turns the JSON into a ResponseModel holding an error
 * code, an optional ConfigBean and at most one AdsBean. Only an errorCode equal to "0" leads to
 * onAdLoaded; a missing or different code, or an exception while requesting or parsing, leads to
 * onAdFailed.
 */
package com.talmetec.sdk.activity.action;

import com.talmetec.sdk.activity.AdLoadListener;
import com.talmetec.sdk.activity.core.HttpUtil;
import com.talmetec.sdk.activity.model.AdItem;
import com.talmetec.sdk.activity.model.ConfigBean;
import com.talmetec.sdk.activity.util.ServerSelector;
import com.talmetec.sdk.net.Logger2;
import com.talmetec.sdk.net.StringUtils;
import com.talmetec.sdk.model.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告请求线程
 */

public final class AdRequestTask implements Runnable {

    /**
     * 构造函数
     *
     * @param requestParams 请求广告的参数
     * @param listener      广告请求的结果通知对象
     */
    public AdRequestTask(String requestParams, AdLoadListener listener) {
        // Nothing is sent here; the parameter string is kept as given and used unchanged as the
        // request body each time run() executes, and the listener receives the callback from that
        // run.
        this.requestParams = requestParams;
        this.listener = listener;
    }

    /**
     * Performs one request and reports through the listener on the thread that calls run(); the
     * listener is not moved to any other thread, so a listener that touches UI must switch threads
     * itself.
     */
    @Override
    public void run() {
        try {
            // The fixed path is appended directly to whatever selectServer() returns, so that base
            // string must supply any trailing separator; 180000 is passed through unchanged as
            // HttpUtil's third argument.
            String result = HttpUtil.request(serverConfig.selectServer() + "dp/getAds", requestParams, 180000);
            // An empty result and the literal empty object "{}" are both reported with code 99 and
            // are never parsed, so parseResponse only sees bodies with content.
            if (StringUtils.isEmpty(result) || result.equals("{}")) {
                listener.onAdFailed("\u65e0\u5e7f\u544a,code=99");
            } else {
                // parseResponse throws on malformed JSON or on a key whose value has the wrong
                // type; such an exception lands in the catch below and becomes an onAdFailed call.
                ResponseModel responseModel = parseResponse(result);
                // The success test is that errorCode is present and equals "0". Traced: a body
                // with "errorCode":"0" goes to onAdLoaded, "errorCode":"5" reports failure with
                // code=5, and a body with no errorCode key reports failure with code=null.
                if (responseModel.getErrorCode() == null || (responseModel.getErrorCode() != "0" && !responseModel.getErrorCode().equals("0"))) {
                    listener.onAdFailed("\u65e0\u5e7f\u544a,code=" + responseModel.getErrorCode());
                } else {
                    // The whole ResponseModel is handed over, including its config and ads, which
                    // may still be unset if the server omitted those keys.
                    listener.onAdLoaded(responseModel);
                }
            }
        } catch (Exception e) {
            // Only the message is logged, while the listener gets e.toString(), which also carries
            // the exception class name; a failure thrown from inside a listener callback is caught
            // here too.
            Logger2.log(e.getMessage());
            listener.onAdFailed(e.toString());
        }
    }

    /**
     * 解析返回的json格式字符串
     */
    private static ResponseModel parseResponse(String jsonStr) throws Exception {
        // Throws JSONException when the text is not a JSON object; the caller relies on that
        // exception to report failure.
        JSONObject jsonObject = new JSONObject(jsonStr);
        ResponseModel response = new ResponseModel();
        // Each optional key is copied only when present, so any field the server omits keeps
        // whatever default ResponseModel or its beans start with.
        if (jsonObject.has("errorCode")) {
            response.setErrorCode(jsonObject.getString("errorCode"));
        }

        // The config block is parsed only when "sdkAdConfig" exists; without it setConfig is never
        // called.
        if (jsonObject.has("sdkAdConfig")) {
            JSONObject configJson = jsonObject.getJSONObject("sdkAdConfig");
            // Each JSON key is stored through the setter or field paired with it in this method,
            // and the setter name does not always match the key, for example "adbgimg" goes to
            // setClickUrl and "fillMode" to setAdHeight; any change has to keep both sides of a
            // pair together.
            ConfigBean configBean = new ConfigBean();
            if (configJson.has("appId")) {
                configBean.setAppId(configJson.getString("appId"));
            }
            if (configJson.has("adbgimg")) {
                configBean.setClickUrl(configJson.getString("adbgimg"));
            }
            if (configJson.has("appPackage")) {
                configBean.setAppPackage(configJson.getString("appPackage"));
            }
            if (configJson.has("appName")) {
                configBean.setAppName(configJson.getString("appName"));
            }
            if (configJson.has("appVersion")) {
                configBean.setAppVersion(configJson.getString("appVersion"));
            }
            if (configJson.has("slotId")) {
                configBean.setSlotId(configJson.getString("slotId"));
            }
            if (configJson.has("adType")) {
                configBean.setAdType(configJson.getString("adType"));
            }
            if (configJson.has("slotWidth")) {
                configBean.setSlotWidth(configJson.getInt("slotWidth"));
            }
            if (configJson.has("slotHeight")) {
                configBean.setSlotHeight(configJson.getInt("slotHeight"));
            }
            if (configJson.has("clickRatio")) {
                // clickRatio is read as a double and narrowed to float, so 0.35 becomes 0.35f; an
                // integer value such as 1 becomes 1.0f.
                configBean.setRatio((float) configJson.getDouble("clickRatio"));
            }
            if (configJson.has("fillType")) {
                configBean.setSlotType(configJson.getInt("fillType"));
            }
            if (configJson.has("fillMode")) {
                configBean.setAdHeight(configJson.getInt("fillMode"));
            }
            if (configJson.has("tempAppId")) {
                configBean.setDescription(configJson.getString("tempAppId"));
            }
            if (configJson.has("tempSlotId")) {
                configBean.setTitle(configJson.getString("tempSlotId"));
            }
            if (configJson.has("drawtimes")) {
                configBean.setAdWidth(configJson.getInt("drawtimes"));
            }
            if (configJson.has("spreadText")) {
                configBean.setDeepLink(configJson.getString("spreadText"));
            }
            if (configJson.has("spreadUrl")) {
                configBean.setIconUrl(configJson.getString("spreadUrl"));
            }
            if (configJson.has("spreadTimes")) {
                configBean.setMaxAds(configJson.getInt("spreadTimes"));
            }
            if (configJson.has("noDpVersion")) {
                // These three values are assigned straight to fields of ConfigBean rather than
                // through setters.
                configBean.landingUrl = (configJson.getString("noDpVersion"));
            }
            if (configJson.has("noDpModel")) {
                configBean.imageUrl = (configJson.getString("noDpModel"));
            }
            if (configJson.has("dpTimes")) {
                configBean.position = (configJson.getInt("dpTimes"));
            }
            // An "items" array that is present but empty leaves configBean.ads unset, the same as
            // a missing key.
            if (configJson.has("items") && configJson.getJSONArray("items").length() > 0) {
                List<AdItem> list = new ArrayList<>();
                JSONArray jsonArray = configJson.getJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    AdItem item = new AdItem();
                    if (object.has("id")) {
                        // The numeric id is turned into its decimal string, so 7 becomes "7"
                        // before it is stored.
                        item.setCreativeType(object.getInt("id") + "");
                    }
                    if (object.has("url")) {
                        item.setCreativeUrl(object.getString("url"));
                    }
                    if (object.has("adTitle")) {
                        item.setTrackingUrl(object.getString("adTitle"));
                    }
                    if (object.has("appPkgname")) {
                        item.setClickTrackUrl(object.getString("appPkgname"));
                    }
                    list.add(item);
                }
                // The list keeps the server's order, one AdItem per array entry, including entries
                // that had none of the known keys.
                configBean.ads = (list);
            }
            // The config is attached only after all its keys and items parsed without an
            // exception.
            response.setConfig(configBean);
        }

        // Present but empty "ads" arrays are skipped, so setAds is called only when there is at
        // least one element.
        if (jsonObject.has("ads") && jsonObject.getJSONArray("ads").length() > 0) {
            List<ResponseModel.AdsBean> adsBeanList = new ArrayList<>();
            // Only the first ad object is read; any further elements in "ads" are ignored, so the
            // resulting list always has exactly one AdsBean.
            JSONObject jsonObject1 = (JSONObject) jsonObject.getJSONArray("ads").get(0);
            ResponseModel.AdsBean adsBean = new ResponseModel.AdsBean();
            if (jsonObject1.has("view_id")) {
                adsBean.setView_id(jsonObject1.getString("view_id"));
            }
            if (jsonObject1.has("adsimg")) {
                adsBean.setAdsimg(jsonObject1.getString("adsimg"));
            }
            if (jsonObject1.has("adKey")) {
                adsBean.setAdKey(jsonObject1.getString("adKey"));
            }
            if (jsonObject1.has("adlogo")) {
                adsBean.setAdlogo(jsonObject1.getString("adlogo"));
            }
            if (jsonObject1.has("adtext")) {
                adsBean.setAdtext(jsonObject1.getString("adtext"));
            }
            if (jsonObject1.has("htmlSnippet")) {
                adsBean.setHtmlSnippet(jsonObject1.getString("htmlSnippet"));
            }
            if (jsonObject1.has("slotId")) {
                adsBean.setSlotId(jsonObject1.getString("slotId"));
            }
            if (jsonObject1.has("type")) {
                adsBean.setType(jsonObject1.getInt("type"));
            }
            // metaGroup is checked only for presence, not for length; an empty array makes get(0)
            // throw, and run() then reports that exception as a failure.
            if (jsonObject1.has("metaGroup")) {
                List<ResponseModel.AdsBean.MetaGroupBean> metaGroupBeanList = new ArrayList<>();
                // As with "ads", only the first metaGroup entry is read and later entries are
                // dropped.
                JSONObject json = (JSONObject) jsonObject1.getJSONArray("metaGroup").get(0);
                ResponseModel.AdsBean.MetaGroupBean metaGroup = new ResponseModel.AdsBean.MetaGroupBean();
                if (json.has("adStyle")) {
                    metaGroup.setAdStyle(json.getInt("adStyle"));
                }
                if (json.has("click_key")) {
                    metaGroup.setClick_key(json.getString("click_key"));
                }
                if (json.has("impression_key")) {
                    metaGroup.setImpression_key(json.getString("impression_key"));
                }
                if (json.has("conversion_key")) {
                    metaGroup.setConversion_key(json.getString("conversion_key"));
                }
                if (json.has("adMark")) {
                    metaGroup.setAdMark(json.getString("adMark"));
                }
                if (json.has("adTitle")) {
                    metaGroup.setAdTitle(json.getString("adTitle"));
                }
                if (json.has("appSize")) {
                    metaGroup.setAppSize(json.getInt("appSize"));
                }
                if (json.has("brandName")) {
                    metaGroup.setBrandName(json.getString("brandName"));
                }
                if (json.has("clickUrl")) {
                    metaGroup.setClickUrl(json.getString("clickUrl"));
                }
                if (json.has("creativeType")) {
                    metaGroup.setCreativeType(json.getInt("creativeType"));
                }
                if (json.has("currentIndex")) {
                    metaGroup.setCurrentIndex(json.getInt("currentIndex"));
                }
                if (json.has("interactionType")) {
                    metaGroup.setInteractionType(json.getInt("interactionType"));
                }
                if (json.has("materialHeight")) {
                    metaGroup.setMaterialHeight(json.getInt("materialHeight"));
                }
                if (json.has("materialWidth")) {
                    metaGroup.setMaterialWidth(json.getInt("materialWidth"));
                }
                if (json.has("packageName")) {
                    metaGroup.setPackageName(json.getString("packageName"));
                }
                if (json.has("totalNum")) {
                    metaGroup.setTotalNum(json.getInt("totalNum"));
                }
                if (json.has("videoDuration")) {
                    metaGroup.setVideoDuration(json.getInt("videoDuration"));
                }
                if (json.has("videoUrl")) {
                    metaGroup.setVideoUrl(json.getString("videoUrl"));
                }
                if (json.has("deepLink")) {
                    metaGroup.setDeepLink(json.getString("deepLink"));
                }
                if (json.has("strLinkUrl")) {
                    metaGroup.setStrLinkUrl(json.getString("strLinkUrl"));
                }
                if (json.has("downloadLink")) {
                    metaGroup.setDownloadLink(json.getString("downloadLink"));
                }
                // Each string-array block below follows one rule: the list is set only when the
                // array has elements, so an empty array leaves the previous value in place, and
                // each element is cast to String, which throws ClassCastException for a number or
                // nested object.
                if (json.has("arrSkipTrackUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("arrSkipTrackUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setArrSkipTrackUrl(strings);
                    }
                }
                if (json.has("arrDownloadTrackUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("arrDownloadTrackUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setArrDownloadTrackUrl(strings);
                    }
                }
                if (json.has("arrDownloadedTrakUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("arrDownloadedTrakUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setArrDownloadedTrakUrl(strings);
                    }
                }
                if (json.has("arrIntallTrackUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("arrIntallTrackUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setArrIntallTrackUrl(strings);
                    }
                }
                if (json.has("arrIntalledTrackUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("arrIntalledTrackUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setArrIntalledTrackUrl(strings);
                    }
                }
                if (json.has("descs")) {
                    JSONArray jsonArray1 = json.getJSONArray("descs");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            // Entries that read back as null are left out of descs, so this list
                            // can be shorter than the source array.
                            if (jsonArray1.get(i) != null) {
                                strings.add((String) jsonArray1.get(i));
                            }
                        }
                        metaGroup.setDescs(strings);
                    }
                }
                if (json.has("iconUrls")) {
                    JSONArray jsonArray1 = json.getJSONArray("iconUrls");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setIconUrls(strings);
                    }
                }
                if (json.has("imageUrl")) {
                    JSONArray jsonArray1 = json.getJSONArray("imageUrl");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setImageUrl(strings);
                    }
                }
                // Each asset becomes one AdBean in array order; an element that is not a JSON
                // object fails the cast on the next line and aborts the whole parse.
                if (json.has("assets")) {
                    JSONArray jsonArray1 = json.getJSONArray("assets");
                    List<ResponseModel.AdsBean.MetaGroupBean.AdBean> assets = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            ResponseModel.AdsBean.MetaGroupBean.AdBean bean = new ResponseModel.AdsBean.MetaGroupBean.AdBean();
                            // materialType and url are both optional, so an asset with neither
                            // still produces an empty AdBean.
                            JSONObject object = (JSONObject) jsonArray1.get(i);
                            if (object.has("materialType")) {
                                bean.setMaterialType(object.getInt("materialType"));
                            }
                            if (object.has("url")) {
                                bean.setUrl(object.getString("url"));
                            }
                            assets.add(bean);
                        }
                        metaGroup.setAssets(assets);
                    }
                }
                if (json.has("winCNoticeUrls")) {
                    JSONArray jsonArray1 = json.getJSONArray("winCNoticeUrls");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setWinCNoticeUrls(strings);
                    }
                }
                if (json.has("winNoticeUrls")) {
                    JSONArray jsonArray1 = json.getJSONArray("winNoticeUrls");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            strings.add((String) jsonArray1.get(i));
                        }
                        metaGroup.setWinNoticeUrls(strings);
                    }
                }
                // The list built here always holds this single MetaGroupBean, matching the
                // single-entry read above.
                metaGroupBeanList.add(metaGroup);
                adsBean.setMetaGroup(metaGroupBeanList);
            }
            // adsBean is added even when it has no metaGroup key, so ads can be set with an entry
            // whose metaGroup was never filled.
            adsBeanList.add(adsBean);
            response.setAds(adsBeanList);
        }
        // The returned model is always non-null; callers decide success only from its errorCode,
        // not from whether config or ads were filled.
        return response;
    }

    //请求广告的参数
    private String requestParams;
    //广告请求的结果通知对象
    private AdLoadListener listener;
    //获取服务器列表对象
    private static ServerSelector serverConfig = new ServerSelector();

}
