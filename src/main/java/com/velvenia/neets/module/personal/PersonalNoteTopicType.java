/*
 * Subclasses fastjson's TypeReference to keep TopicHomeBean as the runtime generic type; the
 * fragment is only stored.
 */
package com.velvenia.neets.module.personal;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

class PersonalNoteTopicType extends TypeReference<TopicHomeBean> {
    final PersonalNoteFragment fragment;

    PersonalNoteTopicType(PersonalNoteFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
