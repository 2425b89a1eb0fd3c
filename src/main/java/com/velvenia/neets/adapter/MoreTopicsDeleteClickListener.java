/*
 * Removes the tapped topic from the more-topics list and passes the updated list to the adapter's
 * delete listener. The index is taken from the holder at click time.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.util.ToastUitl;

/** {@link MoreTopicsAdapter} 的 delete 点击监听 */
class MoreTopicsDeleteClickListener implements View.OnClickListener {
    final MoreTopicsAdapter adapter;
    final MoreTopicsAdapter.ViewHolder holder;


    MoreTopicsDeleteClickListener(MoreTopicsAdapter adapter, MoreTopicsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // 获得当前点击item
        int index = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an adapter item, so the click is
        // dropped.
        if (index != RecyclerView.NO_POSITION) {
            // 先判断是几条数据了
            if (adapter.mTopics != null && adapter.mTopics.size() == 1) {
                // With one topic left, a reminder toast is shown, but the removal below still runs
                // and leaves the list empty.
                ToastUitl.showShort("要添加一个话题哦");
            }
            // 移除掉该话题
            adapter.mTopics.remove(index);
            adapter.notifyItemRemoved(index);
            // The count passed is the new list size; for example, removing index 1 from 3 topics
            // rebinds from index 1 with a count of 2.
            adapter.notifyItemRangeChanged(index, adapter.mTopics.size());
            // No null check is made here, so mItemClickDeleteListener must be set before this
            // button can be clicked.
            adapter.mItemClickDeleteListener.onItemClickDelete(adapter.mTopics);
        }
    }
}
