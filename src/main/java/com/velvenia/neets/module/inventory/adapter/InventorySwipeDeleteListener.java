/*
 * Click handler for the delete button of a swiped inventory row. It removes the row from the
 * adapter's list, notifies the RecyclerView, toggles the swipe layout, and then reports the bean
 * and position to the optional delete listener.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.velvenia.neets.module.inventory.model.InventoryList;

class InventorySwipeDeleteListener implements View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;
    final SwipeLayout layout;
    final InventoryList.PageResultBean.ListBean bean;

    InventorySwipeDeleteListener(InventoryAdapter adapter, int position, SwipeLayout layout,
                                 InventoryList.PageResultBean.ListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // remove data
        adapter.mList.remove(position);
        adapter.notifyItemRemoved(position);
        // Refreshes every row from the removed position to the end, because their positions have
        // shifted down by one. If getItemCount() returns 5 after removing position 2, this
        // refreshes 5 - 2 = 3 rows starting at 2.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
        layout.toggle();
        if (adapter.deleteListener != null) {
            adapter.deleteListener.itemDelete(bean, position);
        }
    }
}
