/*
 * Lets fastjson parse a reply into VideoResult.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.VideoResult;

class VideoResultTypeReference extends TypeReference<VideoResult> {
    final VideoItemHttpCallback outer;

    VideoResultTypeReference(VideoItemHttpCallback videoItemHttpCallback) {
        this.outer = videoItemHttpCallback;
    }
}
