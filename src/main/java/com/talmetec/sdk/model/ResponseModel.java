package com.talmetec.sdk.model;

import com.talmetec.sdk.activity.model.ConfigBean;

import java.util.List;

/**
 * An answer of the ad server as AdRequestTask reads it: errorCode ("0" = ads), the SDK ad config,
 * and the ads (one at most). An ad's protocolType 1 means its click URL answers a ClickBean before
 * the download.
 */
public class ResponseModel {
    private String errorCode;
    private ConfigBean config;
    private List<AdsBean> ads;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public static class AdsBean {
        private int protocolType;
        private String view_id;
        private String adsimg;
        private String adKey;
        private String adlogo;
        private String adtext;
        private String htmlSnippet;
        private String slotId;
        private int type;
        private List<MetaGroupBean> metaGroup;

        public String getView_id() {
            return view_id;
        }

        public void setView_id(String view_id) {
            this.view_id = view_id;
        }

        public void setAdsimg(String adsimg) {
            this.adsimg = adsimg;
        }

        public void setAdKey(String adKey) {
            this.adKey = adKey;
        }

        public String getAdlogo() {
            return adlogo;
        }

        public void setAdlogo(String adlogo) {
            this.adlogo = adlogo;
        }

        public void setAdtext(String adtext) {
            this.adtext = adtext;
        }

        public void setHtmlSnippet(String htmlSnippet) {
            this.htmlSnippet = htmlSnippet;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<MetaGroupBean> getMetaGroup() {
            return metaGroup;
        }

        public void setMetaGroup(List<MetaGroupBean> metaGroup) {
            this.metaGroup = metaGroup;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public static class MetaGroupBean {
            private int adStyle;
            private String click_key;
            private String impression_key;
            private String conversion_key;
            private String adMark;
            private String adTitle;
            private int appSize;
            private String brandName;
            private String clickUrl;
            private int creativeType;
            private int currentIndex;
            private int interactionType;
            private int materialHeight;
            private int materialWidth;
            private String packageName;
            private int totalNum;
            private int videoDuration;
            private String videoUrl;
            private String deepLink;
            private String strLinkUrl;
            private String downloadLink;
            private List<String> arrSkipTrackUrl;
            private List<String> arrDownloadTrackUrl;
            private List<String> arrDownloadedTrakUrl;
            private List<String> arrIntallTrackUrl;
            private List<String> arrIntalledTrackUrl;
            private List<String> descs;
            private List<String> iconUrls;
            private List<String> imageUrl;
            private List<AdBean> assets;
            private List<String> winCNoticeUrls;
            private List<String> winNoticeUrls;

            public void setAdStyle(int adStyle) {
                this.adStyle = adStyle;
            }

            public void setClick_key(String click_key) {
                this.click_key = click_key;
            }

            public void setImpression_key(String impression_key) {
                this.impression_key = impression_key;
            }

            public void setConversion_key(String conversion_key) {
                this.conversion_key = conversion_key;
            }

            public void setAdMark(String adMark) {
                this.adMark = adMark;
            }

            public String getAdTitle() {
                return adTitle;
            }

            public void setAdTitle(String adTitle) {
                this.adTitle = adTitle;
            }

            public void setAppSize(int appSize) {
                this.appSize = appSize;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public void setCreativeType(int creativeType) {
                this.creativeType = creativeType;
            }

            public void setCurrentIndex(int currentIndex) {
                this.currentIndex = currentIndex;
            }

            public int getInteractionType() {
                return interactionType;
            }

            public void setInteractionType(int interactionType) {
                this.interactionType = interactionType;
            }

            public void setMaterialHeight(int materialHeight) {
                this.materialHeight = materialHeight;
            }

            public void setMaterialWidth(int materialWidth) {
                this.materialWidth = materialWidth;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public void setVideoDuration(int videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getDeepLink() {
                return deepLink;
            }

            public void setDeepLink(String deepLink) {
                this.deepLink = deepLink;
            }

            public String getStrLinkUrl() {
                return strLinkUrl;
            }

            public void setStrLinkUrl(String strLinkUrl) {
                this.strLinkUrl = strLinkUrl;
            }

            public String getDownloadLink() {
                return downloadLink;
            }

            public void setDownloadLink(String downloadLink) {
                this.downloadLink = downloadLink;
            }

            public List<String> getArrSkipTrackUrl() {
                return arrSkipTrackUrl;
            }

            public void setArrSkipTrackUrl(List<String> arrSkipTrackUrl) {
                this.arrSkipTrackUrl = arrSkipTrackUrl;
            }

            public List<String> getArrDownloadTrackUrl() {
                return arrDownloadTrackUrl;
            }

            public void setArrDownloadTrackUrl(List<String> arrDownloadTrackUrl) {
                this.arrDownloadTrackUrl = arrDownloadTrackUrl;
            }

            public List<String> getArrDownloadedTrakUrl() {
                return arrDownloadedTrakUrl;
            }

            public void setArrDownloadedTrakUrl(List<String> arrDownloadedTrakUrl) {
                this.arrDownloadedTrakUrl = arrDownloadedTrakUrl;
            }

            public List<String> getArrIntallTrackUrl() {
                return arrIntallTrackUrl;
            }

            public void setArrIntallTrackUrl(List<String> arrIntallTrackUrl) {
                this.arrIntallTrackUrl = arrIntallTrackUrl;
            }

            public List<String> getArrIntalledTrackUrl() {
                return arrIntalledTrackUrl;
            }

            public void setArrIntalledTrackUrl(List<String> arrIntalledTrackUrl) {
                this.arrIntalledTrackUrl = arrIntalledTrackUrl;
            }

            public void setDescs(List<String> descs) {
                this.descs = descs;
            }

            public void setIconUrls(List<String> iconUrls) {
                this.iconUrls = iconUrls;
            }

            public List<String> getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(List<String> imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setAssets(List<AdBean> assets) {
                this.assets = assets;
            }

            public List<String> getWinCNoticeUrls() {
                return winCNoticeUrls;
            }

            public void setWinCNoticeUrls(List<String> winCNoticeUrls) {
                this.winCNoticeUrls = winCNoticeUrls;
            }

            public List<String> getWinNoticeUrls() {
                return winNoticeUrls;
            }

            public void setWinNoticeUrls(List<String> winNoticeUrls) {
                this.winNoticeUrls = winNoticeUrls;
            }

            public static class AdBean {
                private int materialType;
                private String url;

                public void setMaterialType(int materialType) {
                    this.materialType = materialType;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
