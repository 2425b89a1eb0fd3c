// Stand-in for the accessor interface that Realm's annotation processor generates for
// Sniffing (com.velvenia.neets.model.white), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

public interface com_velvenia_neets_model_white_SniffingRealmProxyInterface {
    int realmGet$reviewStatus();
    boolean realmGet$sniffingFlag();
    String realmGet$versionNo();
    void realmSet$reviewStatus(int reviewStatus);
    void realmSet$sniffingFlag(boolean sniffingFlag);
    void realmSet$versionNo(String versionNo);
}
