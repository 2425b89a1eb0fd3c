// Stand-in for the accessor interface that Realm's annotation processor generates for
// AdsScript (com.velvenia.neets.model.white), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

public interface com_velvenia_neets_model_white_AdsScriptRealmProxyInterface {
    String realmGet$script();
    int realmGet$scriptType();
    String realmGet$website();
    void realmSet$script(String script);
    void realmSet$scriptType(int scriptType);
    void realmSet$website(String website);
}
