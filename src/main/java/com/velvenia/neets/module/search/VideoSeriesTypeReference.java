/*
 * A fastjson TypeReference for the full generic type VideoSriesResult<HotListBean>, so the element
 * type is still known at parse time; it keeps the given DramaSearchCallBack.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoSriesResult;

class VideoSeriesTypeReference extends TypeReference<VideoSriesResult<HotListBean>> {

    final DramaSearchCallBack receiver;

    VideoSeriesTypeReference(DramaSearchCallBack receiver) {
        super();
        this.receiver = receiver;

    }

}
