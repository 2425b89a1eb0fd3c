/*
 * Lets fastjson parse JSON into VideoResult.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.result.VideoResult;

class VideoItemBroadReceiverTypeReference extends TypeReference<VideoResult> {
    final VideoItemFragment.BroadReceiver receiver;

    VideoItemBroadReceiverTypeReference(VideoItemFragment.BroadReceiver broadReceiver) {
        this.receiver = broadReceiver;
    }
}
