/*
 * Body of a Realm write transaction that records the last watched source for RecommentFragment's
 * videoId, following the same steps as AllFragmentRecentlyWatchedTransaction. It clears the flag
 * on every source in the stored item's list, then sets it on the source matching seriesId,
 * creating rows when they are missing. Example: running it for source B after source A leaves A
 * unflagged and B flagged.
 */
package com.velvenia.neets.module.detail.fragment;

import com.velvenia.neets.module.detail.bean.HotSrcDataBase;
import com.velvenia.neets.module.detail.bean.ItemDataBase;

import io.realm.Realm;
import io.realm.RealmList;

// Marks the given source as the only recently used one for the fragment's item.
class RecommentRecentlyWatchedTransaction implements Realm.Transaction {

    final RecommentFragment recommentFragment;
    final String seriesId;

    RecommentRecentlyWatchedTransaction(RecommentFragment recommentFragment, String seriesId) {
        this.recommentFragment = recommentFragment;
        this.seriesId = seriesId;
    }

    @Override
    public void execute(Realm realm) {
        ItemDataBase item = realm.where(ItemDataBase.class).equalTo("id", recommentFragment.videoId).findFirst();
        if (item != null) {
            RealmList<HotSrcDataBase> serieslist = item.getHotSrcDataBaseRealmList();
            if (serieslist != null && serieslist.size() > 0) {
                // Clearing runs before the lookup below, so a seriesId already in the list ends up
                // flagged again rather than cleared.
                for (HotSrcDataBase base : serieslist) base.setRecently(false);

            }
            // The id is searched over the whole HotSrcDataBase table. A row found here is flagged
            // but is not added to this item's list.
            HotSrcDataBase dataBase = realm.where(HotSrcDataBase.class).equalTo("id", seriesId).findFirst();
            if (dataBase != null) {
                dataBase.setRecently(true);
            } else {
                HotSrcDataBase series = realm.createObject(HotSrcDataBase.class);
                series.setId(seriesId);
                series.setRecently(true);
                item.getHotSrcDataBaseRealmList().add(series);
            }
        } else {
            // No stored item yet: create it with one flagged source, since there is nothing to
            // clear.
            ItemDataBase data = realm.createObject(ItemDataBase.class);
            data.setId(recommentFragment.videoId);
            HotSrcDataBase series = realm.createObject(HotSrcDataBase.class);
            series.setId(seriesId);
            series.setRecently(true);
            data.getHotSrcDataBaseRealmList().add(series);
        }
    }
}
