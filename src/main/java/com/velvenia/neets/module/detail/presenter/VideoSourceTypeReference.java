/*
 * This TypeReference subclass carries the nested VideoSriesResult<VideoSourceBean> type, which
 * ItemVideoSourceCallback needs for the second parse of the inner data string.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.model.result.VideoSriesResult;

class VideoSourceTypeReference extends TypeReference<VideoSriesResult<VideoSourceBean>> {
    final ItemVideoSourceCallback callback;

    VideoSourceTypeReference(ItemVideoSourceCallback itemVideoSourceCallback) {
        super();
        callback = itemVideoSourceCallback;
    }
}
