/*
 * Realm transaction that ensures a drama entry with the activity's colId is linked under the
 * ItemDataBase record for the activity's videoId, creating the record, the entry, or both as
 * needed. It reads videoId and colId from the activity when the transaction executes, so the
 * values held at that moment are the ones stored.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemDramaBean;

import io.realm.Realm;

class DramaSaveTransaction implements Realm.Transaction {


    final DramaShareResonActivity activity;

    DramaSaveTransaction(DramaShareResonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Realm realm) {
        // Matches on the id field; findFirst returns null when this video has no record yet.
        ItemDataBase itemDataBase_id = realm.where(ItemDataBase.class).equalTo("id", activity.videoId).findFirst();
        if (itemDataBase_id == null) {
            itemDataBase_id = realm.createObject(ItemDataBase.class);
            itemDataBase_id.setId(activity.videoId);
            ItemDramaBean itemDramaBean = realm.createObject(ItemDramaBean.class);
            itemDramaBean.setId(activity.colId);
            itemDataBase_id.getDramalist().add(itemDramaBean);
        } else {
            // The lookup is by colId within this video's list only, so a bean stored under another
            // video does not stop a new one being added here.
            ItemDramaBean itemDramaBean = null;
            // The loop does not break, so if several beans share colId the last one is kept; only
            // whether one was found matters below.
            for (ItemDramaBean bean : itemDataBase_id.getDramalist()) {
                if (activity.colId.equals(bean.getId())) {
                    itemDramaBean = bean;
                }
            }
            if (itemDramaBean == null) {
                itemDramaBean = realm.createObject(ItemDramaBean.class);
                itemDramaBean.setId(activity.colId);
                itemDataBase_id.getDramalist().add(itemDramaBean);
            }
        }
    }
}
