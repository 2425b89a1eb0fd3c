// Stand-in for the accessor interface that Realm's annotation processor generates for
// UrlReplaceBean (com.velvenia.neets.model.white), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

public interface com_velvenia_neets_model_white_UrlReplaceBeanRealmProxyInterface {
    String realmGet$exp();
    String realmGet$rule();
    String realmGet$website();
    void realmSet$exp(String exp);
    void realmSet$rule(String rule);
    void realmSet$website(String website);
}
