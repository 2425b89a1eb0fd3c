/*
 * Adapter delete callback that keeps a single pending deletion on the activity. Before it starts a
 * countdown for the tapped item, it sends the delete request for any item that is still pending.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.adapter.InventoryAdapter;
import com.velvenia.neets.module.inventory.model.InventoryList;

import java.util.HashMap;

/**
 * 列表条目删除回调
 */
class InventoryItemDeleteHandler implements InventoryAdapter.itemDeleteListener {
    final NewDramaDetailActivity activity;


    InventoryItemDeleteHandler(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemDelete(InventoryList.PageResultBean.ListBean listBean, int position) {
        // A non-null removedItem is still waiting on its countdown, so it is deleted now, before
        // the field is overwritten below.
        if (activity.removedItem != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("itemId", activity.removedItem.getId());
            map.put("colId", activity.inventoryId);
            activity.mPresenter.deleteInventotyItem(map);
        }
        activity.cutdownTime(listBean);
        activity.deletePosition = position;  //记录删除索引
        activity.removedItem = listBean;
    }
}
