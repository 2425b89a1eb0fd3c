/*
 * Opens NewVideoDetailActivity for the tapped video.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;

class VideoItemClickListener implements OnItemClickListener {
    final VideoItemFragment fragment;

    VideoItemClickListener(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter's position is used directly as an index into the fragment's videoList, so
        // the list must hold the rows in the order shown.
        Video video = this.fragment.videoList.get(position);
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), NewVideoDetailActivity.class);
        intent.putExtra("VideoId", video.getId());
        intent.putExtra("VideoName", video.getTitle());
        this.fragment.startActivity(intent);
    }
}
