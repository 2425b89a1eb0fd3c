/*
 * Opens NewVideoDetailActivity for a tapped row, passing the video's id as VideoId and its title
 * as VideoName.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

class UnAuditItemClickListener implements OnItemClickListener {
    final UnAuditSeachActivity activity;

    UnAuditItemClickListener(UnAuditSeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes activity.videos directly, so the list and the adapter rows must
        // match; a position out of range throws IndexOutOfBoundsException.
        Video video = activity.videos.get(position);
        Intent intent = new Intent();
        intent.setClass(activity, NewVideoDetailActivity.class);
        intent.putExtra("VideoId", video.getId());
        intent.putExtra("VideoName", video.getTitle());
        activity.startActivity(intent);
    }
}
