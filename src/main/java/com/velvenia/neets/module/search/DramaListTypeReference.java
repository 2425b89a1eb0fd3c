package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoSriesResult;

/**
 * Keeps the element type of a drama page for fastjson, so its list holds HotListBean objects; the
 * callback argument is not used.
 */
class DramaListTypeReference extends TypeReference<VideoSriesResult<HotListBean>> {
    /**
     * Being a subclass is what keeps VideoSriesResult<HotListBean> readable at run time; the
     * callback is ignored.
     */
    DramaListTypeReference(DramaSearchCallBack callback) {
        super();
    }
}
