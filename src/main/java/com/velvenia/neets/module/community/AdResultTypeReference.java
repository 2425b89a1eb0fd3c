/*
 * Captures AdResult as a fastjson type token, so a generic parse call can build that class from
 * JSON; it also keeps the listener that created it.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

class AdResultTypeReference extends TypeReference<AdResult> {
    final TopicDetailAdSuccessListener owner;

    AdResultTypeReference(TopicDetailAdSuccessListener owner) {
        this.owner = owner;
    }
}
