/*
 * Realm transaction that marks one series of an item as the most recent. It first clears the
 * recently flag on every series listed under the stored item. It then sets the flag on the series
 * whose id matches the video, or creates that series and appends it. With no stored item, it
 * creates the item with the given id and name, holding just the new series. Realm runs execute
 * inside a write transaction, which createObject and the setters need.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemSeriesDataBase;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

class SaveSeriesRecentTransaction implements Realm.Transaction {
    final ItemPresenter itemPresenter;
    final String itemId;
    final VideoSourceBean video;
    final String itemName;

    SaveSeriesRecentTransaction(ItemPresenter itemPresenter, String itemId, VideoSourceBean videoSourceBean, String itemName) {
        this.itemPresenter = itemPresenter;
        this.itemId = itemId;
        this.video = videoSourceBean;
        this.itemName = itemName;
    }

    @Override
    public void execute(Realm realm) {
        // Items are matched on their id field, and findFirst returns null when no row has this id.
        RealmQuery<ItemDataBase> itemDataBaseRealmQuery = realm.where(ItemDataBase.class).equalTo("id", itemId);
        ItemDataBase itemDataBase = itemDataBaseRealmQuery.findFirst();
        if (itemDataBase != null) {
            RealmList<ItemSeriesDataBase> sourcelist = itemDataBase.getSerieslist();
            // Clearing first means that, among the series in this item's list, only the one set
            // below can stay flagged as recent.
            if (sourcelist != null && sourcelist.size() > 0) {
                for (ItemSeriesDataBase data : sourcelist) {
                    data.setRecently(false);
                }
            }
        }
        if (itemDataBase != null) {
            // The lookup is by series id over every ItemSeriesDataBase row rather than over this
            // item's list; a match is flagged in place and not appended again.
            ItemSeriesDataBase sourceSeriesDataBase = realm.where(ItemSeriesDataBase.class).equalTo("id", video.getId()).findFirst();
            if (sourceSeriesDataBase != null) {
                sourceSeriesDataBase.setRecently(true);
            } else {
                // No row has this id yet, so a new one is built from the video's id and series
                // name and appended, and the item gains one entry.
                ItemSeriesDataBase sourceSeriesDataBase1 = realm.createObject(ItemSeriesDataBase.class);
                sourceSeriesDataBase1.setId(video.getId());
                sourceSeriesDataBase1.setName(video.getVideoSeriesName());
                sourceSeriesDataBase1.setRecently(true);
                itemDataBase.getSerieslist().add(sourceSeriesDataBase1);
            }
        } else {
            // First save for this item: the item row and its single series are created together,
            // and no clearing is needed because the new list starts empty.
            ItemDataBase itemDataBase1 = realm.createObject(ItemDataBase.class);
            itemDataBase1.setName(itemName);
            itemDataBase1.setId(itemId);
            ItemSeriesDataBase sourceSeriesDataBase = realm.createObject(ItemSeriesDataBase.class);
            sourceSeriesDataBase.setId(video.getId());
            sourceSeriesDataBase.setName(video.getVideoSeriesName());
            sourceSeriesDataBase.setRecently(true);
            itemDataBase1.getSerieslist().add(sourceSeriesDataBase);
        }
    }
}
