/*
 * A Realm transaction that marks one theme entry of the activity's current video as the recently
 * watched one. It finds the video record by activity.videoId, which is read when execute runs, and
 * clears the recently flag on every theme in that record's list. It then sets the flag on the
 * theme with the given id, creating and appending that theme if none exists. If there is no record
 * for the video, it creates one holding a single flagged theme.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemThemeBean;

import io.realm.Realm;
import io.realm.RealmList;

class RecentlyWatchTransaction2 implements Realm.Transaction {
    private final WebSourceMoreActivity activity;
    private final String id;

    RecentlyWatchTransaction2(WebSourceMoreActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        ItemDataBase itemDataBase = realm.where(ItemDataBase.class).equalTo("id", activity.videoId)
                .findFirst();
        if (itemDataBase != null) {
            RealmList<ItemThemeBean> themeBeanRealmList = itemDataBase.getItemThemeBeanRealmList();
            if (themeBeanRealmList != null && themeBeanRealmList.size() > 0) {
                for (ItemThemeBean dao :
                        themeBeanRealmList) {
                    dao.setRecently(false);
                }
            }

            // This lookup covers every stored ItemThemeBean with this id, not just those in this
            // video's list, so a match from another video is flagged without being added here.
            ItemThemeBean dataBase = realm.where(ItemThemeBean.class).equalTo("id", id).findFirst();
            if (dataBase != null) {
                dataBase.setRecently(true);
            } else {
                ItemThemeBean series = realm.createObject(ItemThemeBean.class);
                series.setId(id);
                series.setRecently(true);
                // The new theme is appended so that the video's list holds it from now on.
                itemDataBase.getItemThemeBeanRealmList().add(series);
            }
        } else {
            itemDataBase = realm.createObject(ItemDataBase.class);
            itemDataBase.setId(activity.videoId);
            ItemThemeBean series = realm.createObject(ItemThemeBean.class);
            series.setId(id);
            series.setRecently(true);
            itemDataBase.getItemThemeBeanRealmList().add(series);
        }
    }
}
