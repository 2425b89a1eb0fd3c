/*
 * Subclassing TypeReference keeps TopicHomeBean as a type argument at runtime, so fastjson can
 * parse JSON into that type.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

/**
 * {@link TypeReference} of {@link TopicHomeBean}
 */
class TopicHomeTypeRef extends TypeReference<TopicHomeBean> {
    final MyZanNoteActivity activity;

    TopicHomeTypeRef(MyZanNoteActivity myZanNoteActivity) {
        activity = myZanNoteActivity;
    }
}
