/*
 * Realm transaction that records which web source theme of an item was used most recently. It
 * clears the recently flag on every web source listed under the stored item. It then sets the flag
 * on the row whose id equals the theme id, or creates that row from the theme's id and name and
 * appends it. When the item is not stored yet, it creates the item with the given id and name and
 * a single flagged web source. Realm runs execute inside a write transaction, which createObject
 * and the setters require.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemWebSourceDataBase;
import com.velvenia.neets.module.detail.bean.WebSourceBean;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

class SaveWebSourceRecentTransaction implements Realm.Transaction {
    final ItemPresenter itemPresenter;
    final String itemId;
    final WebSourceBean.ListBean.ThemesBean theme;
    final String itemName;

    SaveWebSourceRecentTransaction(ItemPresenter itemPresenter, String itemId, WebSourceBean.ListBean.ThemesBean themesBean, String itemName) {
        this.itemPresenter = itemPresenter;
        this.itemId = itemId;
        this.theme = themesBean;
        this.itemName = itemName;
    }

    @Override
    public void execute(Realm realm) {
        // findFirst returns null when no item has this id, and that null selects the creation
        // branch below.
        RealmQuery<ItemDataBase> itemDataBaseRealmQuery = realm.where(ItemDataBase.class).equalTo("id", itemId);
        ItemDataBase itemDataBase = itemDataBaseRealmQuery.findFirst();
        if (itemDataBase != null) {
            RealmList<ItemWebSourceDataBase> sourcelist = itemDataBase.getWebsourcelist();
            // Clearing before the set below means only one web source in this item's list can be
            // left flagged as recent.
            if (sourcelist != null && sourcelist.size() > 0) {
                for (ItemWebSourceDataBase data : sourcelist) {
                    data.setRecently(false);
                }
            }
        }
        if (itemDataBase != null) {
            // The search runs over every ItemWebSourceDataBase row by theme id, not only this
            // item's list, and a found row is flagged without being appended.
            ItemWebSourceDataBase sourceSeriesDataBase = realm.where(ItemWebSourceDataBase.class).equalTo("id", theme.getThemeId()).findFirst();
            if (sourceSeriesDataBase != null) {
                sourceSeriesDataBase.setRecently(true);
            } else {
                // With no row for this theme id, a new flagged row is created and added to the
                // item's web source list.
                ItemWebSourceDataBase sourceSeriesDataBase1 = realm.createObject(ItemWebSourceDataBase.class);
                sourceSeriesDataBase1.setId(theme.getThemeId());
                sourceSeriesDataBase1.setName(theme.getThemeName());
                sourceSeriesDataBase1.setRecently(true);
                itemDataBase.getWebsourcelist().add(sourceSeriesDataBase1);
            }
        } else {
            // The item is new, so it is created with one web source; there is nothing to clear
            // because its list starts empty.
            ItemDataBase itemDataBase1 = realm.createObject(ItemDataBase.class);
            itemDataBase1.setName(itemName);
            itemDataBase1.setId(itemId);
            ItemWebSourceDataBase sourceSeriesDataBase = realm.createObject(ItemWebSourceDataBase.class);
            sourceSeriesDataBase.setId(theme.getThemeId());
            sourceSeriesDataBase.setName(theme.getThemeName());
            sourceSeriesDataBase.setRecently(true);
            itemDataBase1.getWebsourcelist().add(sourceSeriesDataBase);
        }
    }
}
