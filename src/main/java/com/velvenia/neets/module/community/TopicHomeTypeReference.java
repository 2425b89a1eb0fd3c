/*
 * fastjson type token for TopicHomeBean, which TopicHomeUpdater uses to parse the recommend-feed
 * body. It keeps a reference to its creator.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

class TopicHomeTypeReference extends TypeReference<TopicHomeBean> {
    final TopicHomeUpdater outer;

    TopicHomeTypeReference(TopicHomeUpdater outer) {
        this.outer = outer;
    }
}
