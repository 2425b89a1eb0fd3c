/*
 * Persists one Realm configuration bundle: URL-rewrite rules, string lists, a linked Sniffing
 * record, ad and player script lists, an icon flag and two optional ad trigger settings. Every
 * public accessor delegates to its realmGet$/realmSet$ pair. A managed proxy can therefore back
 * the values with the database, while an unmanaged instance reads and writes the fields below.
 * Unlike the other models in this package, it does not implement Serializable, so it cannot go
 * where java.io serialization is required.
 */
package com.velvenia.neets.model.white;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_velvenia_neets_model_white_ScriptBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScriptBean extends RealmObject implements com_velvenia_neets_model_white_ScriptBeanRealmProxyInterface {
    /**
     * All list fields start null until a setter runs, so callers must check before iterating.
     */
    private RealmList<UrlReplaceBean> urlReplaces;
    private RealmList<String> whiteUrl;
    /**
     * A single linked object rather than a list, null when none is set.
     */
    private Sniffing sniffing;
    private RealmList<AdsScript> adsScripts;
    private RealmList<PlayScript> playerScripts;
    private RealmList<String> protocols;
    /**
     * A primitive int, so it reads 0 when never set and cannot mark a value as absent, unlike the
     * boxed Integer settings below.
     */
    private int appIconFlag;
    private RealmList<String> blockAds;
    /**
     * 广告断网触发次数配置
     */
    private Integer adBreakdownTriggerCnt;
    /**
     * 广告断网触发百分比配置
     */
    private Integer adBreakdownTriggerPercent;

    /**
     * Realm requires a public no-argument constructor like this one to create instances.
     */
    public ScriptBean() {
        // Realm proxy instances get their object context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<UrlReplaceBean> getUrlReplaces() {
        return realmGet$urlReplaces();
    }

    /**
     * Stores the list reference as given, with no copy, so on an unmanaged object later edits to
     * the caller's list show through getUrlReplaces.
     */
    public void setUrlReplaces(RealmList<UrlReplaceBean> urlReplaces) {
        realmSet$urlReplaces(urlReplaces);
    }

    public RealmList<String> getWhiteUrl() {
        return realmGet$whiteUrl();
    }

    public void setWhiteUrl(RealmList<String> whiteUrl) {
        realmSet$whiteUrl(whiteUrl);
    }

    public Sniffing getSniffing() {
        return realmGet$sniffing();
    }

    public void setSniffing(Sniffing sniffing) {
        realmSet$sniffing(sniffing);
    }

    public RealmList<AdsScript> getAdsScripts() {
        return realmGet$adsScripts();
    }

    public void setAdsScripts(RealmList<AdsScript> adsScripts) {
        realmSet$adsScripts(adsScripts);
    }

    public RealmList<PlayScript> getPlayerScripts() {
        return realmGet$playerScripts();
    }

    public void setPlayerScripts(RealmList<PlayScript> playerScripts) {
        realmSet$playerScripts(playerScripts);
    }

    public RealmList<String> getProtocols() {
        return realmGet$protocols();
    }

    public void setProtocols(RealmList<String> protocols) {
        realmSet$protocols(protocols);
    }

    public int getAppIconFlag() {
        return realmGet$appIconFlag();
    }

    public void setAppIconFlag(int appIconFlag) {
        realmSet$appIconFlag(appIconFlag);
    }

    /**
     * Returns a boxed Integer that is null when unset; assigning it to an int without a null check
     * throws NullPointerException.
     */
    public Integer getAdBreakdownTriggerCnt() {
        return realmGet$adBreakdownTriggerCnt();
    }

    public void setAdBreakdownTriggerCnt(Integer adBreakdownTriggerCnt) {
        realmSet$adBreakdownTriggerCnt(adBreakdownTriggerCnt);
    }

    /**
     * Same null rule as the count setting: check for null before unboxing. Nothing here limits the
     * value to a 0 to 100 range.
     */
    public Integer getAdBreakdownTriggerPercent() {
        return realmGet$adBreakdownTriggerPercent();
    }

    public void setAdBreakdownTriggerPercent(Integer adBreakdownTriggerPercent) {
        realmSet$adBreakdownTriggerPercent(adBreakdownTriggerPercent);
    }

    public RealmList<String> getBlockAds() {
        return realmGet$blockAds();
    }

    public void setBlockAds(RealmList<String> blockAds) {
        realmSet$blockAds(blockAds);
    }

    @Override
    public Integer realmGet$adBreakdownTriggerCnt() {
        return adBreakdownTriggerCnt;
    }

    @Override
    public Integer realmGet$adBreakdownTriggerPercent() {
        return adBreakdownTriggerPercent;
    }

    /**
     * The raw RealmList types match the generated proxy interface. The typed public getters
     * convert them by unchecked assignment, so element types are not checked at run time.
     */
    @Override
    public RealmList realmGet$adsScripts() {
        return adsScripts;
    }

    @Override
    public int realmGet$appIconFlag() {
        return appIconFlag;
    }

    @Override
    public RealmList realmGet$blockAds() {
        return blockAds;
    }

    @Override
    public RealmList realmGet$playerScripts() {
        return playerScripts;
    }

    @Override
    public RealmList realmGet$protocols() {
        return protocols;
    }

    @Override
    public Sniffing realmGet$sniffing() {
        return sniffing;
    }

    @Override
    public RealmList realmGet$urlReplaces() {
        return urlReplaces;
    }

    @Override
    public RealmList realmGet$whiteUrl() {
        return whiteUrl;
    }

    @Override
    public void realmSet$adBreakdownTriggerCnt(Integer adBreakdownTriggerCnt) {
        this.adBreakdownTriggerCnt = adBreakdownTriggerCnt;
    }

    @Override
    public void realmSet$adBreakdownTriggerPercent(Integer adBreakdownTriggerPercent) {
        this.adBreakdownTriggerPercent = adBreakdownTriggerPercent;
    }

    /**
     * On an unmanaged instance these setters only replace the field reference; a managed proxy
     * overrides them to write through to the database.
     */
    @Override
    public void realmSet$adsScripts(RealmList adsScripts) {
        this.adsScripts = adsScripts;
    }

    @Override
    public void realmSet$appIconFlag(int appIconFlag) {
        this.appIconFlag = appIconFlag;
    }

    @Override
    public void realmSet$blockAds(RealmList blockAds) {
        this.blockAds = blockAds;
    }

    @Override
    public void realmSet$playerScripts(RealmList playerScripts) {
        this.playerScripts = playerScripts;
    }

    @Override
    public void realmSet$protocols(RealmList protocols) {
        this.protocols = protocols;
    }

    @Override
    public void realmSet$sniffing(Sniffing sniffing) {
        this.sniffing = sniffing;
    }

    @Override
    public void realmSet$urlReplaces(RealmList urlReplaces) {
        this.urlReplaces = urlReplaces;
    }

    @Override
    public void realmSet$whiteUrl(RealmList whiteUrl) {
        this.whiteUrl = whiteUrl;
    }
}
