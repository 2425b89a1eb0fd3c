/*
 * Forwards a tap on a drama-sheet row to the adapter's static click listener, passing the row
 * bean's id.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.InventoryListBean;

/** {@link AllDramaSheetAdapter} 的 item 点击监听 */
class DramaSheetItemClickListener implements View.OnClickListener {
    final AllDramaSheetAdapter adapter;
    final InventoryListBean.ListBean bean;

    DramaSheetItemClickListener(AllDramaSheetAdapter adapter, InventoryListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // clickListener is static, so every AllDramaSheetAdapter shares it; when it is null the
        // tap is ignored.
        if (AllDramaSheetAdapter.clickListener != null) {
            AllDramaSheetAdapter.clickListener.itemClickListener(bean.getId());
        }
    }
}
