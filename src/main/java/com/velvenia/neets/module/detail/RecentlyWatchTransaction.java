/*
 * Realm transaction that marks one episode as the most recently watched within the collection
 * fragment.colId. It loads the collection's ItemDataBase, clears the recent flag on every child it
 * holds, then flags the episode with seriesId, creating and appending a child record if none is
 * found. When the collection has no record yet, both records are created with the episode flagged.
 * SeriesListCallBack later reads these records to set watch state.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemSeriesChildDataBase;

import io.realm.Realm;
import io.realm.RealmList;

class RecentlyWatchTransaction implements Realm.Transaction {
    final AllSeriesChildFragment fragment;
    final String seriesId;

    RecentlyWatchTransaction(AllSeriesChildFragment fragment, String seriesId) {
        this.fragment = fragment;
        this.seriesId = seriesId;
    }

    @Override
    public void execute(Realm realm) {
        ItemDataBase childBase =
                realm.where(ItemDataBase.class).equalTo("id", fragment.colId).findFirst();
        if (childBase != null) {
            RealmList<ItemSeriesChildDataBase> childBases = childBase.getSeriesChildDataBaseslist();
            if (childBases != null && childBases.size() > 0) {
                for (ItemSeriesChildDataBase series : childBases) {
                    series.setRecently(false);
                }
            }
            // This lookup searches every ItemSeriesChildDataBase, not only the children of this
            // collection, so an existing record with the same id is reused.
            ItemSeriesChildDataBase series =
                    realm.where(ItemSeriesChildDataBase.class)
                            .equalTo("id", seriesId)
                            .findFirst();
            if (series != null) {
                series.setRecently(true);
            } else {
                series = realm.createObject(ItemSeriesChildDataBase.class);
                series.setId(seriesId);
                series.setRecently(true);
                childBase.getSeriesChildDataBaseslist().add(series);
            }
        } else {
            childBase = realm.createObject(ItemDataBase.class);
            childBase.setId(fragment.colId);
            ItemSeriesChildDataBase series = realm.createObject(ItemSeriesChildDataBase.class);
            series.setId(seriesId);
            series.setRecently(true);
            childBase.getSeriesChildDataBaseslist().add(series);
        }
    }
}
