// Stand-in for the accessor interface that Realm's annotation processor generates for
// ScriptBean (com.velvenia.neets.model.white), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

import com.velvenia.neets.model.white.Sniffing;

public interface com_velvenia_neets_model_white_ScriptBeanRealmProxyInterface {
    Integer realmGet$adBreakdownTriggerCnt();
    Integer realmGet$adBreakdownTriggerPercent();
    RealmList realmGet$adsScripts();
    int realmGet$appIconFlag();
    RealmList realmGet$blockAds();
    RealmList realmGet$playerScripts();
    RealmList realmGet$protocols();
    Sniffing realmGet$sniffing();
    RealmList realmGet$urlReplaces();
    RealmList realmGet$whiteUrl();
    void realmSet$adBreakdownTriggerCnt(Integer adBreakdownTriggerCnt);
    void realmSet$adBreakdownTriggerPercent(Integer adBreakdownTriggerPercent);
    void realmSet$adsScripts(RealmList adsScripts);
    void realmSet$appIconFlag(int appIconFlag);
    void realmSet$blockAds(RealmList blockAds);
    void realmSet$playerScripts(RealmList playerScripts);
    void realmSet$protocols(RealmList protocols);
    void realmSet$sniffing(Sniffing sniffing);
    void realmSet$urlReplaces(RealmList urlReplaces);
    void realmSet$whiteUrl(RealmList whiteUrl);
}
