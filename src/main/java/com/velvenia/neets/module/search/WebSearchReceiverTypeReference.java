/*
 * Gives fastjson the NewWebSeachBean type, the same one WebSearchCallBackTypeReference carries,
 * and keeps the WholeWebSiteVideoFragment.BroadReceiver passed in.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.NewWebSeachBean;

class WebSearchReceiverTypeReference extends TypeReference<NewWebSeachBean> {

    final WholeWebSiteVideoFragment.BroadReceiver receiver;

    WebSearchReceiverTypeReference(WholeWebSiteVideoFragment.BroadReceiver receiver) {
        super();
        this.receiver = receiver;

    }

}
