// Stand-in for the accessor interface that Realm's annotation processor generates for
// HotSrcDataBase (com.velvenia.neets.module.detail.bean), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

public interface com_velvenia_neets_module_detail_bean_HotSrcDataBaseRealmProxyInterface {
    String realmGet$id();
    boolean realmGet$isRecently();
    void realmSet$id(String id);
    void realmSet$isRecently(boolean isRecently);
}
