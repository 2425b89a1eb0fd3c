// Stand-in for the accessor interface that Realm's annotation processor generates for
// ItemDataBase (com.velvenia.neets.module.detail.bean), written from the realmGet$/realmSet$ methods that
// the class implements; a managed proxy would override them.
package io.realm;

import com.velvenia.neets.module.detail.bean.HotSrcDataBase;
import com.velvenia.neets.module.detail.bean.ItemDramaBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesChildDataBase;
import com.velvenia.neets.module.detail.bean.ItemSeriesDataBase;
import com.velvenia.neets.module.detail.bean.ItemWebSourceChildDataBase;
import com.velvenia.neets.module.detail.bean.ItemWebSourceDataBase;

public interface com_velvenia_neets_module_detail_bean_ItemDataBaseRealmProxyInterface {
    ItemDramaBean realmGet$dramaBean();
    RealmList realmGet$dramalist();
    HotSrcDataBase realmGet$hotSrcDataBase();
    RealmList realmGet$hotSrcDataBaseRealmList();
    String realmGet$id();
    RealmList realmGet$itemThemeBeanRealmList();
    String realmGet$name();
    ItemSeriesDataBase realmGet$series();
    ItemSeriesChildDataBase realmGet$seriesChildDataBase();
    RealmList realmGet$seriesChildDataBaseslist();
    RealmList realmGet$serieslist();
    ItemWebSourceChildDataBase realmGet$webSourceChildDataBase();
    RealmList realmGet$webSourceChildDataBaseRealmList();
    ItemWebSourceDataBase realmGet$websource();
    RealmList realmGet$websourcelist();
    void realmSet$dramaBean(ItemDramaBean itemDramaBean);
    void realmSet$dramalist(RealmList realmList);
    void realmSet$hotSrcDataBase(HotSrcDataBase hotSrcDataBase);
    void realmSet$hotSrcDataBaseRealmList(RealmList realmList);
    void realmSet$id(String id);
    void realmSet$itemThemeBeanRealmList(RealmList realmList);
    void realmSet$name(String name);
    void realmSet$series(ItemSeriesDataBase itemSeriesDataBase);
    void realmSet$seriesChildDataBase(ItemSeriesChildDataBase itemSeriesChildDataBase);
    void realmSet$seriesChildDataBaseslist(RealmList realmList);
    void realmSet$serieslist(RealmList realmList);
    void realmSet$webSourceChildDataBase(ItemWebSourceChildDataBase itemWebSourceChildDataBase);
    void realmSet$webSourceChildDataBaseRealmList(RealmList realmList);
    void realmSet$websource(ItemWebSourceDataBase itemWebSourceDataBase);
    void realmSet$websourcelist(RealmList realmList);
}
