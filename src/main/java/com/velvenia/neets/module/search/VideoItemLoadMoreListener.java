/*
 * Requests the next page of video results by incrementing the fragment's pageNo before calling
 * requestVideos.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class VideoItemLoadMoreListener implements OnLoadMoreListener {
    final VideoItemFragment fragment;

    VideoItemLoadMoreListener(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.pageNo = this.fragment.pageNo + 1;
        this.fragment.requestVideos();
    }
}
