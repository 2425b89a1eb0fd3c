/*
 * Body of a Realm write transaction that records which source was last watched for the video whose
 * id AllFragment holds in videoId. If that item is already stored, each source in its list is
 * cleared before one source is flagged. If the item is not stored, the item and its source are
 * created together.
 */
package com.velvenia.neets.module.detail.fragment;

import com.velvenia.neets.module.detail.bean.HotSrcDataBase;
import com.velvenia.neets.module.detail.bean.ItemDataBase;

import io.realm.Realm;
import io.realm.RealmList;

// Marks the given source as the only recently used one for the fragment's item.
class AllFragmentRecentlyWatchedTransaction implements Realm.Transaction {

    final AllFragment allFragment;
    final String seriesId;

    AllFragmentRecentlyWatchedTransaction(AllFragment allFragment, String seriesId) {
        this.allFragment = allFragment;
        this.seriesId = seriesId;
    }

    @Override
    public void execute(Realm realm) {
        ItemDataBase item = realm.where(ItemDataBase.class).equalTo("id", allFragment.videoId).findFirst();
        if (item != null) {
            RealmList<HotSrcDataBase> serieslist = item.getHotSrcDataBaseRealmList();
            if (serieslist != null && serieslist.size() > 0) {
                for (HotSrcDataBase base : serieslist) base.setRecently(false);

            }
            // The lookup is by id across every HotSrcDataBase row, not only this item's list. So a
            // row found here is flagged but not added to the list.
            HotSrcDataBase dataBase = realm.where(HotSrcDataBase.class).equalTo("id", seriesId).findFirst();
            if (dataBase != null) {
                dataBase.setRecently(true);
            } else {
                HotSrcDataBase series = realm.createObject(HotSrcDataBase.class);
                series.setId(seriesId);
                series.setRecently(true);
                // Only a newly created source is appended. Without this step the new row would not
                // be reachable from the item on the next run.
                item.getHotSrcDataBaseRealmList().add(series);
            }
        } else {
            // With no stored item there is nothing to clear, so a fresh item is built holding a
            // single flagged source.
            ItemDataBase data = realm.createObject(ItemDataBase.class);
            data.setId(allFragment.videoId);
            HotSrcDataBase series = realm.createObject(HotSrcDataBase.class);
            series.setId(seriesId);
            series.setRecently(true);
            data.getHotSrcDataBaseRealmList().add(series);
        }
    }
}
