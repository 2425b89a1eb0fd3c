/*
 * Realm transaction that marks one series source as the most recently watched for the activity's
 * video. It first clears the recently flag on every source linked to the video's record, then sets
 * it on the source with the given seriesId, creating and linking that source if none exists; if
 * the video has no record yet, it creates one holding a single flagged source.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemWebSourceChildDataBase;

import io.realm.Realm;
import io.realm.RealmList;

class RecentlySeriesTransaction implements Realm.Transaction {


    final WebSourceChildActivity activity;
    final String seriesId;

    RecentlySeriesTransaction(WebSourceChildActivity activity, String seriesId) {
        this.activity = activity;
        this.seriesId = seriesId;
    }

    @Override
    public void execute(Realm realm) {
        ItemDataBase itemDataBase_id_db = realm.where(ItemDataBase.class).equalTo("id", activity.videoId).findFirst();
        if (itemDataBase_id_db != null) {
            RealmList<ItemWebSourceChildDataBase> serieslist = itemDataBase_id_db.getWebSourceChildDataBaseRealmList();
            // Clearing before setting leaves at most one source in this list flagged afterwards.
            if (serieslist != null && serieslist.size() > 0) {
                for (ItemWebSourceChildDataBase base : serieslist) {
                    base.setRecently(false);
                }
            }
            // This lookup spans every stored source, not just this video's list; an existing match
            // is flagged but not added to the list again.
            ItemWebSourceChildDataBase webSource_id_db = realm.where(ItemWebSourceChildDataBase.class).equalTo("id", seriesId).findFirst();
            if (webSource_id_db != null) {
                webSource_id_db.setRecently(true);
            } else {
                webSource_id_db = realm.createObject(ItemWebSourceChildDataBase.class);
                webSource_id_db.setId(seriesId);
                webSource_id_db.setRecently(true);
                itemDataBase_id_db.getWebSourceChildDataBaseRealmList().add(webSource_id_db);
            }
        } else {
            itemDataBase_id_db = realm.createObject(ItemDataBase.class);
            itemDataBase_id_db.setId(activity.videoId);
            ItemWebSourceChildDataBase webSource_id_db = realm.createObject(ItemWebSourceChildDataBase.class);
            webSource_id_db.setId(seriesId);
            webSource_id_db.setRecently(true);
            itemDataBase_id_db.getWebSourceChildDataBaseRealmList().add(webSource_id_db);
        }
    }
}
