/*
 * Subclasses fastjson's TypeReference to keep SearchKeyWordAllBean as the runtime generic type;
 * the fragment is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.SearchKeyWordAllBean;

class TopicSearchType extends TypeReference<SearchKeyWordAllBean> {
    final Personal_AttentionTopicFragment fragment;

    TopicSearchType(Personal_AttentionTopicFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
