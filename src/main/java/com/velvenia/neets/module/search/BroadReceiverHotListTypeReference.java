/*
 * Lets fastjson parse JSON into the generic type VideoSriesResult<HotListBean>. The full type
 * argument survives erasure because this subclass records it in its superclass signature, which
 * fastjson reads at runtime.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.VideoSriesResult;

class BroadReceiverHotListTypeReference extends TypeReference<VideoSriesResult<HotListBean>> {
    final NewComprehensiveVideoFragment.BroadReceiver receiver;

    BroadReceiverHotListTypeReference(NewComprehensiveVideoFragment.BroadReceiver broadReceiver) {
        this.receiver = broadReceiver;
    }
}
