// Stand-in for BaseRecyclerViewAdapterHelper's
// com.chad.library.adapter.base.BaseMultiItemQuickAdapter: a BaseQuickAdapter whose rows take the
// layout registered with addItemType for their item's type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    /** An item type with no addItemType gets an empty row. */
    @Override
    int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }
}
