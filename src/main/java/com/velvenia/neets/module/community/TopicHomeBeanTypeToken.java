/*
 * Subclasses fastjson's TypeReference so the generic argument TopicHomeBean is kept at runtime,
 * which lets parseObject build that type.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

class TopicHomeBeanTypeToken extends TypeReference<TopicHomeBean> {
  final CommunityTopicResponseRunnable owner;

  TopicHomeBeanTypeToken(CommunityTopicResponseRunnable owner) {
    this.owner = owner;
  }
}
