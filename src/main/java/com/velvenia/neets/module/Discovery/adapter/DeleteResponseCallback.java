/*
 * Applies a successful recent-item delete to SubscribeListAdapter: it drops the entry from both
 * backing lists, notifies the RecyclerView and posts an event carrying the adapter's type.
 */
package com.velvenia.neets.module.Discovery.adapter;

import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.event.DeleteRecentlyVideoEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteResponseCallback implements HttpRequestCallback{
    final SubscribeListAdapter adapter;
    final int position;

    DeleteResponseCallback(SubscribeListAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onSuccess(String body, int statusCode) {
        // The index is position - 1 because row 0 is the title. Recent items sit at the same
        // indices at the front of both lists, so one index serves both.
        adapter.displayList.remove(position-1);
        adapter.recentlyList.remove(position-1);
        adapter.notifyItemRemoved(position);
        // Rebinding every row after the removed one refreshes the positions their click listeners
        // captured.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
        // Removing the last recent item changes the title icons, view types and row count, so the
        // whole list is refreshed.
        if (adapter.recentlyList.size()==0){
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new DeleteRecentlyVideoEvent(adapter.type));
    }

    @Override
    public void onFiled(int statusCode) {

    }

    @Override
    public void Error(String cause) {

    }
}
