/*
 * Deletes a drama-sheet row when its swipe-menu delete button is pressed. The row is removed from
 * the adapter's list, the static click listener receives the bean's id, and the open swipe menu is
 * closed.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

/** {@link AllDramaSheetAdapter} 的 delete 点击监听 */
class DramaSheetDeleteClickListener implements View.OnClickListener {
    final AllDramaSheetAdapter adapter;
    final int position;
    final InventoryListBean.ListBean bean;


    DramaSheetDeleteClickListener(AllDramaSheetAdapter adapter, int position, InventoryListBean.ListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Relies on the captured position still being this row's index in mList at click time.
        adapter.mList.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds the rows from position to the end so they pick up their shifted positions. For
        // example, removing index 2 of 5 items with getItemCount() then at 4 refreshes 2 rows.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
        if (AllDramaSheetAdapter.clickListener != null) {
            // The deletion is reported by the bean's id, not by position, and only after the local
            // removal.
            AllDramaSheetAdapter.clickListener.itemDeleteListener(bean.getId());
        }
        // Closes the cached swipe menu if one exists.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }
}
