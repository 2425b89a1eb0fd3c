/*
 * Opens NewVideoDetailActivity for one subscription entry. It passes the entry's resource id as
 * "VideoId" and the title captured when the listener was made as "VideoName".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

class SubscribesItemClickListener implements View.OnClickListener {
    final SubscribesAdapter adapter;
    final String title;
    final SubscribesBean.ListBean item;

    SubscribesItemClickListener(SubscribesAdapter subscribesAdapter, SubscribesBean.ListBean listBean, String str) {
        this.adapter = subscribesAdapter;
        this.item = listBean;
        this.title = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.adapter.activity, NewVideoDetailActivity.class);
        // These extra keys must match the keys the detail activity reads.
        intent.putExtra("VideoId", this.item.getResourceId());
        intent.putExtra("VideoName", this.title);
        this.adapter.activity.startActivity(intent);
    }
}
