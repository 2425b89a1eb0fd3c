/*
 * Fastjson type token that keeps the full generic type VideoSriesResult<HotListBean>, so a JSON
 * parse can rebuild the element type of the list at runtime.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoSriesResult;

class DramaResultTypeReference extends TypeReference<VideoSriesResult<HotListBean>> {
    DramaResultTypeReference(SeachDramaFragment.BroadReceiver receiver) {
        super();
    }
}
