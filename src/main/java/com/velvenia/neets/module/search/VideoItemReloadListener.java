/*
 * Retries the current video request when the list's network error footer asks to reload. pageNo is
 * left unchanged.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

class VideoItemReloadListener implements OnNetWorkErrorListener {
    final VideoItemFragment fragment;

    VideoItemReloadListener(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }

    @Override
    public void reload() {
        this.fragment.requestVideos();
    }
}
