/*
 * A fastjson TypeReference that carries the SearchTopicBean type for parsing; it keeps the
 * NewComprehensiveVideoFragment.BroadReceiver passed to its constructor.
 */
package com.velvenia.neets.module.search;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.communitybean.SearchTopicBean;

class SearchTopicTypeReference extends TypeReference<SearchTopicBean> {

    final NewComprehensiveVideoFragment.BroadReceiver receiver;

    SearchTopicTypeReference(NewComprehensiveVideoFragment.BroadReceiver receiver) {
        super();
        this.receiver = receiver;

    }

}
