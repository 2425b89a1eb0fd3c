/*
 * fastjson TypeReference subclass; the type argument ShortVideoBean, read from the subclass, is
 * the target type for parsing, and the constructor also stores the receiver it is given.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.ShortVideoBean;

class ShortVideoTypeReference2 extends TypeReference<ShortVideoBean> {
    final ShortVideoFragment.BroadReceiver broadReceiver;

    ShortVideoTypeReference2(ShortVideoFragment.BroadReceiver broadReceiver) {
        super();
        this.broadReceiver = broadReceiver;
    }
}
