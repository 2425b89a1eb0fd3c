/*
 * Lets fastjson parse JSON into NewWebSeachBean.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.NewWebSeachBean;

class VideoItemSearchTypeReference extends TypeReference<NewWebSeachBean> {
    final VideoItemFragment fragment;

    VideoItemSearchTypeReference(VideoItemFragment videoItemFragment) {
        this.fragment = videoItemFragment;
    }
}
