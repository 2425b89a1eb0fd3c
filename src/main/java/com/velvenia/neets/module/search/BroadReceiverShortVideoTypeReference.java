/*
 * Lets fastjson parse JSON into ShortVideoBean. The subclass gives fastjson the target type to
 * read at runtime; the receiver it holds is stored and not otherwise touched.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.ShortVideoBean;

class BroadReceiverShortVideoTypeReference extends TypeReference<ShortVideoBean> {
    final NewComprehensiveVideoFragment.BroadReceiver receiver;

    BroadReceiverShortVideoTypeReference(NewComprehensiveVideoFragment.BroadReceiver broadReceiver) {
        this.receiver = broadReceiver;
    }
}
