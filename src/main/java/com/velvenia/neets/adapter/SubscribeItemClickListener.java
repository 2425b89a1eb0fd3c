/*
 * Opens the video detail screen for the subscribed video in the clicked row, passing its id and
 * title as extras.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

class SubscribeItemClickListener implements View.OnClickListener {
    final SubscribeAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SubscribeItemClickListener(SubscribeAdapter subscribeAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = subscribeAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The layout position is read when the click happens, not at bind time, so it matches the
        // row's current place even after items shift. It indexes adapter.videos directly, so that
        // list must still line up with the layout.
        int position = holder.getLayoutPosition();
        Video video = adapter.videos.get(position);

        Intent intent = new Intent(adapter.activity, NewVideoDetailActivity.class);
        // The detail activity reads the "VideoId" and "VideoName" keys, so these names must match
        // on both sides.
        intent.putExtra("VideoId", video.getId());
        intent.putExtra("VideoName", video.getTitle());
        adapter.activity.startActivity(intent);
    }
}
