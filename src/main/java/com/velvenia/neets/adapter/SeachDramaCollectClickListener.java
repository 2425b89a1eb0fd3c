/*
 * Reads the current state from the holder's collect text rather than from the drama, so that label
 * must stay in step with the collected state. A logged-out user is sent to the new login screen
 * instead.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

// Collects or un-collects a drama depending on the button label; requires login.
class SeachDramaCollectClickListener implements View.OnClickListener {
    final RecyclerView.ViewHolder holder;
    final HotListBean drama;
    final int position;
    final SeachDramaAdapter seachDramaAdapter;

    SeachDramaCollectClickListener(SeachDramaAdapter seachDramaAdapter1, RecyclerView.ViewHolder viewHolder, HotListBean hotListBean, int i) {
        this.seachDramaAdapter = seachDramaAdapter1;
        this.holder = viewHolder;
        this.drama = hotListBean;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            // Only the exact label 收藏 triggers a collect; any other text cancels the collection.
            if (((SeachDramaAdapter.SeachDramaViewHolder) this.holder).collectText.getText().toString().equals("收藏")) {
                this.seachDramaAdapter.collectDrama(this.drama.getId(), this.position);
                // Only collecting records an event; cancelling does not.
                this.seachDramaAdapter.CollectEvent();
                return;
            }
            this.seachDramaAdapter.canclerCollection(this.drama.getId(), this.position);
            return;
        }
        IntentJump.goNewLoginActivity(this.seachDramaAdapter.context);
    }
}
